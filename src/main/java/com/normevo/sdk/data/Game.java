/*
 * Plain data holder for a game entry: comment count, icon, rebate flag and text, uri, name and a
 * nested Version. Its getters and setters only read and write fields.
 */
package com.normevo.sdk.data;

public class Game {

    private int commentNum;
    private String icon;
    /**
     * An int rather than a boolean, so any number the data holds passes through unchanged; nothing
     * here maps it to true or false.
     */
    private int isRebate;
    private String name;
    private String rebate;
    private String uri;
    private Version version;

    public int getCommentNum() {
        return commentNum;
    }

    public String getIcon() {
        return icon;
    }

    public int getIsRebate() {
        return isRebate;
    }

    public String getName() {
        return name;
    }

    public String getRebate() {
        return rebate;
    }

    public String getUri() {
        return uri;
    }

    public Version getVersion() {
        return version;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsRebate(int isRebate) {
        this.isRebate = isRebate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(Version version) {
        this.version = version;
    }
}

/*
 * Describes one saved backup file: text fields for its details plus two booleans, isDel and
 * isDelShow, that start false and change only through their setters or direct field writes.
 */
package com.zallalio.fbagame.model;

//返回的备份文件保存的数据bean
public class SaveFileBean {
    public String name;//文件名字
    public String time;//备份时间
    /**
     * Stored as text, so it cannot be summed or compared numerically without parsing.
     */
    public String size;//文件大小
    public String url; //备份路径
    public String screen_url;//生成的截图url
    public boolean isDel = false;//是否删除
    public boolean isDelShow = false;//是否展示删除按钮

    /**
     * Bean-style accessors isDel() and setDel() name this property del, while field-based mapping
     * uses isDel; tools of the two kinds see different names, and the same holds for isDelShow and
     * delShow.
     */
    public boolean isDel() {
        return isDel;
    }

    public boolean isDelShow() {
        return isDelShow;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public void setDelShow(boolean delShow) {
        isDelShow = delShow;
    }

    public String getName() {
        return name;
    }

    public String getScreen_url() {
        return screen_url;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScreen_url(String screen_url) {
        this.screen_url = screen_url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "SaveFileBean{" +
                "name='" + name + '\'' +
                ", time='" + time + '\'' +
                ", size='" + size + '\'' +
                ", url='" + url + '\'' +
                ", screen_url='" + screen_url + '\'' +
                ", isDel=" + isDel +
                ", isDelShow=" + isDelShow +
                '}';
    }
}

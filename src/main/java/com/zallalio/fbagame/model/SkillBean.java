/*
 * Describes one titled group with a logo and a jineng list of SkillItem. toString prints the
 * title, the logo and, through the list, the full toString of every item.
 */
package com.zallalio.fbagame.model;

import java.util.List;

public class SkillBean {

    public String title;
    public String logo;
    /**
     * May be null or empty, since nothing in this class creates a default list.
     */
    public List<SkillItem> jineng;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public List<SkillItem> getJineng() {
        return jineng;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setJineng(List<SkillItem> jineng) {
        this.jineng = jineng;
    }

    @Override
    public String toString() {
        return "SkillBean{" +
                "title='" + title + '\'' +
                ", logo='" + logo + '\'' +
                ", jineng=" + jineng +
                '}';
    }
}

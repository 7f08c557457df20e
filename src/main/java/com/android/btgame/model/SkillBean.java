/*
 * Groups skill entries under one title and logo, with the entries kept as a list of SkillItem
 * objects.
 */
package com.android.btgame.model;

import java.util.List;

public class SkillBean {
    public String title;
    public String logo;
    /**
     * Getter and setter pass this list by reference; toString prints it element by element through
     * SkillItem.toString.
     */
    public List<SkillItem> jineng;

    public List<SkillItem> getJineng() {
        return jineng;
    }

    public String getLogo() {
        return logo;
    }

    public String getTitle() {
        return title;
    }

    public void setJineng(List<SkillItem> jineng) {
        this.jineng = jineng;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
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

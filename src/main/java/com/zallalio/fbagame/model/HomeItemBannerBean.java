package com.zallalio.fbagame.model;

/**
 * One topic of a home topic banner: its id, picture, name and summary.
 */
public class HomeItemBannerBean {
    public String id;
    public String logo;
    public String name;
    public String summary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

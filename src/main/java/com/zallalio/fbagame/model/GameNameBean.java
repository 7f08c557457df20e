package com.zallalio.fbagame.model;

/**
 * One game found by name for the feedback form: its id and name.
 */
public class GameNameBean {
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

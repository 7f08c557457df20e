/*
 * Holds a sub-account's id, title and last login time. Every field carries Gson's @Expose, which
 * only takes effect when Gson is built with excludeFieldsWithoutExposeAnnotation. id is a boxed
 * Long and may be null.
 */
package com.normevo.sdk.data;

import com.google.gson.annotations.Expose;

import java.util.Date;

public class SubAccount {
    @Expose
    private Long id;
    @Expose
    private String title;
    @Expose
    private Date lastLoginAt;

    public Long getId() {
        return id;
    }

    public Date getLastLoginAt() {
        return lastLoginAt;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastLoginAt(Date lastLoginAt) {
        this.lastLoginAt = lastLoginAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

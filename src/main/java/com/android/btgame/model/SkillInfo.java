/*
 * Adds a list of SkillBean groups, in data, to what BaseBean holds; toString shows only that list.
 */
package com.android.btgame.model;

import java.util.List;

public class SkillInfo extends BaseBean {
    public List<SkillBean> data;

    public List<SkillBean> getData() {
        return data;
    }

    public void setData(List<SkillBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SkillInfo{" +
                "data=" + data +
                '}';
    }
}

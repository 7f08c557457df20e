/*
 * Adds a list of SkillBean, held as data, on top of BaseBean. toString prints only this list and
 * does not call the inherited toString.
 */
package com.zallalio.fbagame.model;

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

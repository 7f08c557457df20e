/*
 * Groups three ReliefBig values named small, big and other. The sample shows each one as a title
 * and desc pair.
 */
package com.zallalio.fbagame.model;

public class ReliefBean {

    /**
     "small":{
        "title":"低保等级",
        "desc":"游戏20局即可领取"
        },
        "big":{
        "title":"领取条件",
        "desc":"每日暴救包可申请1次"
        },
        "other":{
        "title":"领取规则",
        "desc":"可领取现金：50以内"
        }
     */

    public ReliefBig small, big, other;

    /**
     * Each getter returns null for any block that the response leaves out.
     */
    public ReliefBig getSmall() {
        return small;
    }

    public void setSmall(ReliefBig small) {
        this.small = small;
    }

    public ReliefBig getBig() {
        return big;
    }

    public void setBig(ReliefBig big) {
        this.big = big;
    }

    public ReliefBig getOther() {
        return other;
    }

    public void setOther(ReliefBig other) {
        this.other = other;
    }
}

/*
 * Adds a single Data object to BaseBean. Data holds five int counters: total,
 * watchvideoleadpoints, apartredenvelopes, crazysmashbox and treasurebox. Because they are ints,
 * the counters default to 0 and cannot be null, so a missing value reads the same as a real zero.
 */
package com.zallalio.fbagame.model;

import android.support.annotation.NonNull;

/**
 * 任务获得的欢乐豆的bean
 */

public class TreasureBoxTaskBean extends BaseBean {

    /**
     * Null until it is set, and getData returns it directly. Reading a counter through a null data
     * throws NullPointerException.
     */
    public Data data;


    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    public static class Data {
        /**
         * total : 总收益欢乐豆
         * watchvideoleadpoints : 看视频收益欢乐豆
         * apartredenvelopes : 红包拆分收益欢乐豆
         */

        public int total;
        public int watchvideoleadpoints;
        public int apartredenvelopes;
        /**
         * These are plain ints like the counters above. Nothing in this class keeps total equal to
         * the sum of the other four: parts 5, 3, 2 and 0 with a total of 20 stay exactly as set.
         */
        public int crazysmashbox;
        public int treasurebox;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getWatchvideoleadpoints() {
            return watchvideoleadpoints;
        }

        public void setWatchvideoleadpoints(int watchvideoleadpoints) {
            this.watchvideoleadpoints = watchvideoleadpoints;
        }

        public int getApartredenvelopes() {
            return apartredenvelopes;
        }

        public void setApartredenvelopes(int apartredenvelopes) {
            this.apartredenvelopes = apartredenvelopes;
        }

        public int getCrazysmashbox() {
            return crazysmashbox;
        }

        public void setCrazysmashbox(int crazysmashbox) {
            this.crazysmashbox = crazysmashbox;
        }

        public int getTreasurebox() {
            return treasurebox;
        }

        public void setTreasurebox(int treasurebox) {
            this.treasurebox = treasurebox;
        }

        /**
         * Prints all five counters in declaration order, for example Data{total=10,
         * watchvideoleadpoints=4, ...}.
         */
        @Override
        @NonNull
        public String toString() {
            return "Data{" +
                    "total=" + total +
                    ", watchvideoleadpoints=" + watchvideoleadpoints +
                    ", apartredenvelopes=" + apartredenvelopes +
                    ", crazysmashbox=" + crazysmashbox +
                    ", treasurebox=" + treasurebox +
                    '}';
        }
    }
}

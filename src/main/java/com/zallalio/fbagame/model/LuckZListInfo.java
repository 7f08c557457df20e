package com.zallalio.fbagame.model;

import java.util.ArrayList;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class LuckZListInfo extends BaseBean {

    public String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public ArrayList<LuckZListBean> data;

    public ArrayList<LuckZListBean> getData() {
        return data;
    }

    public void setData(ArrayList<LuckZListBean> data) {
        this.data = data;
    }

    public static class LuckZListBean {
        public String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
}
}

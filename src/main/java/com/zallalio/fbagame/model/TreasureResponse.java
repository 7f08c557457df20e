package com.zallalio.fbagame.model;

import java.util.ArrayList;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class TreasureResponse extends BaseBean {

    public ArrayList<LuckData> data;

    public ArrayList<LuckData> getData() {
        return data;
    }

    public void setData(ArrayList<LuckData> data) {
        this.data = data;
    }

    public static class LuckData {
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
}
}

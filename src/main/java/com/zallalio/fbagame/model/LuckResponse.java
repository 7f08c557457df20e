package com.zallalio.fbagame.model;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class LuckResponse extends BaseBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

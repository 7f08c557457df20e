package com.zallalio.fbagame.model;

/**
 * The channel's auto-download game (api/wdjfast): status "1" offers data's game.
 */
public class WdjDownBean extends BaseBean {
    public WdjDownData data;

    public WdjDownData getData() {
        return data;
    }

    public void setData(WdjDownData data) {
        this.data = data;
    }

    public static class WdjDownData {
        public String downurl, name, thumb, yijuhua, desc, size;

        public String getDownurl() {
            return downurl;
        }

        public void setDownurl(String downurl) {
            this.downurl = downurl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getYijuhua() {
            return yijuhua;
        }

        public void setYijuhua(String yijuhua) {
            this.yijuhua = yijuhua;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}

package com.zallalio.fbagame.model;

/**
 * Response of api/presskey: the game's keys a, b, x and y as the emulator names them.
 */
public class PressKeyInfo extends BaseBean {
    private PressKeyBean data;

    public PressKeyBean getData() {
        return data;
    }

    public void setData(PressKeyBean data) {
        this.data = data;
    }

    public static class PressKeyBean {
        private String a;
        private String b;
        private String x;
        private String y;

        public String getA() {
            return a;
        }

        public void setA(String a) {
            this.a = a;
        }

        public String getB() {
            return b;
        }

        public void setB(String b) {
            this.b = b;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
}

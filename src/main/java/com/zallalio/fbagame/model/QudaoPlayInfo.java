/*
 * Maps a response whose data object carries four text values, horid, inpuid, verid and startpage,
 * alongside an int showtype, on top of BaseBean's fields. All accessors assign or return
 * references directly with no checks.
 */
package com.zallalio.fbagame.model;

/**
 * Channel play response holding three raw id strings.
 */
public class QudaoPlayInfo extends BaseBean {
    public QudaoPlayBean data;
    /**
     * showtype is an int, so an absent key reads as 0 and cannot be told apart from an explicit 0.
     */
    public int showtype;

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    public QudaoPlayBean getData() {
        return data;
    }

    public void setData(QudaoPlayBean data) {
        this.data = data;
    }

    /**
     * Inner class; construction needs the outer instance.
     */
    public class QudaoPlayBean {
        public String horid;
        public String inpuid;
        public String verid;
        /**
         * startpage sits beside the three id fields and is stored the same way, as unchecked text.
         */
        public String startpage;

        public String getStartpage() {
            return startpage;
        }

        public void setStartpage(String startpage) {
            this.startpage = startpage;
        }

        public String getHorid() {
            return horid;
        }

        public void setHorid(String horid) {
            this.horid = horid;
        }

        public String getInpuid() {
            return inpuid;
        }

        public void setInpuid(String inpuid) {
            this.inpuid = inpuid;
        }

        public String getVerid() {
            return verid;
        }

        public void setVerid(String verid) {
            this.verid = verid;
        }
    }
}

package com.zallalio.fbagame.model;

import java.util.ArrayList;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class RecordResponse extends BaseBean {

    public ArrayList<RecordData> data;

    public ArrayList<RecordData> getData() {
        return data;
    }

    public void setData(ArrayList<RecordData> data) {
        this.data = data;
    }

    public static class RecordData {
        public String remarks;

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public long addtime;

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
        }
}
}

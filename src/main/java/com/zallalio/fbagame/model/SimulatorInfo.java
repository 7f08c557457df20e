/*
 * Groups SimulatorBean entries under titled sections. The outer object carries status and msg
 * strings and a list of SimulatorTitle, and each SimulatorTitle holds an rname and its own subdata
 * list of SimulatorBean. toString cascades down this tree, so printing the outer object prints
 * every section and every bean, though each bean shows only the fields its own toString includes.
 */
package com.zallalio.fbagame.model;

import java.util.List;

/**
 * 模拟器信息
 */

public class SimulatorInfo {

    public String status;
    public String msg;
    public List<SimulatorTitle> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<SimulatorTitle> getData() {
        return data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<SimulatorTitle> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "SimulatorInfo{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so constructing one needs an existing SimulatorInfo
     * instance as its enclosing object.
     */
    public class SimulatorTitle {

        public String rname;
        public List<SimulatorBean> subdata;

        public String getRname() {
            return rname;
        }

        public List<SimulatorBean> getSubdata() {
            return subdata;
        }

        public void setRname(String rname) {
            this.rname = rname;
        }

        public void setSubdata(List<SimulatorBean> subdata) {
            this.subdata = subdata;
        }

        @Override
        public String toString() {
            return "SimulatorTitle{" +
                    "rname='" + rname + '\'' +
                    ", subdata=" + subdata +
                    '}';
        }
    }
}

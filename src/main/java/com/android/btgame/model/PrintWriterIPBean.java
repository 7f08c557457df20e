/*
 * Pairs an ip string with a PrintWriter, and only the writer has a getter and setter.
 */
package com.android.btgame.model;

import java.io.PrintWriter;

public class PrintWriterIPBean {

    public String ip;
    public PrintWriter pw;

    public PrintWriter getPw() {
        return pw;
    }

    public void setPw(PrintWriter pw) {
        this.pw = pw;
    }

}

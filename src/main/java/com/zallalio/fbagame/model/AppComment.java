/*
 * A serializable holder of public fields with no accessors. Everything is a String except status,
 * which is a boolean, and zannum, which is an int.
 */
package com.zallalio.fbagame.model;

import java.io.Serializable;

public class AppComment implements Serializable {
    public static final long serialVersionUID = 4597030729893811369L;


    /**
     * status starts as true rather than the boolean default of false. A new instance reads true
     * until something assigns it.
     */
    public boolean status = true;

    // 标题
    public String title;
    public String message;
    public String appid;
    public String uid;
    public String id;
    public int zannum;
    public String pid;

    public String ipaddress;

    public String userlogo;

    public String dateline;

    public String subtype;

    public String username;

    public String ip;
    public String isverify;
}

package com.zallalio.fbagame.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class EmunUtils{

    // -- NES 启动模拟器
    public static void fc(final Context cx, final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = GBA_TEMP1
                + romPath.replace(".zip","") + GBA_TEMP2;
        startEmun(cx,romPath.replace(".zip",""),packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器


    // -- GBA 启动模拟器
    public static void gba(final Context cx, final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = GBA_TEMP1
                + romPath.replace(".zip","") + GBA_TEMP2;
        startEmun(cx,romPath.replace(".zip",""),packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器


    // -- SFC 启动模拟器
    public static void sfc(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- PS 启动模拟器
    public static void ps(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- GB 启动模拟器
    public static void gbc(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- GEN 启动模拟器
    public static void md(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- FBA 启动模拟器
    public static void fba(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- DC 启动模拟器
    public static void dc(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.wufun.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- PSP 启动模拟器
    public static void psp(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- NDS 启动模拟器
    public static void nds(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.dsemu.drastic.DraSticActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- ONS 启动模拟器
    public static void ons(final Context cx,final String romPath, final String packageName){
        String activityPath = "jp.ogapee.onscripter.ONScripter";
        String jsonData = "{\"activityName\":\"jp.ogapee.onscripter.ONScripter\",\"allowPcJoin\":true,\"allowPeripheralJoin\":true,\"cheat\":0,\"cheatEnable\":1,\"gameID\":\"2489356332\",\"gamePlayers\":0,\"gametype\":0,\"groupId\":0,\"netMode\":0,\"ne" +
                "\n" +
                "tPlayers\":0,\"oldGame\":0,\"pa_package_name\":\"com.join.android.app.mgsim.wufun\",\"packageName\":\"com.papa91.ons\",\"plugin_area_val\":53,\"porder\":0,\"romPath\":\""
                + romPath + "\",\"roomSilent\":0,\"sVipLevel\":9,\"sp\":0,\"startMode\":0,\"tcptype\":0,\"token\":\"YOUR_TOKEN\",\"tourist\":true,\"type\":58,\"udpport\":0,\"userID\":\"YOUR_USER_ID\",\"version\":15,\"vipLevel\":9,\"vip_expire_time\":0,\"room" +
                "\n" +
                "Mode\":0}";
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    // -- N64 启动模拟器
    public static void n64(final Context cx,final String romPath, final String packageName){
        String activityPath = "paulscode.android.mupen64plusae.SplashActivity";

        String jsonData = PSP_TEMP1
                +romPath+PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器

    public static final String EMU_ACTIVITY_PATH = "com.papa91.arc.EmuActivity";
    public static final String EMU_ACTIVITY_PATH_DC = "com.wufun.arc.EmuActivity";
    public static final String EMU_ACTIVITY_PATH_N64 = "paulscode.android.mupen64plusae.SplashActivity";
    public static final String EMU_ACTIVITY_PATH_NDS = "com.dsemu.drastic.DraSticActivity";
    public static final String EMU_ACTIVITY_PATH_ONS = "jp.ogapee.onscripter.ONScripter";

    public static final String GBA_TEMP1 = "{\"activityName\":\"com.papa91.arc.EmuActivity\",\"packageName\":\"com.wufun.arc\",\"romPath\":\"";
    public static final String GBA_TEMP2 = "\"}";

    public static final String PSP_TEMP1 = "{\"activityName\":\"com.papa91.arc.EmuActivity\",\"romPath\":\"";
    public static final String PSP_TEMP2 = "\",\"pa_package_name\":\"com.join.android.app.mgsim.wufun\"}";

    // -- PLATFORM LAUNCHER ---
    // -- WSC 启动模拟器
    public static void wsc(final Context cx,final String romPath, final String packageName){
        String activityPath = "com.papa91.arc.EmuActivity";
        String jsonData = PSP_TEMP1
                + romPath + PSP_TEMP2;
        startEmun(cx,romPath,packageName,activityPath,jsonData);
    }
    // -- END 启动模拟器



    // -- SUB MODULE
    public static void startEmun(final Context cx, final String romPath,final String packageName,final String activityPath,final String jsonData){
        ComponentName comp = new ComponentName(packageName, activityPath);
        try{
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("romPath", romPath);
            intent.putExtra("jsonData",jsonData);
            intent.setComponent(comp);
            cx.startActivity(intent);
        } catch (Exception e) {
        }
    }
}

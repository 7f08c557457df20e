package com.zallalio.fbagame.common;

import android.content.Context;
import android.text.TextUtils;

import com.zallalio.fbagame.app.App;

import java.io.File;

import app.download.ChannelReader;

/**
 * App-wide settings: hosts (replaced at start from the remote config or the stored host preferences),
 * ad ids and reward values from the server's config, and the storage folders of the emulators.
 */
public class Constants {

    /** Placeholder hosts until the config or the stored preferences give the real ones. */
    public static String URL_BASE_HOST = "http://www.123.com";
    public static String DATA_BASE_HOST = "http://www.123.com";
    public static String PAY_BASE_HOST = "http://www.123.com";
    public static String gzurl = URL_BASE_HOST + "/gz.html";

    /** n2n supernode and room socket (socket.io) addresses, from the room config. */
    public static String SERVICE = "";
    public static String SERVICE_PORT = "";
    public static String WSIP = "203.0.113.10";
    public static String WSPORT = "5257";
    /** The room host's address in the n2n network, which a joining player pings first (setting room.host.ip). */
    public static String ROOM_HOST_IP = System.getProperty("room.host.ip", "192.168.1.4");

    /** Ad settings from the ad config. */
    public static int AD_TYPE = 0;
    public static String START_PAGE = "0";
    public static String NEWINFO = "0";
    public static String VERTICAL = "";

    /** Coins given for playing, staying online and a treasure draw, from the config. */
    public static int PLAY_GAME = 0;
    public static int USER_ONELINE = 0;
    public static int TREASURE = 0;

    public static String isWxPay = "0";
    public static String isAliPay = "0";

    /** Channel game to download on first start, read from the APK. */
    public static String AU_DOWN_GAME;
    public static String GAME_ID;
    public static String UN_KEY = "";
    public static String START_FLAGS = "";

    public static int screenWidthPx;
    public static int screenWidthDp;

    /** Folders under external storage. */
    public static final String ROOT_DIR = "OEM_jieji_game";
    public static final String ROOT_DIR_EMU_FLAT = ROOT_DIR;
    public static final String ROOT_DIR_EMU_SUPPORT = ROOT_DIR + File.separator + "support" + File.separator;
    public static final String ROOT_DIR_XML_SINGLE = ROOT_DIR + File.separator + "single.xml";
    public static final String ROOT_DIR_XML_ERROR = ROOT_DIR + File.separator + "error.xml";
    public static final String HEAD_ICON_DIC = android.os.Environment.getExternalStorageDirectory()
            + File.separator + ROOT_DIR + File.separator + "head";

    public static final String ROOT_DIR_EMU_FBA = ROOT_DIR + File.separator + "fba";
    public static final String ROOT_DIR_EMU_FBA_LIB = ROOT_DIR_EMU_FBA + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_FBA_LIB_SO = ROOT_DIR_EMU_FBA_LIB + File.separator;
    public static final String ROOT_DIR_EMU_FC = ROOT_DIR + File.separator + "fc";
    public static final String ROOT_DIR_EMU_FC_LIB = ROOT_DIR_EMU_FC + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_FC_LIB_SO = ROOT_DIR_EMU_FC_LIB + File.separator;
    public static final String ROOT_DIR_EMU_SFC = ROOT_DIR + File.separator + "sfc";
    public static final String ROOT_DIR_EMU_SFC_LIB = ROOT_DIR_EMU_SFC + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_SFC_LIB_SO = ROOT_DIR_EMU_SFC_LIB + File.separator;
    public static final String ROOT_DIR_EMU_GBA = ROOT_DIR + File.separator + "gba";
    public static final String ROOT_DIR_EMU_GBA_LIB = ROOT_DIR_EMU_GBA + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_GBA_LIB_SO = ROOT_DIR_EMU_GBA_LIB + File.separator;
    public static final String ROOT_DIR_EMU_GBC = ROOT_DIR + File.separator + "gbc";
    public static final String ROOT_DIR_EMU_GBC_LIB = ROOT_DIR_EMU_GBC + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_GBC_LIB_SO = ROOT_DIR_EMU_GBC_LIB + File.separator;
    public static final String ROOT_DIR_EMU_MD = ROOT_DIR + File.separator + "md";
    public static final String ROOT_DIR_EMU_MD_LIB = ROOT_DIR_EMU_MD + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_MD_LIB_SO = ROOT_DIR_EMU_MD_LIB + File.separator;
    public static final String ROOT_DIR_EMU_MAME = ROOT_DIR + File.separator + "mame";
    public static final String ROOT_DIR_EMU_MAME_LIB = ROOT_DIR_EMU_MAME + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_MAME_LIB_SO = ROOT_DIR_EMU_MAME_LIB + File.separator;
    public static final String ROOT_DIR_EMU_N64 = ROOT_DIR + File.separator + "n64";
    public static final String ROOT_DIR_EMU_N64_LIB = ROOT_DIR_EMU_N64 + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_N64_LIB_SO = ROOT_DIR_EMU_N64_LIB + File.separator;
    public static final String ROOT_DIR_EMU_NDS = ROOT_DIR + File.separator + "nds";
    public static final String ROOT_DIR_EMU_NDS_LIB = ROOT_DIR_EMU_NDS + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_NDS_LIB_SO = ROOT_DIR_EMU_NDS_LIB + File.separator;
    public static final String ROOT_DIR_EMU_PSP = ROOT_DIR + File.separator + "psp";
    public static final String ROOT_DIR_EMU_PSP_LIB = ROOT_DIR_EMU_PSP + File.separator + ".lib";
    public static final String ROOT_DIR_EMU_PSP_LIB_SO = ROOT_DIR_EMU_PSP_LIB + File.separator;

    public static String getChannel(Context context) {
        return TextUtils.isEmpty(ChannelReader.channel) ? ChannelReader.getChannel(context) : ChannelReader.channel;
    }

    /** The channel of this APK (qudao_id of the API calls), read once. */
    public static String getChannel() {
        if (TextUtils.isEmpty(ChannelReader.channel) && App.getAppContext() != null) {
            return ChannelReader.getChannel(App.getAppContext());
        }
        return TextUtils.isEmpty(ChannelReader.channel) ? "10000" : ChannelReader.channel;
    }
}

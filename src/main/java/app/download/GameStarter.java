package app.download;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Settings of the libretro frontend: its preferences, its config file (CONFIGFILE of the in-game
 * activity) and the netplay part of it that a LAN or online room writes before the game starts.
 */
public class GameStarter {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String getConfigPath(Activity activity) {
        return activity.getFilesDir() + File.separator + "retroarch.cfg";
    }

    /**
     * Writes the netplay settings: a client joins the host at hostAddress, a host waits for players;
     * netplay false starts a single-player game.
     */
    public static void startGame(Context context, String hostAddress, boolean client, boolean netplay, String unionId) {
        getPrefs(context).edit()
                .putBoolean("netplay", netplay)
                .putBoolean("netplay_client", client)
                .putString("netplay_ip_address", hostAddress)
                .putString("netplay_nickname", unionId)
                .apply();
        File config = new File(context.getFilesDir(), "retroarch.cfg");
        try (FileWriter out = openKeepingOtherSettings(config)) {
            out.write("netplay_mode = \"" + netplay + "\"\n");
            out.write("netplay_client = \"" + client + "\"\n");
            out.write("netplay_ip_address = \"" + (hostAddress == null ? "" : hostAddress) + "\"\n");
            out.write("netplay_nickname = \"" + (unionId == null ? "" : unionId) + "\"\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the config for writing with every line except the netplay ones already written back.
     */
    private static FileWriter openKeepingOtherSettings(File config) throws IOException {
        StringBuilder kept = new StringBuilder();
        if (config.exists()) {
            try (BufferedReader in = new BufferedReader(new FileReader(config))) {
                String line;
                while ((line = in.readLine()) != null) {
                    String key = line.split("=", 2)[0].trim();
                    if (!key.equals("netplay_mode") && !key.equals("netplay_client")
                            && !key.equals("netplay_ip_address") && !key.equals("netplay_nickname")) {
                        kept.append(line).append('\n');
                    }
                }
            }
        }
        FileWriter out = new FileWriter(config);
        try {
            out.write(kept.toString());
        } catch (IOException e) {
            out.close();
            throw e;
        }
        return out;
    }
}

/*
 * Stand-in for the libretro (RetroArch) frontend's RetroActivityCommon, the native activity that loads
 * the emulator core (LIBRETRO) and the game (ROM) named in its intent and runs them. The native core
 * and renderer can't run here: this plain activity keeps the intent the launcher hands it, shows which
 * core and game it would run, and passes the menu key on to the in-game menu of its subclasses, so the
 * project's own in-game code (RetroActivityCamera) runs on top of it.
 */
package com.zallalio.fbagame.retroactivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import java.io.File;

public class RetroActivityCommon extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String rom = getIntent().getStringExtra("ROM");
        String core = getIntent().getStringExtra("LIBRETRO");
        TextView screen = new TextView(this);
        screen.setText((rom == null ? "" : new File(rom).getName()) + "\n" + (core == null ? "" : new File(core).getName()));
        setContentView(screen);
    }

    /** Called by the frontend when the player opens the share/seat window. */
    public void showShareWindow() {
    }

    /** Called by the frontend when the player opens the in-game menu. */
    public void showSettingWindow() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            showSettingWindow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

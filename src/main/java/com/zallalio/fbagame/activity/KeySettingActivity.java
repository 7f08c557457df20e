/*
 * Lets the player set up the on-screen controls for one game: which key code each of nine slots
 * holds and whether the direction control uses the "fangxiang" or the round style. It also writes
 * the emulator overlay .cfg file for that game. onCreate reads the game id, emulator type and logo
 * URL from the intent, then either replays a saved layout from AppPrefs or calls resetKeys for the
 * default template. It then asks AppApiClient for the game's press-key data. Each slot view holds
 * its key code in its view tag and its slot id in its name; clicks, dialog callbacks and
 * buildKeyArray all read or change that shared state. Helpers that receive this activity (the save
 * listener and the press-key callback) reach its private logic through the static accessors.
 */
package com.zallalio.fbagame.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import app.ui.callback.KeyPickListener;
import com.zallalio.fbagame.common.Constants;
import app.callback.KeySettingSaveListener;
import app.callback.PressKeyCallback;
import com.zallalio.fbagame.model.PressKeyInfo;
import app.net.api.AppApiClient;
import app.download.DownloadStatReporter;
import app.data.AppPrefs;
import app.data.JsonUtils;
import com.zallalio.fbagame.view.DirSettingDialog;
import com.zallalio.fbagame.view.KeyImageView;
import com.zallalio.fbagame.view.KeySettingDialog;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * @brief 按键设置界面
 */

public class KeySettingActivity extends Activity implements View.OnClickListener, KeyPickListener {

    public ImageView bgImage;
    /**
     * Every slot view keeps its assigned key code in its tag, where null means an empty "add"
     * slot, and its slot id in its name; applyKeyBinding, clearKeyTag and buildKeyArray depend on
     * both.
     */
    public KeyImageView aButton;
    public KeyImageView bButton;
    public KeyImageView xButton;
    public KeyImageView yButton;
    public KeyImageView addOneButton;
    public KeyImageView addTwoButton;
    public KeyImageView addThreeButton;
    public KeyImageView addFourButton;
    public KeyImageView addFiveButton;
    /**
     * Holds rows of slot views; every loop over it casts each child to ViewGroup and each
     * grandchild to a key view, so the layout must keep exactly that two-level shape.
     */
    public LinearLayout keyLayout;
    public String gameId;
    public TextView resetText;
    /**
     * Created on the first slot click and reused afterwards; onButtonKeyPicked dismisses it, so
     * that callback relies on a click having created it.
     */
    public KeySettingDialog keySettingDialog;
    public ImageView directionButton;
    /**
     * Set only through setPressKeyBean and read by lookupKeyConfig; it stays null until a helper
     * sets it.
     */
    public PressKeyInfo.PressKeyBean pressKeyBean;
    /**
     * Set by resetKeys and cleared at the top of every onClick, and readable from outside through
     * isResetting.
     */
    public boolean resetting = false;
    public String emuType;
    /**
     * Overwritten by each lookupKeyConfig call for a, b, x or y; it is not read anywhere else
     * here.
     */
    public JSONObject config;
    public String logoUrl;

    /**
     * Nine "x,y" fraction pairs, one per key slot count; two entries begin with a space. They are
     * only handed out through getKeyPositions.
     */
    public String[] keyPositions = {
            " 0.71198,0.43493",
            "0.82604,0.40186",
            " 0.9375,0.37741",
            "0.71198,0.65963",
            "0.82604,0.62593",
            "0.9375,0.59537",
            "0.71406,0.88333",
            "0.82604,0.84907",
            "0.9375,0.81944",};

    // Accessors for helper classes outside this activity
    public static boolean isResetting(KeySettingActivity activity) {
        return activity.resetting;
    }

    /**
     * Builds a new array from the current slot tags on each call, so it reflects unsaved picks
     * too.
     */
    public static JSONArray getKeyArray(KeySettingActivity activity) {
        return activity.buildKeyArray();
    }

    public static ImageView getDirectionButton(KeySettingActivity activity) {
        return activity.directionButton;
    }

    public static String[] getKeyPositions(KeySettingActivity activity) {
        return activity.keyPositions;
    }

    public static String getKeyConfig(KeySettingActivity activity, String key) {
        return activity.lookupKeyConfig(key);
    }

    public static String getMappedKeyName(KeySettingActivity activity, String key) {
        return activity.mapKeyName(key);
    }

    public static void writeOverlayConfig(KeySettingActivity activity, String overlayButtons, String overlayCount) {
        activity.buildOverlayConfig(overlayButtons, overlayCount);
    }

    /**
     * Stores the bean on the activity and returns the same instance, so a caller can assign and
     * use it in one expression.
     */
    public static PressKeyInfo.PressKeyBean setPressKeyBean(KeySettingActivity activity, PressKeyInfo.PressKeyBean bean) {
        activity.pressKeyBean = bean;
        return bean;
    }

    @Override
    public void onClick(View view) {
        // Any click clears the flag first; for the reset text, resetKeys sets it again, so after a
        // click it is true only when that click was a reset.
        resetting = false;
        if (keySettingDialog == null) {
            keySettingDialog = new KeySettingDialog(this);
        }
        switch (view.getId()) {
            case R.id.tv_key_reset:
                resetKeys();
                break;
            case R.id.iv_a:
                // The dialog gets this activity as its pick listener plus the slot view; the
                // chosen code comes back through onButtonKeyPicked with that view.
                keySettingDialog.bind(this, aButton);
                keySettingDialog.show();
                break;
            case R.id.iv_b:
                keySettingDialog.bind(this, bButton);
                keySettingDialog.show();
                break;
            case R.id.iv_x:
                keySettingDialog.bind(this, xButton);
                keySettingDialog.show();
                break;
            case R.id.iv_y:
                keySettingDialog.bind(this, yButton);
                keySettingDialog.show();
                break;
            case R.id.iv_add_one:
                keySettingDialog.bind(this, addOneButton);
                keySettingDialog.show();
                break;
            case R.id.iv_add_two:
                keySettingDialog.bind(this, addTwoButton);
                keySettingDialog.show();
                break;
            case R.id.iv_add_three:
                keySettingDialog.bind(this, addThreeButton);
                keySettingDialog.show();
                break;
            case R.id.iv_add_four:
                keySettingDialog.bind(this, addFourButton);
                keySettingDialog.show();
                break;
            case R.id.iv_add_five:
                keySettingDialog.bind(this, addFiveButton);
                keySettingDialog.show();
                break;
            case R.id.iv_key_direction:
                // A new direction dialog is built on each click, and its choice comes back through
                // onDirectionTypePicked for directionButton.
                new DirSettingDialog(this, directionButton, this).show();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_key_setting);
        keyLayout = (LinearLayout) findViewById(R.id.ll_key_setting);
        // The game id keys both AppPrefs entries and the name of the .cfg file, so every later
        // step depends on this extra.
        gameId = getIntent().getStringExtra("game_id");
        DownloadStatReporter.reportEvent(11, gameId, "", "", "");
        emuType = getIntent().getStringExtra("emu_type");
        logoUrl = getIntent().getStringExtra("logo_url");
        resetText = (TextView) findViewById(R.id.tv_key_reset);
        resetText.setOnClickListener(this);
        bgImage = (ImageView) findViewById(R.id.iv_key_setting_bg);
        aButton = (KeyImageView) findViewById(R.id.iv_a);
        aButton.setOnClickListener(this);
        bButton = (KeyImageView) findViewById(R.id.iv_b);
        bButton.setOnClickListener(this);
        xButton = (KeyImageView) findViewById(R.id.iv_x);
        xButton.setOnClickListener(this);
        yButton = (KeyImageView) findViewById(R.id.iv_y);
        yButton.setOnClickListener(this);
        addOneButton = (KeyImageView) findViewById(R.id.iv_add_one);
        addOneButton.setOnClickListener(this);
        addTwoButton = (KeyImageView) findViewById(R.id.iv_add_two);
        addTwoButton.setOnClickListener(this);
        addThreeButton = (KeyImageView) findViewById(R.id.iv_add_three);
        addThreeButton.setOnClickListener(this);
        addFourButton = (KeyImageView) findViewById(R.id.iv_add_four);
        addFourButton.setOnClickListener(this);
        addFiveButton = (KeyImageView) findViewById(R.id.iv_add_five);
        addFiveButton.setOnClickListener(this);
        directionButton = (ImageView) findViewById(R.id.iv_key_direction);
        directionButton.setOnClickListener(this);

        if (logoUrl != null) {
            // A logo URL is center-cropped with the decoded resource cached on disk, and the
            // default background serves as both placeholder and error image.
            Glide.with(App.getAppContext()).load(logoUrl).apply(new RequestOptions()
                    .transforms(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.match_game_bg).error(R.drawable.match_game_bg)).into(bgImage);
        } else {
            Glide.with(App.getAppContext()).load(getResources().getDrawable(R.drawable.match_game_bg)).into(bgImage);
        }
        // Saving is handled by KeySettingSaveListener, which receives this activity rather than
        // any copied state.
        findViewById(R.id.btn_key_save).setOnClickListener(new KeySettingSaveListener(this));
        // The stored layout is a JSON array of "code-slot" strings, the same form buildKeyArray
        // produces, such as "ab-7". Slots it does not list keep the image and tag the layout gave
        // them, because no reset runs on this path.
        if (AppPrefs.getKeyLayout(this, gameId) != null) {
            //非重置
            JSONArray array = JSON.parseArray(AppPrefs.getKeyLayout(this, gameId));
            for (int i = 0; i < array.size(); i++) {
                applyKeyBinding(array.getString(i));
            }
        } else {
            // With no saved layout the default template is applied, which also clears both prefs
            // entries and deletes the game's .cfg file.
            resetKeys();
        }
        // With no stored direction type, the button keeps whatever tag it has, either from the
        // layout or set to the square type by resetKeys.
        if (AppPrefs.getDirectionType(this, gameId) != null) {
            directionButton.setTag(AppPrefs.getDirectionType(this, gameId));
            // Only the exact value "fangxiang" selects the square icon; any other stored value
            // shows the round icon.
            if (AppPrefs.getDirectionType(this, gameId).equals("fangxiang")) {
                directionButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_key_fang));
            } else {
                directionButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuan_unselect));
            }
        }
        // Runs last, after the layout is in place. Until pressKeyBean is set through
        // setPressKeyBean, lookupKeyConfig has no bean to serialize.
        fetchKeyConfig();
    }

    /**
     * Example: "xy-4" splits into code "xy" and slot "4", and every view named "4" gets the xy
     * image and tag "xy". An entry without a dash throws on parts[1], parts beyond the second are
     * ignored, and a slot name that matches no view changes nothing.
     */
    private void applyKeyBinding(String binding) {
        String[] parts = binding.split("-");
        String keyCode = parts[0];
        String keyPos = parts[1];
        for (int i = 0; i < keyLayout.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keyLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                KeyImageView keyView = (KeyImageView) row.getChildAt(j);
                if (keyView.getName().equals("" + keyPos)) {
                    keyView.setImageDrawable(getKeyDrawable(keyCode));
                    keyView.setTag(keyCode);
                    keyView.setName("" + keyPos);
                }
            }
        }
    }

    /**
     * Only the four base codes are looked up: the bean is serialized to JSON on each call and the
     * field with the same name is read, which gives null if that field is absent. Any other code,
     * combinations included, comes back unchanged.
     */
    private String lookupKeyConfig(String key) {
        if (key.equals("a") || key.equals("b") || key.equals("x") || key.equals("y")) {
            config = JSON.parseObject(JsonUtils.toJson(pressKeyBean));
            return config.getString(key);
        }
        return key;
    }

    /**
     * The whole string is matched, so only the single codes x and y are renamed, to c and d;
     * combinations such as "xy" pass through unchanged. A null key throws, as switch on a null
     * String does.
     */
    private String mapKeyName(String key) {
        switch (key) {
            case "x":
                return "c";
            case "y":
                return "d";
            default:
                return key;
        }
    }

    /**
     * The returned pair is spliced into the overlay0_desc11 menu entry; a null emuType, or any
     * type other than "gba", takes the second position.
     */
    private String getMenuPosition() {
        if (emuType != null && emuType.equals("gba")) {
            return "0.5026,0.11574";
        } else {
            return "0.91458,0.11574";
        }
    }

    /**
     * Sets the resetting flag and clears the stored direction type and layout before restoring the
     * default template.
     */
    private void resetKeys() {
        resetting = true;
        //写个原始模板，完成原始按键设置
        AppPrefs.setDirectionType(this, gameId, null);
        AppPrefs.setKeyLayout(this, gameId, null);
        directionButton.setImageDrawable(getResources().getDrawable(R.drawable.icon_key_fang));
        directionButton.setTag("fangxiang");
        aButton.setImageDrawable(getResources().getDrawable(R.drawable.a));
        aButton.setTag("a");
        // Default slot ids: a is "8", b is "9", x is "5", y is "6", and the empty slots are "7",
        // "4", "1", "2" and "3". The empty slots get null tags, so buildKeyArray leaves them out.
        aButton.setName("8");
        bButton.setImageDrawable(getResources().getDrawable(R.drawable.b));
        bButton.setTag("b");
        bButton.setName("9");
        xButton.setImageDrawable(getResources().getDrawable(R.drawable.x));
        xButton.setTag("x");
        xButton.setName("5");
        yButton.setImageDrawable(getResources().getDrawable(R.drawable.y));
        yButton.setTag("y");
        yButton.setName("6");
        addOneButton.setImageDrawable(getResources().getDrawable(R.drawable.add));
        addOneButton.setTag(null);
        addOneButton.setName("7");
        addTwoButton.setImageDrawable(getResources().getDrawable(R.drawable.add));
        addTwoButton.setTag(null);
        addTwoButton.setName("4");
        addThreeButton.setImageDrawable(getResources().getDrawable(R.drawable.add));
        addThreeButton.setTag(null);
        addThreeButton.setName("1");
        addFourButton.setImageDrawable(getResources().getDrawable(R.drawable.add));
        addFourButton.setTag(null);
        addFourButton.setName("2");
        addFiveButton.setImageDrawable(getResources().getDrawable(R.drawable.add));
        addFiveButton.setTag(null);
        addFiveButton.setName("3");
        // This is the same external-storage location and file name that writeConfigFile creates,
        // so a reset also drops the last written overlay; the result of delete is not checked.
        File file = new File(Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator
                + "flat" + File.separator + gameId + ".cfg");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * The caller supplies overlayCount, written verbatim as overlay0_descs, and overlayButtons,
     * which is inserted after the fixed entries desc0 to desc13. directionButton must carry a tag
     * here, or toString throws.
     */
    private void buildOverlayConfig(String overlayButtons, String overlayCount) {
        // Entries desc0 to desc10 come from the direction text chosen by the "fangxiang" tag,
        // desc11 opens the menu overlay, and desc12 and desc13 are start and fast forward. The L
        // and R lines are prefixed with # and the nine menu entries of overlay1 are fixed.
        writeConfigFile("overlays = 2\n" +
                "\n" +
                "overlay0_full_screen = true\n" +
                "overlay0_normalized = true\n" +
                "overlay0_name = \"landscape\"\n" +
                "overlay0_range_mod = 1.0\n" +
                "overlay0_alpha_mod = 2.0\n" +
                "\n" +
                "overlay1_normalized = true\n" +
                "overlay1_name = \"landscape-menu\"\n" +
                "overlay1_full_screen = true\n" +
                "\n" +
                "\n" +
                "overlay0_descs = " + overlayCount + "\n"
                + (directionButton.getTag().toString().equals("fangxiang") ? getFangxiangOverlayText() : getYuanOverlayText())
                + "\n" +
                "overlay0_desc11 = \"overlay_next," + getMenuPosition() + ",radial,0.02604,0.0463\"\n" +
                "overlay0_desc11_overlay = setting.png\n" +
                "overlay0_desc11_next_target = \"landscape-menu\"\n" +
                "\n" +
                "overlay0_desc12 = \"start,0.61198,0.80741,rect,0.04167,0.03426\"\n" +
                "overlay0_desc12_overlay = start_psx.png\n" +
                "\n" +
                "overlay0_desc13 = \"toggle_fast_forward,0.50052,0.80741,rect,0.04167,0.03426\"\n" +
                "overlay0_desc13_overlay =fast.png\n" +
                "\n" + overlayButtons + "\n" +
                "#overlay0_desc23 = \"l,0.14479,0.12593,rect,0.08021,0.06574\"\n" +
                "#overlay0_desc23_overlay = L.png\n" +
                "\n" +
                "#overlay0_desc24 = \"r,0.87865,0.12593,rect,0.08021,0.06574\"\n" +
                "#overlay0_desc24_overlay = R.png\n" +
                "\n" +
                "overlay1_descs = 9\n" +
                "overlay1_desc0  = \"nul,0.51641,0.51574,radial,0.32682,0.44537\"\n" +
                "overlay1_desc0_overlay = bg_setting.png\n" +
                "\n" +
                "overlay1_desc1  = \"pause_toggle|save_state|overlay_next,0.31615,0.55648,rect,0.10052,0.08426\"\n" +
                "overlay1_desc1_overlay = save.png\n" +
                "overlay1_desc1_next_target = \"landscape\"\n" +
                "\n" +
                "overlay1_desc2  = \"pause_toggle|load_state|overlay_next,0.51615,0.55648,rect,0.10052,0.08426\"\n" +
                "overlay1_desc2_overlay = load.png\n" +
                "overlay1_desc2_next_target = \"landscape\"\n" +
                "\n" +
                "overlay1_desc3  = \"pause_toggle|reset|overlay_next,0.31615,0.37315,rect,0.10052,0.08426\"\n" +
                "overlay1_desc3_overlay = reset.png\n" +
                "overlay1_desc3_next_target = \"landscape\"\n" +
                "\n" +
                "overlay1_desc4  = \"exit_emulator,0.71615,0.55648,rect,0.10052,0.08426\"\n" +
                "overlay1_desc4_overlay = exit.png\n" +
                "overlay1_desc4_next_target = \"landscape\"\n" +
                "\n" +
                "overlay1_desc5 = \"overlay_next|pause_toggle,0.51615,0.81574,rect,0.30052,0.08426\"\n" +
                "overlay1_desc5_overlay = back.png\n" +
                "overlay1_desc5_next_target = \"landscape\"\n" +
                "\n" +
                "\n" +
                "overlay1_desc6 = \"nul,0.5151,0.13889,rect,0.31875,0.06667\"\n" +
                "overlay1_desc6_overlay = title.png\n" +
                "overlay1_desc6_next_target = \"landscape\"\n" +
                "\n" +
                "overlay1_desc7 = \"toggle_fullscreen,0.51615,0.37315,rect,0.10052,0.08426\"\n" +
                "overlay1_desc7_overlay = screenshot.png\n" +
                "overlay1_desc7_next_target = \"landscape\"\n" +
                "\n" +
                "overlay1_desc8 = \"pause_toggle|audio_mute|overlay_next,0.71615,0.37315,rect,0.10052,0.08426\"\n" +
                "overlay1_desc8_overlay = audio.png\n" +
                "overlay1_desc8_next_target = \"landscape\"\n" +
                "\n");
    }

    /**
     * Requests the press-key data for gameId; the callback is given this activity.
     */
    private void fetchKeyConfig() {
        AppApiClient.getInstance(this).fetchPressKey(new PressKeyCallback(this), gameId);
    }

    /**
     * Codes without an image case here, including any other combination such as "ay", get the
     * "add" image, the same as an empty slot.
     */
    private Drawable getKeyDrawable(String keyName) {
        switch (keyName) {
            case "a":
                return getResources().getDrawable(R.drawable.a);
            case "b":
                return getResources().getDrawable(R.drawable.b);
            case "x":
                return getResources().getDrawable(R.drawable.x);
            case "y":
                return getResources().getDrawable(R.drawable.y);
            case "z":
                return getResources().getDrawable(R.drawable.z);
            case "ab":
                return getResources().getDrawable(R.drawable.ab_unselect);
            case "ax":
                return getResources().getDrawable(R.drawable.ac_unselect);
            case "xy":
                return getResources().getDrawable(R.drawable.cd_unselect);
            case "bx":
                return getResources().getDrawable(R.drawable.bc_unselect);
            case "by":
                return getResources().getDrawable(R.drawable.bd_unselect);
            case "abx":
                return getResources().getDrawable(R.drawable.abc_unselect);
            case "abxy":
                return getResources().getDrawable(R.drawable.abcd_unselect);
            default:
                return getResources().getDrawable(R.drawable.add);
        }
    }

    /**
     * Clears only the first slot whose tag equals keyName, resetting its image to "add" and its
     * tag to null. Stopping there is enough while each code sits in at most one slot, and
     * onButtonKeyPicked keeps it that way.
     */
    private boolean clearKeyTag(String keyName) {
        for (int i = 0; i < keyLayout.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keyLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                ImageView keyView = (ImageView) row.getChildAt(j);
                if (keyView.getTag() != null && keyView.getTag().toString().equals(keyName)) {
                    keyView.setImageDrawable(getResources().getDrawable(R.drawable.add));
                    keyView.setTag(null);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onButtonKeyPicked(String mapName, ImageView view) {
        // The picked code is cleared from its old slot first, so it moves instead of being
        // duplicated. Example: with "a" on slot "8", picking "a" for slot "7" turns "8" back to
        // "add" and shows a on "7". Any code the target slot held before is overwritten.
        clearKeyTag(mapName);
        view.setImageDrawable(getKeyDrawable(mapName));
        view.setTag(mapName);
        // Assumes keySettingDialog exists, which onClick makes sure of before binding.
        keySettingDialog.dismiss();
    }

    /**
     * write config file
     */
    public void writeConfigFile(String allInfo) {
        // Writes the whole file again on each call: any old file is deleted and a new empty one is
        // created. A missing directory makes createNewFile throw; that error, like any other, is
        // only logged, and the caller is not told.
        try {
            String mFilePath = Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat").getPath();
            File file = new File(mFilePath + "/" + gameId + ".cfg");
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            RandomAccessFile mRandomAccessFile = new RandomAccessFile(file, "rw");
            try {
                // The file was just created, so its length is 0 and the content is written from
                // the start.
                mRandomAccessFile.seek(file.length());
                mRandomAccessFile.write(allInfo.getBytes());
            } finally {
                mRandomAccessFile.close();
            }
        } catch (Exception e) {
            Log.e("lytest", "Error on write File:" + e);
        }
    }

    /**
     * Updates only the tag and icon; nothing is stored here, and buildOverlayConfig later reads
     * the tag to pick the direction text.
     */
    @Override
    public void onDirectionTypePicked(String mapName, ImageView view) {
        view.setTag(mapName);
        if (mapName.equals("fangxiang")) {
            view.setImageDrawable(getResources().getDrawable(R.drawable.icon_key_fang));
        } else {
            view.setImageDrawable(getResources().getDrawable(R.drawable.icon_yuan_unselect));
        }
    }

    /**
     * 按键摆放及按键类型保存.
     */
    private JSONArray buildKeyArray() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < keyLayout.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keyLayout.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                KeyImageView keyView = (KeyImageView) row.getChildAt(j);
                if (keyView.getTag() != null) {
                    jsonArray.add(keyView.getTag().toString() + "-" + keyView.getName());
                }
            }
        }
        return jsonArray;
    }

    /**
     * Entries desc0 and desc1 are nul with very small radii and their images commented out, so
     * input comes from select at desc2 and the eight dpad rectangles at desc3 to desc10: four
     * directions and four diagonals.
     */
    private String getFangxiangOverlayText() {
        return "overlay0_desc0 = \"nul,8e-05,0.00069,radial,5e-05,0.00015\"\n" +
                "#overlay0_desc0_overlay = thumbstick-background.png\n" +
                "\n" +
                "overlay0_desc1 = \"nul,8e-05,0.00069,radial,2e-05,7e-05\"\n" +
                "#overlay0_desc1_overlay = thumbstick-pad.png\n" +
                "\n" +
                "overlay0_desc1_range_mod = 5.0\n" +
                "overlay0_desc1_pct = 0.6\n" +
                "overlay0_desc1_movable = true\n" +
                "\n" +
                "\n" +
                "overlay0_desc2 = \"select,0.38906,0.80741,rect,0.04167,0.03426\"\n" +
                "overlay0_desc2_overlay = select_psx.png\n" +
                "overlay0_desc3 = \"left,0.07448,0.71759,rect,0.03854,0.06574\"\n" +
                "overlay0_desc3_overlay = dpad-left.png\n" +
                "\n" +
                "overlay0_desc4 = \"right,0.22135,0.71759,rect,0.03854,0.06574\"\n" +
                "overlay0_desc4_overlay = dpad-right.png\n" +
                "\n" +
                "overlay0_desc5 = \"up,0.14792,0.58704,rect,0.03698,0.06852\"\n" +
                "overlay0_desc5_overlay = dpad-up.png\n" +
                "\n" +
                "overlay0_desc6 = \"down,0.14792,0.84815,rect,0.03698,0.06852\"\n" +
                "overlay0_desc6_overlay = dpad-down.png\n" +
                "\n" +
                "overlay0_desc7 = \"left|up,0.075,0.58796,rect,0.03385,0.06019\"\n" +
                "overlay0_desc8 = \"right|up,0.23125,0.58796,rect,0.03385,0.06019\"\n" +
                "overlay0_desc9 = \"left|down,0.05937,0.86574,rect,0.03385,0.06019\"\n" +
                "overlay0_desc10 =\"right|down,0.23125,0.86574,rect,0.03385,0.06019\"\n";
    }

    /**
     * Entries desc0 and desc1 form an analog_left stick with background and pad images. The dpad
     * rectangles stay active but their images are commented out. Both direction texts define desc0
     * to desc10, so buildOverlayConfig can continue at desc11 with either one.
     */
    private String getYuanOverlayText() {

        return "overlay0_desc0 = \"analog_left,0.16042,0.75,radial,0.09375,0.16667\"\n" +
                "overlay0_desc0_overlay = thumbstick-background.png\n" +
                "\n" +
                "overlay0_desc1 = \"analog_left,0.16042,0.75,radial,0.04193,0.07454\"\n" +
                "overlay0_desc1_overlay = thumbstick-pad.png\n" +
                "\n" +
                "overlay0_desc1_range_mod = 5.0\n" +
                "overlay0_desc1_pct = 0.6\n" +
                "overlay0_desc1_movable = true\n" +
                "overlay0_desc2 = \"select,0.38906,0.80741,rect,0.04167,0.03426\"\n" +
                "overlay0_desc2_overlay = select_psx.png\n" +
                "overlay0_desc3 = \"left,0.07448,0.71759,rect,0.03854,0.06574\"\n" +
                "#overlay0_desc3_overlay = dpad-left.png\n" +
                "\n" +
                "overlay0_desc4 = \"right,0.22135,0.71759,rect,0.03854,0.06574\"\n" +
                "#overlay0_desc4_overlay = dpad-right.png\n" +
                "\n" +
                "overlay0_desc5 = \"up,0.14792,0.58704,rect,0.03698,0.06852\"\n" +
                "#overlay0_desc5_overlay = dpad-up.png\n" +
                "\n" +
                "overlay0_desc6 = \"down,0.14792,0.84815,rect,0.03698,0.06852\"\n" +
                "#overlay0_desc6_overlay = dpad-down.png\n" +
                "\n" +
                "overlay0_desc7 = \"left|up,0.075,0.58796,rect,0.03385,0.06019\"\n" +
                "overlay0_desc8 = \"right|up,0.23125,0.58796,rect,0.03385,0.06019\"\n" +
                "overlay0_desc9 = \"left|down,0.05937,0.86574,rect,0.03385,0.06019\"\n" +
                "overlay0_desc10 =\"right|down,0.23125,0.86574,rect,0.03385,0.06019\"\n";
    }
}

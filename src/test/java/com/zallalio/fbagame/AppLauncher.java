package com.zallalio.fbagame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;

import standin.backend.BackendServer;

/**
 * "Start the app" (README, Run): the backend stand-in on 127.0.0.1, then the LAUNCHER activity (or
 * -Dactivity=class), following the screens it starts until MainActivity; prints the visible texts and,
 * with -Drobolectric.graphicsMode=NATIVE, saves target/screenshots/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = TestBackend.start(app);
        String activityName = System.getProperty("activity", "");
        Intent intent;
        if (activityName.isEmpty()) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
            activityName = launchers.get(0).activityInfo.name;
        } else {
            intent = new Intent();
        }
        System.out.println("== application: " + app.getClass().getName() + ", backend " + backend.baseUrl());
        Activity activity;
        try {
            activity = runUntil(app, activityName, intent, "com.zallalio.fbagame.activity.MainActivity");
        } catch (ClassNotFoundException e) {
            System.out.println("== " + e.getMessage() + " is not in the build yet (README)");
            backend.stop();
            return;
        }
        System.out.println("== activity: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) == GraphicsMode.Mode.NATIVE) {
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/screenshots/launcher.png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("== screenshot: " + out.getAbsolutePath());
        }
        backend.stop();
    }

    /**
     * Starts activityName and lets the clock and the loopback calls run for up to 30 s, starting each
     * screen that the current one opens, until the screen named stopAt is shown (or nothing more starts).
     */
    @SuppressWarnings("unchecked")
    static Activity runUntil(Application app, String activityName, Intent intent, String stopAt) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(activityName);
        Activity activity = Robolectric.buildActivity(cls, intent.setClassName(app, activityName)).setup().get();
        for (int i = 0; i < 300 && !activity.getClass().getName().equals(stopAt); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(app).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                String name = next.getComponent().getClassName();
                System.out.println("== started: " + name);
                activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(name), next).setup().get();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void printTexts(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                System.out.println("text: " + t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                printTexts(g.getChildAt(i));
            }
        }
    }
}

package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.fragment.HomeClassifyFragment;
import com.zallalio.fbagame.fragment.HomeFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.backend.BackendServer;

/** Taps where the laid-out screen shows a game or a post: a finger reaches what it sees. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MeasuredTapsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aGameInAHomeRowAndAPostInTheSquareOpenWhereTheyAreShown() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) ((HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0)).fragmentList.get(0);
        JSONObject module = served("api/newmodels?type=1").getJSONArray("data").getJSONObject(0);
        JSONObject game = served("api/modelsgame?mid=" + module.getString("id")).getJSONArray("data").getJSONObject(0);
        View[] name = new View[1];
        waitFor(() -> (name[0] = shown(home.mRvHomeContent, game.getString("name"))) != null);
        tap(main, name[0]);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(SoftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(game.getString("id"), detail.getStringExtra("appid"));

        tap(main, main.findViewById(R.id.ll_tab_classify));
        JSONObject post = served("api/squarelist?catid=2&page=1").getJSONArray("data").getJSONObject(0);
        View[] title = new View[1];
        waitFor(() -> (title[0] = shown(main.getWindow().getDecorView(), post.getString("title"))) != null);
        tap(main, title[0]);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(PostDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(post.getString("id"), open.getStringExtra("id"));
    }

    private JSONObject served(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + pathAndQuery).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The text view showing text, laid out with a size and inside the window, or null. */
    private static View shown(View view, String text) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())
                && at[0] >= 0 && at[0] + view.getWidth() <= root.getWidth()
                && at[1] >= 0 && at[1] + view.getHeight() <= root.getHeight()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger's tap on the middle of the view, sent to the window as touch events. */
    private static void tap(MainActivity main, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

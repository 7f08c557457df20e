package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.zallalio.fbagame.activity.GameCommentActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.activity.PostDetailActivity;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.fragment.HodgepodgeFragment;
import com.zallalio.fbagame.fragment.SoftCommentFragment;
import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;
import com.zallalio.fbagame.fragment.SquareFragment;
import com.zallalio.fbagame.view.AppDetailHorizontalScrollView;
import com.zallalio.fbagame.view.ReportReasonDialog;
import com.zallalio.fbagame.view.SimpleRatingBar;
import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.ui.listener.HodgepodgeRefreshListener;
import standin.backend.BackendServer;

/** The detail jobs: a game's detail page with its comments, and the square with a post's detail. */
@RunWith(RobolectricTestRunner.class)
public class DetailJobsTest {
    private BackendServer backend;
    private Context context;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(context);
        // the hosts as the start's discovery takes them; then a logged-in account, as a login leaves it
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        AppPrefs.setUnionId(context, "20001");
        ((Map<String, JSONObject>) backend.state.get("account.users")).put("20001",
                new JSONObject().fluentPut("unionid", "20001").fluentPut("phone", "13812345678").fluentPut("username", "街机王"));
        AppPrefs.setPhone(context, "13812345678");
    }

    @After
    public void tearDown() {
        Constants.URL_BASE_HOST = GameUtils.DEFAULT_HOST;
        AppApiClient.release();
        backend.stop();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void gameDetailShowsTheGameAndTakesARatedComment() throws Exception {
        // the game's ROM and its emulator core, as a finished download leaves them
        new File(GameUtils.getEmuStoragePath("fba", "game1005")).mkdirs();
        File core = new File(Environment.getExternalStorageDirectory(), Constants.ROOT_DIR + "/fba/.lib/fbalpha2012_libretro.so");
        core.getParentFile().mkdirs();
        core.createNewFile();
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        GameUtils.openSoftDetail(list, "1005", "街机游戏05");
        Intent open = shadowOf(list).getNextStartedActivity();
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, open).setup().visible().get();
        waitFor(() -> detail.appInfo != null && detail.fragments.size() == 2);
        assertEquals("街机游戏05", text(detail.findViewById(R.id.soft_name)));
        assertEquals("启动", detail.getDownloadText());
        assertEquals("体育", text(detail.tagView.getChildAt(0)));

        SoftDetailHomeFragment home = (SoftDetailHomeFragment) detail.fragments.get(0);
        waitFor(() -> home.appInfo != null);
        assertEquals("体育类街机游戏，第5款", text(home.summaryView));
        assertEquals("体育,经典", String.join(",", SoftDetailHomeFragment.tagNamesOf(home)));
        assertEquals(2, AppDetailHorizontalScrollView.getImageList(home.imageScrollView).size());
        // players also like the games of its tags (api/tagshow by tagname)
        waitFor(() -> home.peopleList != null && home.peopleList.size() == 10);
        home.imageScrollView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_horizontal_img).performClick();
        Intent browse = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());

        // the comment tab lists the game's comments; a star opens the comment form
        SoftCommentFragment comments = (SoftCommentFragment) detail.fragments.get(1);
        detail.viewPager.setCurrentItem(1);
        waitFor(() -> comments.commentAdapter != null);
        assertEquals(1, comments.comments.size());
        assertEquals("1人评分", text(comments.scoreNumView));
        comments.userRatingBar.findImageView(R.id.image4).performClick();
        Intent rate = shadowOf(detail).getNextStartedActivity();
        GameCommentActivity form = Robolectric.buildActivity(GameCommentActivity.class, rate).setup().get();
        form.commentInput.setText("画面流畅，值得一玩");
        form.submitText.performClick();
        waitFor(form::isFinishing);
        List<JSONObject> stored = ((Map<String, List<JSONObject>>) backend.state.get("detail.comments")).get("1005");
        assertEquals(8, stored.get(1).getIntValue("pingfen"));
        assertEquals("街机王", stored.get(1).getString("username"));
        assertEquals(2, comments.comments.size());
        assertEquals("画面流畅，值得一玩", comments.comments.get(1).getMsg());

        // the play button hands the installed game on to its settings screen (MatchGameSettingsUI)
        detail.findViewById(R.id.down_progress_bar).performClick();
        assertEquals(MatchGameSettingsUI.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // the page's first ad, a game (action type 1), opens that game's detail in place of this one
        waitFor(() -> shadowOf(home.mIvDetailOne).getOnClickListener() != null);
        home.mIvDetailOne.performClick();
        assertTrue(detail.isFinishing());
        assertEquals("1001", shadowOf(detail).getNextStartedActivity().getStringExtra("appid"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void squarePagesPostsAndAPostTakesCommentsLikesAndReports() throws Exception {
        // two more recommended posts than a page holds
        List<JSONObject> posts = (List<JSONObject>) backend.state.get("home.posts");
        for (int i = 1; i <= 5; i++) {
            JSONObject post = new JSONObject(true);
            post.putAll(posts.get(1));
            posts.add(post.fluentPut("id", String.valueOf(8100 + i)).fluentPut("title", "新帖" + i));
        }
        HodgepodgeFragment recommended = openRecommendedPosts();
        assertEquals("新帖5", recommended.items.get(recommended.items.get(0).getDescription() == 291 ? 1 : 0).getTitle());
        new HodgepodgeRefreshListener(recommended).onLoadMore();
        waitFor(() -> recommended.items.size() == 14);

        // a post opens as its row opens it
        int row = recommended.items.get(0).getDescription() == 291 ? 1 : 0;
        assertEquals(1, recommended.items.subList(11, 14).stream().filter(item -> item.getDescription() == 291).count());
        RecyclerView.ViewHolder holder = recommended.adapter.createViewHolder(recommended.recyclerView, 0);
        recommended.adapter.bindViewHolder(holder, row);
        ((HodgepodgeFragment.PostViewHolder) holder).root.performClick();
        Intent open = shadowOf(recommended.getActivity()).getNextStartedActivity();
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class, open).setup().get();
        waitFor(() -> "0".equals(text(post.praiseView)) && "街机游戏03".equals(text(post.nameView)));
        assertEquals("分享一下街机游戏03的通关心得，第2篇。", text(post.contentView));

        // writing a comment swaps the praise view for the send button; the sent comment is listed
        EditText input = post.findViewById(R.id.post_detail_comment);
        input.setText("同意楼主");
        assertEquals(View.GONE, post.praiseView.getVisibility());
        post.sendButton.performClick();
        waitFor(() -> post.comments.size() == 1);
        assertEquals("同意楼主", post.comments.get(0).getMsg());
        assertEquals("1", text(post.commentCountView));
        assertEquals(View.VISIBLE, post.praiseView.getVisibility());

        post.praiseView.performClick();
        waitFor(() -> "1".equals(text(post.praiseView)));
        assertEquals("1", posts.get(posts.size() - 1).getString("dignum"));

        post.findViewById(R.id.post_detail_more).performClick();
        Dialog more = ShadowDialog.getLatestDialog();
        ((ViewGroup) more.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(reasons instanceof ReportReasonDialog);
        reasons.findViewById(R.id.reason_report).performClick();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertFalse(reasons.isShowing());
    }

    /** Opens the square tab and waits for its recommended posts' first page (11 rows with the added posts). */
    private HodgepodgeFragment openRecommendedPosts() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.vp.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        SquareFragment square = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            square = fragment instanceof SquareFragment ? (SquareFragment) fragment : square;
        }
        HodgepodgeFragment recommended = (HodgepodgeFragment) square.fragments.get(0);
        waitFor(() -> recommended.items.size() == 11);
        return recommended;
    }

    /** A page of posts that fails to come is asked for again by the next load-more. */
    @Test
    @SuppressWarnings("unchecked")
    public void theSquareAsksAgainForAPageThatFailedToCome() throws Exception {
        List<JSONObject> posts = (List<JSONObject>) backend.state.get("home.posts");
        for (int i = 1; i <= 5; i++) {
            JSONObject post = new JSONObject(true);
            post.putAll(posts.get(1));
            posts.add(post.fluentPut("id", String.valueOf(8100 + i)).fluentPut("title", "新帖" + i));
        }
        // the second page fails once, as a dropped connection makes it
        BackendServer.Route squareList = backend.route("api/squarelist");
        AtomicBoolean failed = new AtomicBoolean();
        backend.route("api/squarelist", request -> {
            if ("2".equals(request.param("page", "")) && failed.compareAndSet(false, true)) {
                throw new IOException("connection reset");
            }
            return squareList.answer(request);
        });
        HodgepodgeFragment recommended = openRecommendedPosts();
        new HodgepodgeRefreshListener(recommended).onLoadMore();
        waitFor(() -> failed.get() && recommended.page == 1);
        new HodgepodgeRefreshListener(recommended).onLoadMore();
        waitFor(() -> recommended.items.size() == 14);
    }

    /** A detail whose game text does not parse still opens its home and comment tabs, unrated. */
    @Test
    public void aDetailWhoseGameTextDoesNotParseStillOpensItsTabs() throws Exception {
        backend.route("api/newgamedetail", request -> "{\"status\":1,\"list\":\"该游戏已下架\"}");
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        GameUtils.openSoftDetail(list, "1005", "街机游戏05");
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> detail.fragments.size() == 2);
        assertEquals("0", detail.fragments.get(1).getArguments().getString("pingfen"));
    }

    /** The game's tags on its detail page are drawn in their grey, as their borders are, when the page sets no text colour. */
    @Test
    public void detailTagsAreDrawnInTheirGrey() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        GameUtils.openSoftDetail(list, "1005", "街机游戏05");
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> detail.appInfo != null && detail.fragments.size() == 2);
        SoftDetailHomeFragment home = (SoftDetailHomeFragment) detail.fragments.get(0);
        waitFor(() -> home.appInfo != null && home.tagFlowView.getWidth() > 0);
        home.tagFlowView.draw(new Canvas(Bitmap.createBitmap(home.tagFlowView.getWidth(), home.tagFlowView.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(context.getResources().getColor(R.color.gray_69), home.tagFlowView.textPaint.getColor());
    }

    /** The image browser's delete button takes the shown image out of those it browses. */
    @Test
    public void deletingInTheImageBrowserTakesTheShownImageOut() throws Exception {
        ArrayList<String> images = new ArrayList<>();
        for (String name : new String[] {"one.png", "two.png"}) {
            File picture = new File(context.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(picture.getAbsolutePath());
        }
        Intent open = new Intent(context, ImageBrowseActivity.class).putStringArrayListExtra(ImageBrowseActivity.imageUrls, images)
                .putExtra(ImageBrowseActivity.currentPage, 1).putExtra(ImageBrowseActivity.deleteExtra, true);
        ImageBrowseActivity browser = Robolectric.buildActivity(ImageBrowseActivity.class, open).setup().visible().get();
        browser.deleteButton.performClick();
        assertEquals(1, browser.imageUrlList.size());
        assertTrue(browser.imageUrlList.get(0).endsWith("one.png"));
        assertEquals("1/1", text(browser.indicatorView));
    }

    /** Turning the device or tapping the image closes only the browser; the app's process goes on. */
    @Test
    public void closingOrTurningTheImageBrowserLeavesTheAppRunning() throws Exception {
        Intent open = new Intent(context, ImageBrowseActivity.class).putExtra(ImageBrowseActivity.imageUrls, "one.png");
        ActivityController<ImageBrowseActivity> controller = Robolectric.buildActivity(ImageBrowseActivity.class, open).setup();
        controller.recreate();
        controller.get().itemClickListener.onItemClick(null, 1);
        assertTrue(controller.get().isFinishing());
        controller.destroy();
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}

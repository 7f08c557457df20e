package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;

import com.zallalio.fbagame.activity.ActivityCertification;
import com.zallalio.fbagame.activity.BindPhoneActivity;
import com.zallalio.fbagame.activity.EditPersonalActivity;
import com.zallalio.fbagame.activity.FeedBackActivity;
import com.zallalio.fbagame.activity.FeedBackListActivity;
import com.zallalio.fbagame.activity.FeedContentActivity;
import com.zallalio.fbagame.activity.ForgetActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.activity.ActivityReference;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.MessageActivity;
import com.zallalio.fbagame.activity.MessageActivityActivity;
import com.zallalio.fbagame.activity.RegisterActivity;
import com.zallalio.fbagame.activity.UnBindPhoneActivity;
import com.zallalio.fbagame.fragment.HuoDongFragment;
import com.zallalio.fbagame.fragment.MessageFragment;
import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.view.ClipPictureActivity;
import com.zallalio.fbagame.view.imagebrowse.activity.ImageBrowseActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;
import java.util.Set;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.callback.FeedBackRefreshListener;
import app.data.AppPrefs;
import standin.backend.BackendServer;

/** The account jobs: login, register and password reset; profile; mine page; feedback; messages. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private static final String PHONE = "13812345678";
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(context);
        // The device's own id, which the app gets from the backend at its start.
        AppPrefs.setUnionId(context, "20001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on the phone form and types the code the backend keeps for it. */
    private void requestCode(Activity activity) throws Exception {
        activity.findViewById(R.id.btn_countdown).performClick();
        waitFor(() -> backend.state.containsKey("sms:" + PHONE));
        waitFor(() -> !activity.findViewById(R.id.btn_countdown).isEnabled());
        type(activity, R.id.et_code, (String) backend.state.get("sms:" + PHONE));
    }

    /** An account in the backend, logged in on this device as a login would leave it. */
    @SuppressWarnings("unchecked")
    private void loggedIn() {
        JSONObject user = new JSONObject();
        user.put("unionid", "20001");
        user.put("phone", PHONE);
        user.put("passwd", "secret1");
        ((Map<String, JSONObject>) backend.state.get("account.users")).put("20001", user);
        AppPrefs.setPhone(context, PHONE);
    }

    /** The app as it starts, on its fourth tab, the mine page. */
    private NewNewMineFragment openMinePage(MainActivity main) {
        main.findViewById(R.id.ll_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (NewNewMineFragment) main.fragments.get(4);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void minePageShowsTheBalancePointsVipAndSignInAndOpensItsEntries() throws Exception {
        loggedIn();
        JSONObject wallet = new JSONObject();
        wallet.put("coins", 120);
        wallet.put("cash", 350);
        wallet.put("vipDays", 30);
        wallet.put("signCount", 1);
        wallet.put("signDay", new SimpleDateFormat("yyyyMMdd").format(new Date()));
        ((Map<String, JSONObject>) backend.state.get("earn.users")).put("20001", wallet);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewNewMineFragment mine = openMinePage(main);
        View page = mine.rootView;
        waitFor(() -> "120".equals(text(page, R.id.tv_mine_points)) && "3.50".equals(text(page, R.id.tv_mine_hongb)));
        assertEquals("续费", text(page, R.id.tv_vip));
        assertEquals("30天", text(page, R.id.tv_vip_time));
        waitFor(() -> "已签".equals(text(page, R.id.tv_sign)));
        assertEquals("街机用户20001", text(page, R.id.tv_mine_username));

        page.findViewById(R.id.tv_mine_guanyu).performClick();
        assertEquals(ActivityReference.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void messageCentreListsNewsAndActivitiesAndReadingOneMarksItRead() throws Exception {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openMinePage(main).rootView.findViewById(R.id.iv_mine_message).performClick();
        MessageActivity centre = Robolectric.buildActivity(MessageActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        MessageFragment news = (MessageFragment) centre.pages[0];
        HuoDongFragment activities = (HuoDongFragment) centre.pages[1];
        waitFor(() -> news.messages.size() == 1);
        assertEquals("欢迎使用", news.messages.get(0).getTitle());
        centre.findViewById(R.id.tv_message_activity).performClick();
        waitFor(() -> activities.dataList.size() == 1);
        assertEquals("每日签到领金币", activities.dataList.get(0).getTitle());

        XRecyclerView rows = news.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.getLayoutManager().findViewByPosition(1).findViewById(R.id.message_root).performClick();
        MessageActivityActivity detail = Robolectric.buildActivity(MessageActivityActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        // Robolectric's WebView loads nothing: the test fetches the page the screen loads, as the WebView would.
        String url = shadowOf(detail.webView).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("欢迎使用"));
        }
        String id = news.messages.get(0).getId();
        assertTrue(((Set<String>) backend.state.get("account.newsRead")).contains("20001/" + id));
    }

    @Test
    public void profileTakesACroppedAvatarAndANewNickname() throws Exception {
        loggedIn();
        ActivityController<EditPersonalActivity> controller = Robolectric.buildActivity(EditPersonalActivity.class).setup();
        EditPersonalActivity profile = controller.get();
        profile.findViewById(R.id.rl_img_header).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.getComponent().getClassName());

        File picture = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        Intent crop = shadowOf(profile).getNextStartedActivityForResult().intent;
        ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, crop).setup().visible().get();
        clip.findViewById(R.id.clip_ok).performClick();
        assertTrue(clip.isFinishing());
        assertTrue(new File(crop.getStringExtra("image_path_after_crop")).length() > 0);
        shadowOf(profile).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
        waitFor(() -> AppPrefs.getImageHeadUrl(context) != null);
        assertTrue(AppPrefs.getImageHeadUrl(context).contains("api/image?id="));

        profile.findViewById(R.id.rl_personal_username).performClick();
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText((ViewGroup) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text).getParent());
        input.setText("街机王");
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("街机王", ((TextView) profile.findViewById(R.id.tv_personal_username)).getText().toString());
        assertEquals("街机王", ((Map<String, JSONObject>) backend.state.get("account.users")).get("20001").getString("username"));
    }

    /** Sends the picture a touch of fingers given as id, x, y in turn. */
    private static void touch(View view, int action, float... fingers) {
        int count = fingers.length / 3;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] places = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = (int) fingers[3 * i];
            places[i] = new MotionEvent.PointerCoords();
            places[i].x = fingers[3 * i + 1];
            places[i].y = fingers[3 * i + 2];
        }
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, ids, places, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void avatarCropKeepsThePinchedZoomWhenOneFingerLiftsAndTheOtherDrags() throws Exception {
        File picture = new File(context.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent crop = new Intent(context, ClipPictureActivity.class).putExtra("image_path_original", picture.getAbsolutePath())
                .putExtra("image_path_after_crop", new File(context.getCacheDir(), "head.jpg").getAbsolutePath());
        ClipPictureActivity clip = Robolectric.buildActivity(ClipPictureActivity.class, crop).setup().visible().get();
        touch(clip.srcPic, MotionEvent.ACTION_DOWN, 0, 100, 100);
        touch(clip.srcPic, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0, 100, 100, 1, 200, 100);
        touch(clip.srcPic, MotionEvent.ACTION_MOVE, 0, 50, 100, 1, 250, 100);
        float[] zoomed = new float[9];
        clip.matrix.getValues(zoomed);
        // The first finger lifts; the second drags on by 20, 30.
        touch(clip.srcPic, MotionEvent.ACTION_POINTER_UP, 0, 50, 100, 1, 250, 100);
        touch(clip.srcPic, MotionEvent.ACTION_MOVE, 1, 270, 130);
        float[] dragged = new float[9];
        clip.matrix.getValues(dragged);
        assertEquals(zoomed[Matrix.MSCALE_X], dragged[Matrix.MSCALE_X], 0.001f);
        assertEquals(zoomed[Matrix.MTRANS_X] + 20, dragged[Matrix.MTRANS_X], 0.001f);
        assertEquals(zoomed[Matrix.MTRANS_Y] + 30, dragged[Matrix.MTRANS_Y], 0.001f);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void realNameChecksTheIdNumberAndBindingATakenPhoneOffersToFreeIt() throws Exception {
        loggedIn();
        ActivityCertification form = Robolectric.buildActivity(ActivityCertification.class).setup().get();
        type(form, R.id.certification_name, "张三");
        type(form, R.id.certification_card_code, "12345");
        form.findViewById(R.id.certification_finish).performClick();
        assertEquals("身份证号格式不对", ShadowToast.getTextOfLatestToast());
        type(form, R.id.certification_card_code, "11010519491231002X");
        form.findViewById(R.id.certification_finish).performClick();
        waitFor(form::isFinishing);
        assertEquals("张三", ((Map<String, JSONObject>) backend.state.get("account.users")).get("20001").getString("truename"));

        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        type(bind, R.id.et_bindphone, PHONE);
        bind.findViewById(R.id.btn_countdown).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertTrue(bind.findViewById(R.id.btn_countdown).isEnabled());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals(UnBindPhoneActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedbackWithAnImageIsSentAndListedWithItsImage() throws Exception {
        loggedIn();
        FeedContentActivity categories = Robolectric.buildActivity(FeedContentActivity.class).setup().get();
        categories.findViewById(R.id.btn_fankui).performClick();
        Intent write = shadowOf(categories).getNextStartedActivity();
        FeedBackActivity form = Robolectric.buildActivity(FeedBackActivity.class, write).setup().get();
        type(form, R.id.et_feed_title, "街机游戏0");
        waitFor(() -> form.pw != null && form.pw.isShowing());
        RecyclerView games = form.pw.getContentView().findViewById(R.id.rv_feedback_title);
        games.measure(0, 0);
        games.layout(0, 0, 480, 800);
        games.getChildAt(0).findViewById(R.id.tv_name).performClick();
        assertEquals("街机游戏01", form.titleEdit.getText().toString());
        assertTrue(form.titleEdit.getTag() != null);
        type(form, R.id.et_feed_content, "第二关卡住了");
        File picture = new File(context.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(picture.getAbsolutePath());
        RecyclerView tiles = form.findViewById(R.id.rv_feedback_img);
        tiles.measure(0, 0);
        tiles.layout(0, 0, 480, 200);
        tiles.getChildAt(0).findViewById(R.id.add_pic).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        waitFor(() -> form.imageItems.size() == 2);
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        categories.findViewById(R.id.tv_huifu).performClick();
        FeedBackListActivity list = Robolectric.buildActivity(FeedBackListActivity.class,
                shadowOf(categories).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> list.messages.size() == 1);
        assertEquals("第二关卡住了", list.messages.get(0).getMsg());
        assertTrue(list.messages.get(0).getImages().contains("api/image?id="));
        XRecyclerView rows = list.findViewById(R.id.rv_feedback_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 1600);
        View row = rows.getLayoutManager().findViewByPosition(1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(row, R.id.tv_feedback_time).substring(0, 10));
        row.findViewById(R.id.img_feedback1).performClick();
        Intent browse = shadowOf(list).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());

        // the one page is all there is: asking for more says so and keeps the list
        new FeedBackRefreshListener(list).onLoadMore();
        waitFor(() -> rows.getFootView().getVisibility() == View.VISIBLE || rows.getVisibility() != View.VISIBLE);
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(1, list.messages.size());
    }

    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        throw new AssertionError("no input in the dialog");
    }

    @Test
    public void registerThenLoginWithTheWrongAndTheResetPassword() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_forget_phone, PHONE);
        requestCode(register);
        type(register, R.id.et_password, "secret1");
        register.findViewById(R.id.btn_submit).performClick();
        waitFor(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With no WeChat app on the device the authorization request goes nowhere and the page stays.
        login.findViewById(R.id.iv_wx_login).performClick();
        assertFalse(login.isFinishing());
        login.findViewById(R.id.btn_submit).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mine_username, PHONE);
        type(login, R.id.mine_password, "wrong12");
        login.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.et_forget_phone, PHONE);
        requestCode(forget);
        type(forget, R.id.et_password, "newpass");
        // the reset goes through only with the code sent to the phone
        type(forget, R.id.et_code, "wrong");
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_code, (String) backend.state.get("sms:" + PHONE));
        forget.findViewById(R.id.btn_submit).performClick();
        waitFor(forget::isFinishing);

        type(login, R.id.mine_password, "newpass");
        login.findViewById(R.id.btn_submit).performClick();
        waitFor(login::isFinishing);
        assertEquals(PHONE, AppPrefs.getPhone(context));
    }
}

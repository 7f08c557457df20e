/*
 * Edits the user's profile. Tapping the header opens a single-image picker with a camera (request
 * 100). The picked path goes to ClipPictureActivity, which writes its crop to headerFile, and the
 * crop result (request 3) uploads that file as multipart. The username row opens a two-button
 * dialog whose listeners receive the activity, while changeUsernameFor is the static entry that
 * saves a name. The WeChat row sends an authorization request only when no openid is stored, and
 * the phone row opens BindPhoneActivity only when no phone is stored. onResume refills every field
 * from AppPrefs each time the screen shows.
 */
package com.zallalio.fbagame.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.LoginInfo;
import com.zallalio.fbagame.view.ClipPictureActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.callback.AvatarUploadCallback;
import app.callback.AvatarUrlCallback;
import app.callback.EditPersonalCancelListener;
import app.callback.EditPersonalConfirmListener;
import app.callback.UserIdSaveCallback;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.holder.EventBusUtil;
import app.net.api.AppApiClient;
import app.download.AvatarLoader;
import app.download.CryptoUtil;
import app.download.CustomToast;
import app.download.DialogUtils;
import app.download.GameUtils;

import me.nereo.multi_image_selector.MultiImageSelector;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditPersonalActivity extends BaseActivity implements View.OnClickListener {

    public TextView usernameText, bindText, idText, wxText;
    public RelativeLayout headerLayout, usernameLayout, wxLayout, bindLayout;

    public ImageView headerImage;
    public Button loginButton;

    /**
     * Differs from the picker's request code 100, so onActivityResult can tell the crop result
     * from the pick result.
     */
    public final int cropRequestCode = 3;
    public IWXAPI wxApi;
    /**
     * Fixed crop output path under Constants.HEAD_ICON_DIC. Every crop targets the same file, and
     * uploadAvatar reads it from here.
     */
    public File headerFile = null;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_personal);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {

        // 注册微信授权
        wxApi = WXAPIFactory.createWXAPI(EditPersonalActivity.this, "YOUR_WECHAT_APP_ID", false);

        headerFile = new File(Constants.HEAD_ICON_DIC, "clipheader.jpg");

        // 隐藏toolbar 的两个view
        findViewById(R.id.toolbar_down).setVisibility(View.GONE);
        findViewById(R.id.v_point).setVisibility(View.GONE);

        bindText = findViewById(R.id.tv_personal_bind);
        headerImage = findViewById(R.id.iv_header);
        idText = findViewById(R.id.tv_personal_id);
        wxText = findViewById(R.id.tv_personal_wx);
        wxLayout = findViewById(R.id.rl_personal_wx);
        wxLayout.setOnClickListener(this);
        usernameLayout = findViewById(R.id.rl_personal_username);
        usernameText = findViewById(R.id.tv_personal_username);
        headerLayout = findViewById(R.id.rl_img_header);
        usernameLayout.setOnClickListener(this);
        bindLayout = findViewById(R.id.rl_personal_bind);
        loginButton = findViewById(R.id.btn_login);

        loginButton.setOnClickListener(this);
        headerLayout.setOnClickListener(this);
        bindLayout.setOnClickListener(this);
        // 修改标题
        titleView.setText("个人信息");
    }

    /**
     * The crop screen gets both the source path and the destination; the upload later reads the
     * destination, not a path returned by the crop screen.
     */
    public void startCrop( String path) {
        Intent intent = new Intent(EditPersonalActivity.this, ClipPictureActivity.class);
        intent.putExtra("image_path_original", path);
        intent.putExtra("image_path_after_crop", headerFile.getAbsolutePath());
        startActivityForResult(intent, cropRequestCode);
    }

    @Override
    public void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent is ignored for both codes. resultCode is not consulted, so any
        // returned data for request 3 starts the upload.
        if (data != null) {
            if (requestCode == 100) {
                List<String> pathUrlList = data.getStringArrayListExtra("select_result");
                // Only the first path is used, which matches the single() selection mode set in
                // onClick.
                if (pathUrlList != null) {
                    startCrop(pathUrlList.get(0));
                }
            } else if (requestCode == cropRequestCode) {
                uploadAvatar(headerFile);
            }
        }
    }

    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.rl_personal_wx:
                // Binding is offered when the stored openid is null or empty.
                if (AppPrefs.getOpenid(EditPersonalActivity.this)==null || AppPrefs.getOpenid(EditPersonalActivity.this).length() <= 0) {
                    App.getInstance().setPageIndex(1);
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = System.currentTimeMillis() + "";
                    wxApi.sendReq(req);
                } else {
                    CustomToast.showShort(EditPersonalActivity.this,"已绑定微信号");
                }
                break;
            case R.id.btn_login:
                startActivity(new Intent(EditPersonalActivity.this, LoginActivity.class));
                break;
            case R.id.rl_img_header:
                MultiImageSelector.create(EditPersonalActivity.this)
                        .showCamera(true)
                        .single()
                        .start(EditPersonalActivity.this, 100);
                break;
            case R.id.rl_personal_username:// 修改昵称
                DialogUtils.showTwoButtonDialog(EditPersonalActivity.this, "修改昵称", "取消", "确定",
                        new EditPersonalCancelListener(EditPersonalActivity.this),
                        new EditPersonalConfirmListener(EditPersonalActivity.this));
                break;
            case R.id.rl_personal_bind:// 跳转绑定手机界面
                // Only a null stored phone opens the binding screen; an empty string counts as
                // bound, unlike the openid check above, which also treats empty as unbound.
                if (AppPrefs.getPhone(EditPersonalActivity.this)==null) {
                    startActivity(new Intent(EditPersonalActivity.this, BindPhoneActivity.class));
                }else {
                    CustomToast.showShort(EditPersonalActivity.this,"已绑定手机号");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBusUtil.remove(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Filled in onResume rather than initViews, so an upload, binding or login done elsewhere
        // shows up when returning.
        AvatarLoader.loadAvatar(activity,headerImage);
        if (AppPrefs.getUnionId(EditPersonalActivity.this) != null) {
            idText.setText(AppPrefs.getUnionId(EditPersonalActivity.this));
        }
        if (AppPrefs.getPhone(EditPersonalActivity.this)!=null) {
            // The stored phone is shown first, but when user info is stored, its phone, set below,
            // replaces it.
            bindText.setText(GameUtils.maskPhone(AppPrefs.getPhone(EditPersonalActivity.this)));
        }
        if (AppPrefs.getOpenid(EditPersonalActivity.this)!=null && AppPrefs.getOpenid(EditPersonalActivity.this).length()>0) {
            wxText.setText("已绑定");
        }
        // Name priority: the login info's username, then the nickname saved for the union id, then
        // "街机用户" plus the union id. For example, with no user info, no nickname and union id 123,
        // the text is "街机用户123".
        if(AppPrefs.getUserInfo(EditPersonalActivity.this)!=null) {
            LoginInfo loginInfo = JsonUtils.fromJson(AppPrefs.getUserInfo(EditPersonalActivity.this), LoginInfo.class);
            bindText.setText(GameUtils.maskPhone(loginInfo.getData().getPhone()));
            if (loginInfo.getData().getUsername()!=null) {
                usernameText.setText(loginInfo.getData().getUsername());
            }else if(AppPrefs.getNickname(EditPersonalActivity.this,AppPrefs.getUnionId(EditPersonalActivity.this))!=null) {
                usernameText.setText(AppPrefs.getNickname(EditPersonalActivity.this,AppPrefs.getUnionId(EditPersonalActivity.this)));
            }else {
                usernameText.setText("街机用户" + AppPrefs.getUnionId(EditPersonalActivity.this));
            }
        }else if(AppPrefs.getNickname(EditPersonalActivity.this,AppPrefs.getUnionId(EditPersonalActivity.this))!=null) {
            usernameText.setText(AppPrefs.getNickname(EditPersonalActivity.this,AppPrefs.getUnionId(EditPersonalActivity.this)));
        }else {
            usernameText.setText("街机用户" + AppPrefs.getUnionId(EditPersonalActivity.this));
        }
    }

    private void fetchUserInfo(){
        AppApiClient.getInstance(EditPersonalActivity.this).fetchHeadUrl(new AvatarUrlCallback(EditPersonalActivity.this),AppPrefs.getUnionId(EditPersonalActivity.this));
    }

    private void uploadAvatar(File headerFile){
        long now = System.currentTimeMillis();
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), headerFile);
        // The cropped file goes into a form part named "file", carrying the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", headerFile.getName(), requestBody);
        // The same millisecond timestamp is both signed with Constants.UN_KEY and sent alongside,
        // so the two values always come from one reading of the clock.
        AppApiClient.getInstance(EditPersonalActivity.this).uploadFile(new AvatarUploadCallback(EditPersonalActivity.this), "avatar ", body, AppPrefs.getUnionId(EditPersonalActivity.this),CryptoUtil.sign(Constants.UN_KEY,now+""),now+"");
    }

    private void changeUsername(String name, SweetAlertDialog dialog) {
        long now = System.currentTimeMillis();
        // The nickname is saved locally and shown before the server request, so the screen shows
        // the new name while the request is still pending; the callback also receives the name and
        // the dialog.
        AppPrefs.saveNickname(EditPersonalActivity.this, AppPrefs.getUnionId(EditPersonalActivity.this), name);
        usernameText.setText(name);
        AppApiClient.getInstance(EditPersonalActivity.this).submitUserForm(new UserIdSaveCallback( EditPersonalActivity.this,name,dialog), "username ", name, AppPrefs.getUnionId(EditPersonalActivity.this),CryptoUtil.sign(Constants.UN_KEY,now+""),now+"");
    }

    /**
     * Static entries give outside code access to the private fetch and rename methods and to
     * headerFile.
     */
    public static void fetchUserInfoFor(EditPersonalActivity receiver) {
        receiver.fetchUserInfo();
    }

    public static void changeUsernameFor(EditPersonalActivity receiver, String name, SweetAlertDialog dialog) {
        receiver.changeUsername(name, dialog);
    }

    public static File getHeaderFile(EditPersonalActivity receiver) {
        return receiver.headerFile;
    }
}

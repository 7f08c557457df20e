/*
 * Shows a list of customer-service contacts and opens a matching app when one is tapped. onCreate
 * and loadData both request the list from the shared API and pass the result to an observer built
 * with this activity and its loading dialog. The static helpers map a contact type string, "qq",
 * "weixin" or "phone", to a label, an icon resource name, a button text and an open action. Each
 * helper has a default branch for any other type. The helpers take the activity as a parameter and
 * have package visibility.
 */
package com.normevo.sdk.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.base.BaseActivity;
import com.normevo.sdk.data.CustomerServiceContact;
import com.normevo.sdk.tools.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {
    List<CustomerServiceContact> customerServices = new ArrayList<>();
    BaseAdapter adapter = new CustomerServiceAdapter(this);
    ListView listView;

    /**
     * The intent carries no new-task flag, so the context passed in must be one that can start
     * activities on its own, such as an Activity.
     */
    public static void startCustomerService(Context context) {
        context.startActivity(new Intent(context, CustomerServiceActivity.class));
    }

    // Label shown before the contact value of the given type
    static String getContactLabel(CustomerServiceActivity activity, String type) {
        // A switch on a String throws NullPointerException for a null type, so every helper here
        // needs a non-null type.
        switch (type) {
            case "qq":
                return "\u5ba2\u670dQQ\uff1a";
            case "weixin":
                return "\u5ba2\u670d\u5fae\u4fe1\uff1a";
            case "phone":
                return "\u5ba2\u670d\u7535\u8bdd\uff1a";
            default:
                return "\u5ba2\u670d\u8054\u7cfb";
        }
    }

    // Opens the app that matches the contact type
    static void openContact(CustomerServiceActivity activity, String type, String value) {
        switch (type) {
            case "qq":
                try {
                    // The contact value is appended to the chat URI as it is, with no encoding.
                    String uri = "mqqwpa://im/chat?chat_type=wpa&uin=" + value;
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(uri));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    SdkCore.showToast("QQ\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u81ea\u884c\u6dfb\u52a0QQ\u597d\u53cb");
                }
                return;
            case "weixin":
                try {
                    Intent intent = new Intent();
                    // Launches a fixed launcher component by explicit package and class name, and
                    // any exception, including a missing app, ends in a toast.
                    ComponentName name = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction("android.intent.action.MAIN");
                    intent.addCategory("android.intent.category.LAUNCHER");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(name);
                    activity.startActivity(intent);
                    // The value is copied only after startActivity succeeds, so a failed launch
                    // leaves the clipboard unchanged.
                    SdkCore.copyToClipboard(value);
                    SdkCore.showToast("\u5fae\u4fe1\u53f7\u5df2\u590d\u5236\u5230\u7c98\u8d34\u677f");
                } catch (Exception e) {
                    e.printStackTrace();
                    SdkCore.showToast("\u5fae\u4fe1\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u81ea\u884c\u6dfb\u52a0QQ\u597d\u53cb");
                }
                return;
            case "phone":
                // ACTION_DIAL only fills in the dialer, so no call permission is needed. A device
                // without a dialer throws ActivityNotFoundException, which is caught here.
                try {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + value));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    SdkCore.showToast("\u5e94\u7528\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u524d\u5f80\u76f8\u5173\u5e94\u7528\u8054\u7cfb\u5ba2\u670d");
                }
                return;
            default:
                // An unknown type shows the same toast as a failed dial.
                SdkCore.showToast("\u5e94\u7528\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u524d\u5f80\u76f8\u5173\u5e94\u7528\u8054\u7cfb\u5ba2\u670d");
        }
    }

    // Drawable resource name of the icon for the contact type
    static String getContactIconName(CustomerServiceActivity activity, String type) {
        switch (type) {
            case "qq":
                return "aw_sdk_ic_qqkefu";
            case "weixin":
                return "aw_ic_sdk_wechatkefu";
            case "phone":
                return "aw_sdk_ic_dianhuakefu";
            default:
                // An unknown type gives an empty resource name rather than null.
                return "";
        }
    }

    // Text of the action button for the contact type
    static String getActionText(CustomerServiceActivity activity, String type) {
        switch (type) {
            case "qq":
            // Both chat-style types share one button text.
            case "weixin":
                return "\u804a\u5929";
            case "phone":
                return "\u62e8\u6253";
            default:
                return "\u8054\u7cfb";
        }
    }

    @Override
    protected final int getLayoutId() {
        return ResUtils.getLayout(this, "aw_customer_service_dialog");
    }

    @Override
    protected final void initViews(Bundle bundle) {
        // Views are looked up by resource name through findView, so the layout must contain
        // "ivBack" and "listView".
        findView("ivBack").setOnClickListener(new BackClickListener(this));
        this.listView = (ListView) findView("listView");
        this.listView.setOnItemClickListener(new ServiceItemClickListener(this));
    }

    @Override
    public final int getContentViewId() {
        return ResUtils.getId(this, "kw_app_content");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The list is requested after super.onCreate. loadData requests it again, and each request
        // builds a new observer and passes the class name as the first argument.
        loadCustomerServiceList();
    }

    private void loadCustomerServiceList() {
        BaseActivity.getApi().getCustomerServiceList().observe(CustomerServiceActivity.class.getName(), new CustomerServiceObserver(this, getLoadingDialog()));
    }

    @Override
    public final void loadData() {
        super.loadData();
        loadCustomerServiceList();
    }
}

/*
 * Builds the subject detail page's header from the subject response, then signals the caller's
 * CompletionCallback. The first subject's logo, summary and name fill a header inflated from
 * tingwan_subject_detail_header. That header is bound through SubjectContentActivity.ViewHolder
 * and stored on the activity before it is added to the XRecyclerView.
 */
package app.callback;

import android.text.Html;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.SubjectContentActivity;
import com.zallalio.fbagame.model.HomeSubjectInfo;

import app.download.GlideImageLoader;
import app.net.api.HttpCallback;
import app.ui.callback.CompletionCallback;

/**
 * 专题内容返回
 * <p>
 */
public class SubjectContentCallback extends HttpCallback<HomeSubjectInfo> {
    public final SubjectContentActivity activity;
    public final XRecyclerView recyclerView;
    public final CompletionCallback callback;

    public SubjectContentCallback(SubjectContentActivity activity, XRecyclerView recyclerView, CompletionCallback callback) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onSuccess(HomeSubjectInfo jsonBean) {

        // An empty subject list adds no header, and only the first subject is used for it.
        if (jsonBean.getSlist().size() > 0) {
            SubjectContentActivity.setItemView(activity, activity.getLayoutInflater().inflate(R.layout.tingwan_subject_detail_header, null));

            SubjectContentActivity.setHolder(activity, new SubjectContentActivity.ViewHolder(SubjectContentActivity.getItemView(activity)));
            // The logo uses icon_default both as the placeholder and as the error image.
            GlideImageLoader.load(((BaseActivity) activity).activity, jsonBean.getSlist().get(0).getLogo(),
                    R.drawable.icon_default, R.drawable.icon_default, SubjectContentActivity.getHolder(activity).ivSubjectAdvert, false);
            // The summary is HTML, rendered with Html.fromHtml into both the brief and the short
            // summary views.
            SubjectContentActivity.getHolder(activity).subBreifSummary.setText(Html.fromHtml(jsonBean.getSlist().get(0).getSummary()));
            SubjectContentActivity.getHolder(activity).shortSummary.setText(Html.fromHtml(jsonBean.getSlist().get(0).getSummary()));
            // Taps on the open/close view go to the activity itself, which serves as the click
            // listener.
            SubjectContentActivity.getHolder(activity).openCloseTv.setOnClickListener(activity);
            activity.setAppName(jsonBean.getSlist().get(0).getName());
            recyclerView.addHeaderView(SubjectContentActivity.getItemView(activity));
        }

        // callback.onSuccess runs after success and failure alike, so the caller continues either
        // way.
        callback.onSuccess();
    }

    @Override
    public void onFailure(String msg) {
        callback.onSuccess();
    }
}

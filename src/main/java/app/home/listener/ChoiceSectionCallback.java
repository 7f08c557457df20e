/*
 * Receives the result of one home-page section request and fills the RecyclerView holder that
 * asked for it. The numeric string type chooses the layout. Each case casts the holder to the
 * matching ChoiceContentAdapter view holder, shows the title, wires the "more" control and binds
 * the list, banner or ad. moreTitle also acts as a tag check, so a result that arrives after the
 * holder was reused for another section is dropped. Cases 5 and 8 create AdverClickListener and
 * ChoiceImageLoader and pass them this callback, so they can reach the adapter and moreTitle.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.ChoiceContentAdapter;
import com.zallalio.fbagame.model.DataListBean;
import com.zallalio.fbagame.model.HomeAdverBean;

import app.download.GlideImageLoader;
import app.data.holder.EventBusUtil;
import app.data.remote.ThreadPoolHolder;
import app.net.api.HttpCallback;

/**
 * One instance serves one request for one holder. All fields are final and set in the constructor.
 */
public class ChoiceSectionCallback extends HttpCallback<DataListBean> {
    public final ChoiceContentAdapter adapter;
    /**
     * A numeric string that onSuccess parses to pick the case; 1 to 10 are handled.
     */
    public final String type;
    /**
     * The holder that made the request. Its itemView tag is compared with moreTitle before
     * anything is bound.
     */
    public final RecyclerView.ViewHolder holder;
    public final String title;
    /**
     * Identifies the section. It must equal the holder's tag for the result to be applied, and it
     * is passed to the binders, banners and AdverClickListener as the source tag.
     */
    public final String moreTitle;
    /**
     * Only forwarded to applyImageClick.
     */
    public final String extra;

    public ChoiceSectionCallback(ChoiceContentAdapter choiceContentAdapter, String type, RecyclerView.ViewHolder viewHolder, String title, String moreTitle, String extra) {
        adapter = choiceContentAdapter;
        this.type = type;
        holder = viewHolder;
        this.title = title;
        this.moreTitle = moreTitle;
        this.extra = extra;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onSuccess(DataListBean data) {
        // With no data, or once the holder shows another module, the section is left as it is.
        if (data == null || !moreTitle.equals(holder.itemView.getTag())) {
            return;
        }
        // A non-numeric type makes parseInt throw NumberFormatException. A number outside 1 to 10
        // matches no case, so nothing is bound. Each case casts holder to one view holder class,
        // so type must agree with the holder the adapter created.
        switch (Integer.parseInt(type)) {
            // Types 1 and 2 both use HorViewHolder and differ only in the binder they call.
            case 1:
                // 横向小图
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.HorViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.HorViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                ChoiceContentAdapter.bindHorList(adapter, data.getData(), (ChoiceContentAdapter.HorViewHolder) holder, moreTitle);
                break;
            case 2:
                // 竖向列表
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.HorViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.HorViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                ChoiceContentAdapter.bindVerticalList(adapter, data.getData(), (ChoiceContentAdapter.HorViewHolder) holder, moreTitle);
                break;
            case 3:
                //图banner
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.ImgViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.ImgViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                // The banner is registered through EventBusUtil before it gets its source type
                // 200, moreTitle and the apps to show.
                EventBusUtil.addIfAbsent(((ChoiceContentAdapter.ImgViewHolder) holder).mCustBanner);
                ((ChoiceContentAdapter.ImgViewHolder) holder).mCustBanner.setSourceInfo(200, moreTitle);
                ((ChoiceContentAdapter.ImgViewHolder) holder).mCustBanner.setApps(data.getData(), ChoiceContentAdapter.getActivity(adapter));
                break;
            case 4:
                //专题
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.BannerViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.BannerViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                ((ChoiceContentAdapter.BannerViewHolder) holder).homeSpecialBanner.setData(data.getSlist(), ChoiceContentAdapter.getActivity(adapter), moreTitle);
                break;
            case 5:
                //广告
                if (data.getAlist().size() > 0) {
                    (((ChoiceContentAdapter.AdverViewHolder) holder).mIvAdver).setOnClickListener(new AdverClickListener(this, data));
                    // The logo and the click listener both use the first ad, the same entry that
                    // AdverClickListener reads. icon_default is the placeholder.
                    GlideImageLoader.loadImage(ChoiceContentAdapter.getActivity(adapter), ((HomeAdverBean) data.getAlist().get(0)).getLogo(), R.drawable.icon_default, ((ChoiceContentAdapter.AdverViewHolder) holder).mIvAdver, 8);
                }
                break;
            case 6:
                //标签
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.LableViewHolder) holder).mLlChoiceTitle, title);
                // Labels have no "more" control, and their data comes from klist.
                ChoiceContentAdapter.bindLabelList(adapter, data.getKlist(), (ChoiceContentAdapter.LableViewHolder) holder, moreTitle);
                break;
            case 7:
                //视频
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.VideoViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.VideoViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                // Same order as type 3: register the banner, set type 200 and moreTitle, then give
                // it the data.
                EventBusUtil.addIfAbsent(((ChoiceContentAdapter.VideoViewHolder) holder).mVideoBanner);
                ((ChoiceContentAdapter.VideoViewHolder) holder).mVideoBanner.setTypeAndTag(200, moreTitle);
                ((ChoiceContentAdapter.VideoViewHolder) holder).mVideoBanner.setBannerData(data.getData(), ChoiceContentAdapter.getActivity(adapter), moreTitle);
                break;
            case 8:
                //横向大图
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.NewHorViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.NewHorViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                //封面图
                adapter.container = ((ChoiceContentAdapter.NewHorViewHolder) holder).mLlBg;
                // The cover loads on a pool thread while the list below binds at once.
                ThreadPoolHolder.getFixedPool().execute(new ChoiceImageLoader(this, data));
                ChoiceContentAdapter.bindNewHorList(adapter, data.getData(), (ChoiceContentAdapter.NewHorViewHolder) holder, moreTitle);
                break;
            case 9:
                //图1 图2
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.NewImgViewHolder) holder).mLlChoiceTitle, title);
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.NewImgViewHolder) holder).mTvHomeMore, data.getIsMore(), type, moreTitle, extra);
                ChoiceContentAdapter.bindNewImgList(adapter, data.getData(), (ChoiceContentAdapter.NewImgViewHolder) holder, moreTitle);
                break;
            case 10:
                //小游戏
                ChoiceContentAdapter.applyLayoutVisible(adapter, ((ChoiceContentAdapter.XYXHolder) holder).mLlModeTitle, title);
                // Only this case replaces a missing isMore with "0". For example, a response
                // without isMore passes "0" to applyImageClick.
                String ismore = null == data.getIsMore() ? "0" : data.getIsMore();
                ChoiceContentAdapter.applyImageClick(adapter, ((ChoiceContentAdapter.XYXHolder) holder).mTvHomeMore, ismore, type, moreTitle, extra);
                ChoiceContentAdapter.bindXyxList(adapter, data.getData(), (ChoiceContentAdapter.XYXHolder) holder, moreTitle);
                break;
        }
    }

    /**
     * Failures are ignored, so the section keeps whatever it showed before.
     */
    @Override
    public void onFailure(String msg) {
    }
}

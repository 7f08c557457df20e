/*
 * Fills one home-page section once its data request succeeds. Each callback is tied to one holder
 * and one tag. When the response arrives, the holder's current itemView tag decides whether
 * binding may proceed at all. The numeric viewType string picks the holder subclass to cast to and
 * the HomeContentAdapter binder to call. Most cases show the title row, set up the "more" text
 * view from the isMore flag, and then pass the data list to a section-specific binder. Failed
 * requests change nothing.
 */
package app.home.listener;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;

import app.data.holder.EventBusUtil;
import app.net.api.HttpCallback;
import app.data.remote.ThreadPoolHolder;
import app.download.GlideImageLoader;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.HomeContentAdapter;
import com.zallalio.fbagame.model.DataListBean;

public class HomeSectionCallback extends HttpCallback<DataListBean> {
    public final HomeContentAdapter adapter;
    /**
     * Numeric string parsed in onSuccess. It must match the holder's actual subclass, or the casts
     * in the switch throw ClassCastException.
     */
    public final String viewType;
    public final RecyclerView.ViewHolder holder;
    public final String title;
    /**
     * Identifies the section this request belongs to. It is compared with holder.itemView's tag
     * and is passed on to every binder and to HomeAdverClickListener.
     */
    public final String tag;
    public final String moreTag;

    public HomeSectionCallback(HomeContentAdapter adapter, String viewType, RecyclerView.ViewHolder holder, String title, String tag, String moreTag) {
        this.adapter = adapter;
        this.viewType = viewType;
        this.holder = holder;
        this.title = title;
        this.tag = tag;
        this.moreTag = moreTag;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onSuccess(DataListBean dataListBean) {
        // RecyclerView reuses holders, so by the time a response arrives the holder may show
        // another section. For example, a request made for tag A whose holder was rebound to tag B
        // gets its response dropped here.
        if (!tag.equals(holder.itemView.getTag())) {
            return;
        }
        // A non-numeric viewType makes parseInt throw NumberFormatException. Numbers outside 1 to
        // 10 match no case, and nothing is bound.
        switch (Integer.parseInt(viewType)) {
            case 1:

                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.HorViewHolder) holder).mLlModeTitle, title);
                // A null isMore flag is replaced with "0" before the text view is bound.
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.HorViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType, tag, moreTag);
                HomeContentAdapter.accessBindHorizontalList(adapter, dataListBean.getData(),
                        ((HomeContentAdapter.HorViewHolder) holder),
                        tag);
                break;
            // Title and "more" setup match case 1. The difference is that the items go to the
            // vertical list binder, and both cases use HorViewHolder.
            case 2:

                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.HorViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter, ((HomeContentAdapter.HorViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType, tag, moreTag);
                HomeContentAdapter.accessBindVerticalList(adapter, dataListBean.getData(),
                        ((HomeContentAdapter.HorViewHolder) holder),
                        tag);
                break;
            case 3:

                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.ImgViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.ImgViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType, tag, moreTag);
                // The banner is passed to EventBusUtil.addIfAbsent, then given source 100 and the
                // tag, and only then receives its items through setApps.
                EventBusUtil.addIfAbsent(((HomeContentAdapter.ImgViewHolder) holder).mCustBanner);
                ((HomeContentAdapter.ImgViewHolder) holder).mCustBanner.setSourceInfo(100, tag);
                ((HomeContentAdapter.ImgViewHolder) holder).mCustBanner.setApps(
                        dataListBean.getData(),
                        HomeContentAdapter.getActivity(adapter)
                );
                break;
            case 4:

                // Banner sections take their items from getSlist() rather than getData().
                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.BannerViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.BannerViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType, tag, moreTag);
                ((HomeContentAdapter.BannerViewHolder) holder).homeSpecialBanner.setData(
                        dataListBean.getSlist(),
                        HomeContentAdapter.getActivity(adapter),
                        tag);
                break;
            //广告推荐
            case 5:

                // If the advert list is empty, the image gets no listener and no picture.
                // HomeAdverClickListener depends on this check because it reads element 0.
                if (dataListBean.getAlist().size() > 0) {
                    ((HomeContentAdapter.AdverViewHolder) holder).mIvAdver.setOnClickListener(new
                            HomeAdverClickListener(this, dataListBean));

                    // The first advert's logo is loaded with icon_default as the placeholder
                    // image.
                    GlideImageLoader.loadImage(HomeContentAdapter.getActivity(adapter), dataListBean.getAlist().get(0).getLogo(),
                            R.drawable.icon_default, ((HomeContentAdapter.AdverViewHolder) holder).mIvAdver, 8);
                }
                break;
            //标签列表
            case 6:

                // Label sections have no "more" link. Only the title row and getKlist() are bound.
                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.LableViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindLabelList(adapter, dataListBean.getKlist(),
                        ((HomeContentAdapter.LableViewHolder) holder),
                        tag);
                break;
            case 7:

                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.VideoViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.VideoViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType, tag, moreTag);
                // The video banner is registered with EventBusUtil and given type 100 and the tag
                // before setBannerData supplies its items.
                EventBusUtil.addIfAbsent(((HomeContentAdapter.VideoViewHolder) holder).mVideoBanner);
                ((HomeContentAdapter.VideoViewHolder) holder).mVideoBanner.setTypeAndTag(100, tag);
                ((HomeContentAdapter.VideoViewHolder) holder).mVideoBanner.setBannerData(
                        dataListBean.getData(),
                        HomeContentAdapter.getActivity(adapter),
                        tag);
                break;
            case 8:

                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.NewHorViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.NewHorViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType,
                        tag, moreTag);

                // linearLayout must be set before the loader is queued, because the handler
                // applies the bitmap to it.
                adapter.linearLayout = ((HomeContentAdapter.NewHorViewHolder) holder).mLlBg;
                // The thumbnail load runs on the fixed thread pool so that the fetch stays off
                // this thread. adapter.linearLayout and cachedBitmap are single shared fields, so
                // they always belong to the most recently bound type 8 section.
                ThreadPoolHolder.getFixedPool().execute(new HomeBitmapLoader(this, dataListBean));

                // The list binding does not wait for the background image, so the items may appear
                // before the background changes.
                HomeContentAdapter.accessBindNewHorizontalList(adapter, dataListBean.getData(),
                        ((HomeContentAdapter.NewHorViewHolder) holder),
                        tag);
                break;
            case 9:

                // Picture-list sections bind the title row and "more" link, then pass the items to
                // the new image list binder.
                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.NewImgViewHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.NewImgViewHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore(),
                        viewType,
                        tag,
                        moreTag);

                HomeContentAdapter.accessBindNewImgList(adapter, dataListBean.getData(),
                        ((HomeContentAdapter.NewImgViewHolder) holder),
                        tag);
                break;
            case 10:

                // Sections of type 10 use XYXHolder and hand their items to accessBindXyxList
                // after the usual title and "more" setup.
                HomeContentAdapter.accessApplyVisibility(adapter, ((HomeContentAdapter.XYXHolder) holder).mLlModeTitle, title);
                HomeContentAdapter.accessBindTextView(adapter,
                        ((HomeContentAdapter.XYXHolder) holder).mTvHomeMore,
                        dataListBean.getIsMore() != null ? dataListBean.getIsMore() : "0",
                        viewType, tag, moreTag);
                HomeContentAdapter.accessBindXyxList(adapter, dataListBean.getData(),
                        ((HomeContentAdapter.XYXHolder) holder),
                        tag);
                break;
        }
    }

    /**
     * Errors are ignored, so the section keeps whatever it showed before the request.
     */
    @Override
    public void onFailure(String error) {
    }
}

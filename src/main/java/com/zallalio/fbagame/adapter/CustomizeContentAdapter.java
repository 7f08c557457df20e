/*
 * Renders a home list in which each row is a module whose actiontype, 1 to 9, picks both the row
 * layout and its view holder. Binding a row sets its title, tags the row view with the module id
 * and sends one API request, with a callback object that holds this adapter and the holder. The
 * reply comes back through bindSectionFor into bindSection. That method drops the reply if the row
 * was rebound to another module; otherwise it fills the nested list, banner, ad image or label
 * grid. The label paging fields, mLlBg and the two handlers are public state, open to the
 * listener, task and handler objects that receive this adapter.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.DataListBean;
import com.zallalio.fbagame.model.HomeLabelBean;
import com.zallalio.fbagame.model.ModelInfo;
import com.zallalio.fbagame.view.GridSpacingItemDecoration;
import com.zallalio.fbagame.view.HomeCustBanner;
import com.zallalio.fbagame.view.HomeSpecialBanner;
import com.zallalio.fbagame.view.HomeVideoBanner;
import com.zallalio.fbagame.view.SpacesItemDecoration;

import app.home.listener.AdClickListener;
import app.home.listener.CustomizeFeedCallback;
import app.home.listener.BackgroundHandler;
import app.home.listener.CarouselHandler;
import app.home.listener.CustomizeContentLoadCallback;
import app.home.listener.CustomizeContentRetryCallback;
import app.home.listener.CustomizeContentSuccessCallback;
import app.home.listener.CustomizeImageLoadTask;
import app.home.listener.CustomizeAppListCallback;
import app.game.core.listener.LabelMoreClickListener;
import app.home.listener.CustomizeItemCallback;
import app.game.core.listener.MoreClickListener;
import app.game.core.listener.MoreFilterClickListener;
import app.home.listener.CustomizeGameListCallback;
import app.home.listener.CustomizeRankListCallback;
import app.home.listener.CustomizeListCallback;
import app.data.holder.EventBusUtil;
import app.data.remote.ThreadPoolHolder;
import app.net.api.AppApiClient;
import app.download.DensityUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;

import java.util.ArrayList;
import java.util.List;

/*
 *
 * 首页可组装适配器：
 * 1：横向列表 游戏列表样式1
 * 2：竖向列表 游戏列表样式2
 * 3：两行竖向滑动 游戏列表样式
 * 4：专题  游戏样式
 * 5：小栏目  显示一张图样式
 * 6：标签组合 标签样式
 * 7：视频
 *
 * */

public class CustomizeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the inflation context, for the API client and the image loader, and by every nested
     * adapter; it is also exposed through getActivity.
     */
    public Activity activity;

    /**
     * Background layout of the most recently bound type 8 row. Each such bind overwrites it before
     * starting the image task, so with several type 8 modules only the last one is kept.
     */
    public LinearLayout mLlBg;
    public Bitmap background;
    /**
     * Held by reference, not copied, so replaceItems refills the caller's list, and outside
     * changes to that list show up here after a notify.
     */
    public List<ModelInfo.ModelBean> items;

    /**
     * The id passed to the constructor; in this class it is read only through getSourceTag.
     */
    public String sourceTag;


    public CustomizeContentAdapter(Activity mActivity, List<ModelInfo.ModelBean> items, String id) {
        this.activity = mActivity;
        this.items = items;
        sourceTag = id;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.size() > 0) {
            // Returning actiontype makes RecyclerView reuse holders only between rows of the same
            // module type, so the casts in onBindViewHolder and bindSection always meet the holder
            // class created for that number.
            return items.get(position).getActiontype();
        }
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewTypes) {
        // Types 1 and 2 share the horizontal row layout and HorViewHolder; they differ only in the
        // orientation chosen later in setupHorizontalList and setupVerticalList. Rows are inflated
        // with a null parent, so each holder constructor sets its own layout params.
        switch (viewTypes){
            case 2:
            case 1:
                View view = View.inflate(activity, R.layout.item_customize_horizontal, null);
                return new HorViewHolder(view, activity);
            case 3:
                View video = View.inflate(activity, R.layout.item_customize_custbanner, null);
                return new ImgViewHolder(video);
            case 4:
                View special = View.inflate(activity, R.layout.item_customize_special, null);
                return new BannerViewHolder(special);
            case 5:
                View small = View.inflate(activity, R.layout.item_customize_adver, null);
                return new AdverViewHolder(small);
            case 6:
                View coustom = View.inflate(activity, R.layout.item_customize_lable, null);
                return new LableViewHolder(coustom);
            case 7:
                View irregulara = View.inflate(activity, R.layout.item_customize_video_banner, null);
                return new VideoViewHolder(irregulara);

            case 8:
                View irregular = View.inflate(activity, R.layout.item_customize_new_hor, null);
                return new NewHorViewHolder(irregular);

            case 9:
                View newimg = View.inflate(activity, R.layout.item_customize_new_img, null);
                return new NewImgViewHolder(newimg);

            // Unknown action types also get the horizontal row, but onBindViewHolder has no case
            // for them and binds nothing.
            default://默认样式
                View defaultView = View.inflate(activity, R.layout.item_customize_horizontal, null);
                return new HorViewHolder(defaultView, activity);


        }
    }

    //更新模块顺序
    public void replaceItems(List<ModelInfo.ModelBean> items) {
        // The list is cleared before the copy, and notifyDataSetChanged redraws every row. This
        // rebinds each visible row and so sends each visible module's request again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding runs in two phases: here only the title text is set and a request is started,
        // and the content arrives later in bindSection. The holder is cast by the same actiontype
        // that chose it in onCreateViewHolder.
        switch (items.get(position).getActiontype()) {
            case 1:
                HorViewHolder horViewHolder = (HorViewHolder) holder;
                horViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                // The arguments become type, sort and keyword for loadSection. actiontype and id
                // are turned into strings, and the title is reused as the keyword that the more
                // button listeners receive.
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);
                break;
            case 2:
                HorViewHolder mVerViewHolder = (HorViewHolder) holder;
                mVerViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);
                break;
            case 3:
                ImgViewHolder mCusBViewHolder = (ImgViewHolder) holder;
                mCusBViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);

                break;
            case 4:
                BannerViewHolder mSpeViewHolder = (BannerViewHolder) holder;
                mSpeViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);


                break;
            // Type 5 rows have no title view, so only the request is made.
            case 5:
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);

                break;
            case 6:
                LableViewHolder mLableViewHolder = (LableViewHolder) holder;
                mLableViewHolder.mTvHomeTitle.setText((items.get(position).getTitle()));
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);

                break;
            case 7:
                VideoViewHolder mIrreViewHolder = (VideoViewHolder) holder;
                mIrreViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);

                break;
            case 8:
                NewHorViewHolder mNewHorViewHolder = (NewHorViewHolder) holder;
                mNewHorViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);
                break;
            case 9:
                NewImgViewHolder mNewImgViewHolder = (NewImgViewHolder) holder;
                mNewImgViewHolder.mTvHomeTitle.setText(items.get(position).getTitle());
                loadSection(items.get(position).getActiontype() + "", items.get(position).getId() + "", items.get(position).getTitle(), items.get(position).getIsshowtitle(), holder);
                break;

        }

    }
    private void loadSection(String type, final String sort, final String keyword, final String isshowtitle, RecyclerView.ViewHolder holder) {
        // The tag records which module id this row shows now, and bindSection compares it with the
        // id the reply was requested for. Setting it before the request means a reply is always
        // judged against the latest bind of this row.
        holder.itemView.setTag(sort);
        // type was built from an int in onBindViewHolder, so parseInt does not fail on it; a value
        // outside 1 to 9 sends no request.
        switch (Integer.parseInt(type)) {
            case 1://横向列表 游戏列表样式1
                // Each case pairs an API call with its own callback class. Every callback receives
                // this adapter, the four strings and the holder, which are the same values
                // bindSectionFor takes.
                AppApiClient.getInstance(activity).reportPostAction(new CustomizeAppListCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 2://竖向列表 游戏列表样式2
                AppApiClient.getInstance(activity).reportQueryAction(new CustomizeListCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 3://两行竖向滑动 游戏列表样式
                AppApiClient.getInstance(activity).reportRAction(new CustomizeContentLoadCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 4://专题  游戏样式
                AppApiClient.getInstance(activity).reportSecondAction(new CustomizeContentSuccessCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 5://小栏目  显示一张图样式
                AppApiClient.getInstance(activity).reportTaskAction(new CustomizeFeedCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 6://标签组合 标签样式
                AppApiClient.getInstance(activity).reportUAction(new CustomizeItemCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 7://视频
                AppApiClient.getInstance(activity).reportVAction(new CustomizeContentRetryCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 8://最新横排列表游戏
                // Types 2 and 8 use the same query call and differ only in their callback class.
                AppApiClient.getInstance(activity).reportQueryAction(new CustomizeGameListCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
            case 9://最新配图列表

                // Types 3 and 9 likewise share reportRAction, each with its own callback.
                AppApiClient.getInstance(activity).reportRAction(new CustomizeRankListCallback(this, type, sort, keyword, isshowtitle, holder), type, sort);
                break;
        }
    }

    private void bindSection(String type, String sort, String keyword, String isshowtitle, RecyclerView.ViewHolder holder, DataListBean dataList) {
        // Rows are recycled while requests are in flight. For example, a holder bound to module 12
        // asks for data, is scrolled away and is rebound to module 30, so its tag becomes 30. When
        // the reply for 12 arrives, sort 12 differs from the tag and the reply is dropped, instead
        // of drawing module 12 into module 30's row.
        if (!sort.equals(holder.itemView.getTag())) {
            return;
        }
        // Each case casts holder to the class onCreateViewHolder made for this type. It shows the
        // title row only when isshowtitle is "1", sets the more button from the reply's isMore
        // flag and then fills the content. Type 5 skips the title and more steps, and type 6 skips
        // the more step.
        switch (Integer.parseInt(type)) {
            case 1://横向列表 游戏列表样式1
                HorViewHolder horViewHolder = (HorViewHolder) holder;
                setRelativeTitleVisibility(horViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(horViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                setupHorizontalList(dataList.getData(), horViewHolder,sort);
                break;
            case 2://竖向列表 游戏列表样式2
                HorViewHolder mVerViewHolder = (HorViewHolder) holder;
                setRelativeTitleVisibility(mVerViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(mVerViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                setupVerticalList(dataList.getData(), mVerViewHolder,sort);
                break;
            case 3://两行竖向滑动 游戏列表样式
                ImgViewHolder mCusBViewHolder = (ImgViewHolder) holder;
                setRelativeTitleVisibility(mCusBViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(mCusBViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                EventBusUtil.addIfAbsent(mCusBViewHolder.mCustBanner);
                // The banner gets the number 250 and the module id before its apps. Types 1, 2, 6,
                // 7 and 8 pass the same 250, while type 9 passes 200.
                mCusBViewHolder.mCustBanner.setSourceInfo(250,sort);
                mCusBViewHolder.mCustBanner.setApps(dataList.getData(), activity);
                break;
            case 4://专题  游戏样式
                BannerViewHolder mSpeViewHolder = (BannerViewHolder) holder;
                setRelativeTitleVisibility(mSpeViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(mSpeViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                // Special modules read getSlist rather than getData, so the shape of the reply
                // differs by type.
                mSpeViewHolder.homeSpecialBanner.setData(dataList.getSlist(), activity, sort);
                break;
            case 5://小栏目  显示一张图样式

                // Only the first entry of the ad list is shown; with an empty list, the image view
                // and its click listener are left as they were.
                if (dataList.getAlist().size() > 0) {
                    AdverViewHolder mAdverViewHolder = (AdverViewHolder) holder;
                    mAdverViewHolder.mIvAdver.setOnClickListener(new AdClickListener(this, dataList, sort));
                    // Loads the logo into the image view with icon_default as the placeholder. The
                    // listener set just before carries the whole reply and the module id.
                    GlideImageLoader.loadImage(activity, dataList.getAlist().get(0).getLogo(), R.drawable.icon_default, mAdverViewHolder.mIvAdver, 8);
                }


                break;
            case 6://标签组合 标签样式
                LableViewHolder mLableViewHolder = (LableViewHolder) holder;
                setRelativeTitleVisibility(mLableViewHolder.mLlCustomizeTitle, isshowtitle);
                // Label modules read getKlist and get no setMoreVisibility call, because
                // setupLabelGrid decides the more button from the label count.
                setupLabelGrid(dataList.getKlist(), mLableViewHolder, sort);

                break;
            case 7://视频
                VideoViewHolder mIrreViewHolder = (VideoViewHolder) holder;
                setRelativeTitleVisibility(mIrreViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(mIrreViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                EventBusUtil.addIfAbsent(mIrreViewHolder.mVideoBanner);
                mIrreViewHolder.mVideoBanner.setTypeAndTag(250, sort);
                mIrreViewHolder.mVideoBanner.setBannerData(dataList.getData(), activity, sort);
                break;
            case 8://最新横排列表游戏
                NewHorViewHolder mNewHorViewHolder = (NewHorViewHolder) holder;
                setRelativeTitleVisibility(mNewHorViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(mNewHorViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                // mLlBg is set before the task starts, because the task receives only this adapter
                // and the reply, not the holder.
                mLlBg = mNewHorViewHolder.mLlBg;

                // Runs on a fixed thread pool rather than the main thread; the nested list below
                // is set up at once, without waiting for the task.
                ThreadPoolHolder.getFixedPool().execute(new CustomizeImageLoadTask(this, dataList));

                setupNewHorizontalList(dataList.getData(), mNewHorViewHolder,sort);

                break;

            case 9://最新配图列表
                NewImgViewHolder mNewImgViewHolder = (NewImgViewHolder) holder;
                setRelativeTitleVisibility(mNewImgViewHolder.mLlCustomizeTitle, isshowtitle);
                setMoreVisibility(mNewImgViewHolder.mTvHomeMore, dataList.getIsMore(), type, sort, keyword);
                setupImgList(dataList.getData(), mNewImgViewHolder,sort);

                break;
        }
    }




    /*
     * 处理Tab下面模块的标题
     */
    private void setTitleVisibility(LinearLayout layout, String state) {
        if (state.equals("1")) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the title row only for the exact string "1". Any other value hides it with GONE so it
     * takes no space, and a null state throws NullPointerException.
     */
    private void setRelativeTitleVisibility(RelativeLayout layout, String state) {
        if (state.equals("1")) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
    }



    private void setupNewHorizontalList(List<AppInfo> recommends, NewHorViewHolder mNewHorViewHolder,String sort) {

        // A fresh layout manager and a fresh adapter are made on every bind, replacing whatever a
        // recycled holder showed before.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mNewHorViewHolder.mRvChioceContent.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(recommends);
        RecycleNewViewHorizontalAdapter  mHorAdapter = new RecycleNewViewHorizontalAdapter(recommends, activity);
        mHorAdapter.setPageTag("8");
        mHorAdapter.setMid(sort);
        mHorAdapter.setPageId(250);
        EventBusUtil.addIfAbsent(mHorAdapter);
        mNewHorViewHolder.mRvChioceContent.setAdapter(mHorAdapter);

        // The spacing decoration is added only once per RecyclerView. Without this check, every
        // rebind of a recycled holder would stack another gap of dip2px(activity, 5f) between
        // items.
        if (mNewHorViewHolder.mRvChioceContent.getItemDecorationCount() == 0) {
            mNewHorViewHolder.mRvChioceContent.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(activity, 5f)));
        }
    }

    //最新配图列表的适配器
    private void setupImgList(List<AppInfo> dataList, NewImgViewHolder mNewImgViewHolder,String sort) {
        // Same steps as setupNewHorizontalList, except for the page tag "9" and the number 200
        // where the other list setups pass 250.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mNewImgViewHolder.mRvNewImg.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(dataList);
        RecycleImgHorizontalAdapter mHorAdapter = new RecycleImgHorizontalAdapter(dataList,activity);

        mHorAdapter.setPageTag("9");
        mHorAdapter.setMid(sort);
        mHorAdapter.setPageId(200);
        EventBusUtil.addIfAbsent(mHorAdapter);
        mNewImgViewHolder.mRvNewImg.setAdapter(mHorAdapter);
        // Guarded for the same reason: a rebind must not add a second spacing decoration.
        if (mNewImgViewHolder.mRvNewImg.getItemDecorationCount() == 0) {
            mNewImgViewHolder.mRvNewImg.addItemDecoration(new SpacesItemDecoration(DensityUtils.dip2px(activity, 5f)));
        }
    }

    //横向数据列表
    private void setupHorizontalList(List<AppInfo> dataList, HorViewHolder horViewHolder,String sort) {
        // Unlike the type 8 and 9 lists, this list and the vertical list add no spacing
        // decoration, so repeated binds cannot stack any.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        horViewHolder.mRvChioceContent.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(dataList);
        RecycleViewHorizontalAdapter mHorAdapter = new RecycleViewHorizontalAdapter(dataList, activity);
        // This adapter class is set up through setPageName, setModuleId and setTabPosition rather
        // than setPageTag, setMid and setPageId, with "1" as its page name.
        mHorAdapter.setPageName("1");
        mHorAdapter.setModuleId(sort);
        mHorAdapter.setTabPosition(250);
        EventBusUtil.addIfAbsent(mHorAdapter);
        horViewHolder.mRvChioceContent.setAdapter(mHorAdapter);
    }

    //竖向数据列表
    private void setupVerticalList(List<AppInfo> dateList, HorViewHolder mVerViewHolder,String sort) {
        // Type 2 reuses HorViewHolder and its horizontal layout file; only this VERTICAL
        // orientation and RecycleViewVerticalAdapter make it a vertical list.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mVerViewHolder.mRvChioceContent.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(dateList);
        RecycleViewVerticalAdapter mHorAdapter = new RecycleViewVerticalAdapter(dateList, activity);
        mHorAdapter.setPageName("2");
        mHorAdapter.setTabPosition(250);
        mHorAdapter.setModuleId(sort);
        EventBusUtil.addIfAbsent(mHorAdapter);
        mVerViewHolder.mRvChioceContent.setAdapter(mHorAdapter);

    }



    /**
     * The state "1" shows the button and attaches a new listener that carries the current module
     * id and keyword, so a recycled button never opens the previous module. Type "4" gets
     * MoreFilterClickListener, which also takes the type, and any other type gets
     * MoreClickListener. Any other state hides the button with GONE.
     */
    private void setMoreVisibility(TextView textView, String state, String type, String sort, String keyword) {
        if (state.equals("1")) {
            textView.setVisibility(View.VISIBLE);
            if (!type.equals("4")) {
                textView.setOnClickListener(new MoreClickListener(this, sort, keyword));
            } else {
                textView.setOnClickListener(new MoreFilterClickListener(this, sort, keyword, type));
            }
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    /**
     * Paging state for the label grid, public and reachable by LabelMoreClickListener, which is
     * given this adapter. There is one set per adapter and every setupLabelGrid call resets it, so
     * with two label modules the one bound last owns it.
     */
    public int currentPage = 0;

    /**
     * Pages of at most six labels each, built by setupLabelGrid as subList views of the reply
     * list.
     */
    public List<List<HomeLabelBean>> showItems;
    /**
     * Adapter of the label grid; setupLabelGrid replaces it on each bind and hands it the page at
     * currentPage.
     */
    public HomeItemLableAdapter mLableAdapter;
    /**
     * pageStart and pageCount are working values of the paging loop; afterwards they hold the
     * start of the last page and the number of full six-label pages.
     */
    public int pageStart = 0;
    public int pageCount = 0;

    //标签适配器
    private void setupLabelGrid(List<HomeLabelBean> dataList, LableViewHolder mLableViewHolder, String sort) {

        // Resetting first keeps a rebind from appending pages to the previous module's state.
        currentPage = 0;
        pageStart = 0;
        pageCount = 0;
        showItems = new ArrayList<>();
        //判断是否需要显示更多
        if (dataList.size() < 7) {
            // A page holds six labels, so the more button appears only from seven labels up, when
            // a second page exists.
            mLableViewHolder.mTvMore.setVisibility(View.GONE);
        } else {
            mLableViewHolder.mTvMore.setVisibility(View.VISIBLE);
        }

        //处理数据
        for (int i = 0; i <= dataList.size(); i++) {
            // The loop runs up to size inclusive, so a page can be cut at i == size. With 14
            // labels, pages [0,6) at i=6 and [6,12) at i=12 bring pageCount to 2, which equals
            // 14/6. At i=14 the remaining [12,14) then becomes a third page of two.
            if (i % 6 == 0 && i != 0) {
                // subList returns a view backed by dataList, not a copy, so the pages depend on
                // that list staying structurally unchanged.
                showItems.add(dataList.subList(pageStart, i));
                pageStart = i;
                pageCount++;
            }
            if (pageCount == (dataList.size() / 6) && i == dataList.size()) {
                // With an exact multiple such as 12 labels, the remainder subList(12,12) is empty
                // and skipped, giving two pages; with 0 labels nothing is added and showItems
                // stays empty.
                if (dataList.subList(pageStart, i).size() != 0) {
                    showItems.add(dataList.subList(pageStart, i));
                }
            }
        }

        // Three columns, so a full page of six shows as two rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        mLableViewHolder.mRvLable.setLayoutManager(gridLayoutManager);
        // Added only once, because a recycled holder's grid would otherwise collect one more
        // decoration per bind.
        if (mLableViewHolder.mRvLable.getItemDecorationCount() == 0) {
            mLableViewHolder.mRvLable.addItemDecoration(new GridSpacingItemDecoration(3, 25, false));
        }
        mLableAdapter = new HomeItemLableAdapter(activity, sort, 250);
        // Shows the first page, or an empty list when the module returned no labels, so get(0) is
        // never called on an empty showItems.
        mLableAdapter.setData(showItems.isEmpty() ? new ArrayList<HomeLabelBean>() : showItems.get(currentPage));
        mLableViewHolder.mRvLable.setAdapter(mLableAdapter);
        // The listener receives only this adapter, so the page data open to it is the public
        // paging state set just above.
        mLableViewHolder.mTvMore.setOnClickListener(new LabelMoreClickListener(this));

    }


    /**
     * Holder for types 1 and 2 and for unknown types; ButterKnife.bind fills its fields through
     * the matching _ViewBinding class.
     */
    public static class HorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_choice_content)
        public RecyclerView mRvChioceContent;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        public HorViewHolder(View itemView, Activity activity) {
            super(itemView);
            // Rows are inflated with a null parent, which drops the size set on the layout's root,
            // so the holder sets the width to fill the list and the height to wrap its content.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 3 modules, whose content is a HomeCustBanner rather than a nested list.
     */
    public static class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choicecustbanner)
        public HomeCustBanner mCustBanner;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;


        public ImgViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 5. It has no title or more button, which is why onBindViewHolder sets no
     * title for that type.
     */
    public static class AdverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_choice_item_adver)
        public ImageView mIvAdver;

        public AdverViewHolder(View itemView) {
            super(itemView);
            // Uses RecyclerView.LayoutParams where several other holders use
            // LinearLayout.LayoutParams; both give full width and wrapped height.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 4 special modules, filled from the reply's slist.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choicespecial)
        public HomeSpecialBanner homeSpecialBanner;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        public BannerViewHolder(View itemView) {

            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 6. Its more button field is mTvMore, which setupLabelGrid shows or hides by
     * label count.
     */
    public static class LableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvMore;
        @BindView(R.id.rv_choice_item_label)
        public RecyclerView mRvLable;

        public LableViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 7 video modules.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.choicevideobanner)
        public HomeVideoBanner mVideoBanner;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        public VideoViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 8; bindSection copies its mLlBg into the adapter's shared mLlBg field.
     */
    public static class NewHorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cust_item_hor)
        public RecyclerView mRvChioceContent;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;
        @BindView(R.id.customize_item_new_horr)
        public LinearLayout mLlBg;

        public NewHorViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for type 9 image lists.
     */
    public static class NewImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cust_item_new_img)
        public RecyclerView mRvNewImg;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.ll_customozi_title)
        public RelativeLayout mLlCustomizeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        public NewImgViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Both handlers are built while the adapter is being constructed, each holding a reference to
     * it, and are public for any code that has the adapter.
     */
    public Handler backgroundHandler = new BackgroundHandler(this);
    public Handler carouselHandler = new CarouselHandler(this);

    /**
     * These static accessors let helper classes read the adapter's fields in one call;
     * getSourceTag returns the id given to the constructor.
     */
    public static String getSourceTag(CustomizeContentAdapter customizeContentAdapter) {
        return customizeContentAdapter.sourceTag;
    }

    public static Activity getActivity(CustomizeContentAdapter customizeContentAdapter) {
        return customizeContentAdapter.activity;
    }

    /**
     * Public entry to the private bindSection, taking the same arguments plus the adapter. The row
     * tag check inside still applies, so a stale reply passed here is ignored.
     */
    public static void bindSectionFor(CustomizeContentAdapter customizeContentAdapter, String type, String sort, String keyword, String isshowtitle, RecyclerView.ViewHolder holder, DataListBean dataList) {
        customizeContentAdapter.bindSection(type, sort, keyword, isshowtitle, holder, dataList);
    }
}

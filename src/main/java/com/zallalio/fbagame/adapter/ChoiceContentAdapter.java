/*
 * Renders a list of module beans as RecyclerView rows, using each bean's actiontype directly as
 * the view type that chooses a layout and a holder class. onCreateViewHolder inflates the row.
 * onBindViewHolder sets the row's title and calls loadData, which tags the row with the module id
 * and starts AppApiClient.reportMidAction with a ChoiceSectionCallback that holds this adapter and
 * the holder. The private setup methods give a holder's nested list a layout manager, spacing and
 * a child adapter; other classes can reach them only through the public static forwards. Label
 * rows also keep paging state in public fields, which setupLabelList resets and which
 * ChoiceClickListener can reach through the adapter it receives.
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
import com.zallalio.fbagame.model.HomeLabelBean;
import com.zallalio.fbagame.model.ModelInfo;
import com.zallalio.fbagame.view.GridSpacingItemDecoration;
import com.zallalio.fbagame.view.HomeCustBanner;
import com.zallalio.fbagame.view.HomeSpecialBanner;
import com.zallalio.fbagame.view.HomeVideoBanner;
import com.zallalio.fbagame.view.SpacesItemDecoration;

import app.home.listener.ChoiceBitmapHandler;
import app.home.listener.ChoiceLinkClickListener;
import app.home.listener.ChoiceSectionCallback;
import app.home.listener.SubjectClickListener;
import app.home.listener.ChoiceClickListener;
import app.home.listener.RotateHandler;
import app.data.holder.EventBusUtil;
import app.net.api.AppApiClient;
import app.download.DensityUtils;
import app.download.GameLaunchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选模块adapter
 */

public class ChoiceContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The size of this list is the item count, and each bean's actiontype picks its row type. The
     * constructor keeps the caller's list itself without copying it, and updateModels mutates that
     * same instance.
     */
    public List<ModelInfo.ModelBean> models;
    /**
     * Serves as the context for inflating rows and for building layout managers, child adapters
     * and the API client.
     */
    public Activity activity;

    public ChoiceContentAdapter(Activity activity, List<ModelInfo.ModelBean> models) {
        this.activity = activity;
        this.models = models;
    }

    //供外部监听器调用的入口
    public static void applyLayoutVisible(ChoiceContentAdapter adapter, RelativeLayout layout, String isShowTitle) {
        // The setup methods are private, so other classes can run them only through these static
        // forwards; each forward takes the adapter whose state the setup should touch.
        adapter.setLayoutVisible(layout, isShowTitle);
    }

    /**
     * The raw List is passed unchecked into a List<AppInfo> parameter, so a list with any other
     * element type fails with ClassCastException only once its elements are used as AppInfo.
     */
    public static void bindVerticalList(ChoiceContentAdapter adapter, List list, HorViewHolder holder, String moduleId) {
        adapter.setupVerticalList(list, holder, moduleId);
    }

    public static void applyImageClick(ChoiceContentAdapter adapter, ImageView view, String actiontype,
                                       String actionvalue, String title, String moduleName) {
        adapter.bindImageClick(view, actiontype, actionvalue, title, moduleName);
    }

    public static Activity getActivity(ChoiceContentAdapter adapter) {
        return adapter.activity;
    }

    /**
     * Forwards to setupLabelList, which also resets this adapter's shared label paging fields.
     */
    public static void bindLabelList(ChoiceContentAdapter adapter, List list, LableViewHolder holder, String moduleId) {
        adapter.setupLabelList(list, holder, moduleId);
    }

    /**
     * Takes the same holder type as bindVerticalList, but the content list is laid out
     * horizontally.
     */
    public static void bindHorList(ChoiceContentAdapter adapter, List list, HorViewHolder holder, String moduleId) {
        adapter.setupHorList(list, holder, moduleId);
    }

    /**
     * Forwards to setupNewHorList for the holder of a type 8 row.
     */
    public static void bindNewHorList(ChoiceContentAdapter adapter, List list, NewHorViewHolder holder, String moduleId) {
        adapter.setupNewHorList(list, holder, moduleId);
    }

    public static void bindNewImgList(ChoiceContentAdapter adapter, List list, NewImgViewHolder holder, String moduleId) {
        adapter.setupNewImgList(list, holder, moduleId);
    }

    public static void bindXyxList(ChoiceContentAdapter adapter, List list, XYXHolder holder, String moduleId) {
        adapter.setupXyxList(list, holder, moduleId);
    }

    @Override
    public int getItemCount() {
        // Returns zero when models is empty, in which case RecyclerView binds no rows.
        return models.size();
    }
    //type需要返会的是你数据的type
    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's actiontype itself, so the values 1 to 10 handled in
        // onCreateViewHolder and onBindViewHolder must match the data; for example, actiontype 6
        // gives a LableViewHolder.
        if (models.size() > 0) {
            return models.get(position).getActiontype();
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Each case casts the holder to the class that onCreateViewHolder built for the same
        // actiontype, so the two switches must stay in step or the cast throws ClassCastException.
        // Type 5 sets no title because AdverViewHolder has no title view. Any type outside 1 to 10
        // binds nothing and never calls loadData.
        switch (models.get(position).getActiontype()) {
            case 1:
                HorViewHolder mHorViewHolder = (HorViewHolder) holder;
                mHorViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                // Every case passes the same five values; actiontype and id are turned into
                // strings by concatenation before they reach loadData.
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 2:
                HorViewHolder mHotViewHolder = (HorViewHolder) holder;
                mHotViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 3:
                ImgViewHolder mImgViewHolder = (ImgViewHolder) holder;
                mImgViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 4:
                BannerViewHolder mBannerViewHolder = (BannerViewHolder) holder;
                mBannerViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 5:
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 6:
                LableViewHolder mHomeLableViewHolder = (LableViewHolder) holder;
                mHomeLableViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 7:
                VideoViewHolder mVideoViewHolder = (VideoViewHolder) holder;
                mVideoViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 8:
                NewHorViewHolder mNewHorViewHolder = (NewHorViewHolder) holder;
                mNewHorViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 9:
                NewImgViewHolder mNewImgViewHolder = (NewImgViewHolder) holder;
                mNewImgViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
            case 10:
                XYXHolder mxyxViewHolder = (XYXHolder) holder;
                mxyxViewHolder.mTvHomeTitle.setText(models.get(position).getTitle());
                loadData(models.get(position).getActiontype() + "", models.get(position).getId() + "", models.get(position).getTitle(), models.get(position).getIsshowtitle(), holder);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //这里根据i来判断加载哪个布局
        View view;
        // Rows are inflated with a null parent, so the root gets no layout params from the XML,
        // and most holder constructors set a match-parent width themselves. Types 1 and 2 share
        // the horizontal layout, and unknown types fall back to it as well.
        switch (i) {
            case 1:
            case 2:
                view = View.inflate(activity, R.layout.item_choice_horizontal, null);
                return new HorViewHolder(view, activity);
            case 3:
                view = View.inflate(activity, R.layout.item_choice_custbanner, null);
                return new ImgViewHolder(view);
            case 4:
                view = View.inflate(activity, R.layout.item_choice_special, null);
                return new BannerViewHolder(view);
            case 5:
                view = View.inflate(activity, R.layout.item_choice_adver, null);
                return new AdverViewHolder(view);
            case 6:
                view = View.inflate(activity, R.layout.item_choice_lable, null);
                return new LableViewHolder(view);
            case 7:
                view = View.inflate(activity, R.layout.item_choice_video_banner, null);
                return new VideoViewHolder(view);
            case 8:
                view = View.inflate(activity, R.layout.item_choice_new_hor, null);
                return new NewHorViewHolder(view);
            case 9:
                view = View.inflate(activity, R.layout.item_choice_new_img, null);
                return new NewImgViewHolder(view);
            case 10:
                view = View.inflate(activity, R.layout.choice_item_xyx, null);
                return new XYXHolder(view, activity);
            default:
                view = View.inflate(activity, R.layout.item_choice_horizontal, null);
                return new HorViewHolder(view, activity);
        }
    }

    /**
     * Holder for type 10 rows; its title bar is exposed as mLlModeTitle rather than
     * mLlChoiceTitle.
     */
    public static class XYXHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.rv_home_item_xyx)
        public RecyclerView mRvXYX;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlModeTitle;

        public XYXHolder(View itemView, Activity activity) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through
            // ChoiceContentAdapter$XYXHolder_ViewBinding and throws if a required view is missing
            // or has the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }

    //横版内容
    public static class HorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.rv_choice_content)
        public RecyclerView mRvChioceContent;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        /**
         * Fills the parent's width and wraps its content height. This replaces the missing params
         * left by inflating with a null parent.
         */
        public HorViewHolder(View itemView, Activity activity) {
            super(itemView);
            // 重新初始化View
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    //自定义banner
    public static class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.choicecustbanner)
        public HomeCustBanner mCustBanner;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        public ImgViewHolder(@NonNull View itemView) {
            super(itemView);
            // LinearLayout.LayoutParams are not RecyclerView.LayoutParams, so RecyclerView
            // converts them when it hands out the view, keeping the match-parent width and the
            // wrap-content height.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    //大banner
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.choicespecial)
        public HomeSpecialBanner homeSpecialBanner;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // These are already RecyclerView.LayoutParams, so RecyclerView uses them as they are.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    //广告
    public static class AdverViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holder for type 5; it carries only the image, and onBindViewHolder sets no title for it.
         */
        @BindView(R.id.iv_choice_item_adver)
        public ImageView mIvAdver;

        public AdverViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    //标签分类
    public static class LableViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        /**
         * The more control of the label row is a TextView; setupLabelList shows it for seven or
         * more labels and attaches the page click listener to it.
         */
        @BindView(R.id.icon_more)
        public TextView mTvMore;
        @BindView(R.id.rv_choice_item_label)
        public RecyclerView mRvLable;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        public LableViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }


    //视频大图
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.choicevideobanner)
        public HomeVideoBanner mVideoBanner;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    //新横版内容
    public static class NewHorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.chiose_item_new_horr)
        public LinearLayout mLlBg;
        @BindView(R.id.chiose_item_hor)
        public RecyclerView mRvChioceContent;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        public NewHorViewHolder(@NonNull View itemView) {
            super(itemView);
            // No layout params are set here, so RecyclerView gives this row the default params
            // from its layout manager.
            ButterKnife.bind(this, itemView);
        }
    }

    //新小图片
    public static class NewImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_choice_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.icon_more)
        public ImageView mTvHomeMore;
        @BindView(R.id.choice_item_new_img)
        public RecyclerView mRvNewImg;
        @BindView(R.id.ll_choice_title)
        public RelativeLayout mLlChoiceTitle;

        public NewImgViewHolder(@NonNull View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }


    //渲染竖版
    private void setupVerticalList(List<AppInfo> appInfos, final HorViewHolder horViewHolder, String moduleId) {
        // Builds a fresh vertical layout manager and a fresh child adapter on every bind,
        // replacing whatever a recycled holder had before. initAppStatuses runs on the list before
        // the child adapter is built from it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        horViewHolder.mRvChioceContent.setLayoutManager(layoutManager);
        GameLaunchHelper.initAppStatuses(appInfos);
        RecycleViewVerticalAdapter mRecyclerViewVerticalAdapte = new RecycleViewVerticalAdapter(appInfos, activity);
        mRecyclerViewVerticalAdapte.setPageName("2");
        mRecyclerViewVerticalAdapte.setTabPosition(200);
        mRecyclerViewVerticalAdapte.setModuleId(moduleId);
        EventBusUtil.addIfAbsent(mRecyclerViewVerticalAdapte);
        horViewHolder.mRvChioceContent.setAdapter(mRecyclerViewVerticalAdapte);
    }

    public void updateModels(List<ModelInfo.ModelBean> newModels) {
        // Clears and refills the original list instance, so it must not be called with that same
        // list: clear would empty it first and addAll would then add nothing. notifyDataSetChanged
        // then rebinds the rows, and each rebind calls loadData again.
        models.clear();
        models.addAll(newModels);
        this.notifyDataSetChanged();
    }

    //加载模块下的appinfo
    private void loadData(String actionType, String id, String title, String
            isShowTitle, final RecyclerView.ViewHolder viewHolder) {
        // The module id is stored as the row's tag and is overwritten on each bind, so a recycled
        // view carries the id of its latest module.
        viewHolder.itemView.setTag(id);
        // ChoiceSectionCallback receives this adapter, the holder, the show-title flag, the id and
        // the title to work with the result of the request.
        AppApiClient.getInstance(activity).reportMidAction(new ChoiceSectionCallback(this, actionType, viewHolder, isShowTitle, id, title), actionType, id);
    }

    private void setupXyxList(List<AppInfo> appInfos, final XYXHolder xyxHolder, String moduleId) {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        // Holders are recycled, so the spacing decoration is added only when the list has none;
        // adding it on every bind would stack extra spacing. The layout manager and HomeXyxAdapter
        // are still replaced on each bind.
        if (xyxHolder.mRvXYX.getItemDecorationCount() == 0) {
            xyxHolder.mRvXYX.addItemDecoration(new GridSpacingItemDecoration(3, 30, false));
        }
        xyxHolder.mRvXYX.setLayoutManager(layoutManager);
        HomeXyxAdapter mLableAdapte = new HomeXyxAdapter(appInfos, activity);
        xyxHolder.mRvXYX.setAdapter(mLableAdapte);
    }

    //配置隐藏
    private void setLayoutVisible(RelativeLayout mLlChoiceTitle, String isShowTitle) {
        // Only the exact string 1 shows the title bar; any other value hides it with GONE, so it
        // takes no space. A null isShowTitle throws NullPointerException here.
        if (isShowTitle.equals("1")) {
            mLlChoiceTitle.setVisibility(View.VISIBLE);
        } else {
            mLlChoiceTitle.setVisibility(View.GONE);
        }
    }

    //渲染新横版
    private void setupNewHorList(List<AppInfo> appInfos, final NewHorViewHolder newHorViewHolder, String moduleId) {
        // Follows the same steps as setupHorList but uses RecycleNewViewHorizontalAdapter, page
        // tag 8 and page id 100, and adds a spacing decoration of 5 dp converted to pixels.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newHorViewHolder.mRvChioceContent.setLayoutManager(layoutManager);
        GameLaunchHelper.initAppStatuses(appInfos);
        RecycleNewViewHorizontalAdapter mRecyclerViewHorizontalAdapte
                = new RecycleNewViewHorizontalAdapter(appInfos, activity);
        mRecyclerViewHorizontalAdapte.setPageTag("8");
        mRecyclerViewHorizontalAdapte.setMid(moduleId);
        mRecyclerViewHorizontalAdapte.setPageId(100);
        EventBusUtil.addIfAbsent(mRecyclerViewHorizontalAdapte);
        newHorViewHolder.mRvChioceContent.setAdapter(mRecyclerViewHorizontalAdapte);
        // Checked for zero so that a recycled, rebound holder keeps a single gap instead of
        // gaining another decoration on each bind.
        if (newHorViewHolder.mRvChioceContent.getItemDecorationCount() == 0) {
            newHorViewHolder.mRvChioceContent.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(activity, 5f)));
        }
    }

    //渲染新小图
    private void setupNewImgList(List<AppInfo> appInfos, final NewImgViewHolder newImgViewHolder, String moduleId) {
        // Mirrors setupNewHorList on the mRvNewImg list, using RecycleImgHorizontalAdapter, page
        // tag 9 and page id 200.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        newImgViewHolder.mRvNewImg.setLayoutManager(layoutManager);
        GameLaunchHelper.initAppStatuses(appInfos);
        RecycleImgHorizontalAdapter mRecyclerViewHorizontalAdapte
                = new RecycleImgHorizontalAdapter(appInfos, activity);
        mRecyclerViewHorizontalAdapte.setPageTag("9");
        mRecyclerViewHorizontalAdapte.setMid(moduleId);
        mRecyclerViewHorizontalAdapte.setPageId(200);
        EventBusUtil.addIfAbsent(mRecyclerViewHorizontalAdapte);
        newImgViewHolder.mRvNewImg.setAdapter(mRecyclerViewHorizontalAdapte);
        if (newImgViewHolder.mRvNewImg.getItemDecorationCount() == 0) {
            newImgViewHolder.mRvNewImg.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(activity, 5f)));
        }
    }

    //渲染小适配
    private void setupHorList(List<AppInfo> appInfos, final HorViewHolder horViewHolder, String moduleId) {
        // Horizontal counterpart of setupVerticalList, with the same page-name, module-id and
        // tab-position setters, page name 1 and no item decoration.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        horViewHolder.mRvChioceContent.setLayoutManager(layoutManager);
        GameLaunchHelper.initAppStatuses(appInfos);
        RecycleViewHorizontalAdapter mRecyclerViewHorizontalAdapte
                = new RecycleViewHorizontalAdapter(appInfos, activity);
        mRecyclerViewHorizontalAdapte.setPageName("1");
        mRecyclerViewHorizontalAdapte.setModuleId(moduleId);
        mRecyclerViewHorizontalAdapte.setTabPosition(200);
        EventBusUtil.addIfAbsent(mRecyclerViewHorizontalAdapte);
        horViewHolder.mRvChioceContent.setAdapter(mRecyclerViewHorizontalAdapte);
    }

    //按配置显示图片并设置点击
    private void bindImageClick(ImageView view, String actiontype, String actionvalue,
                                String title, String moduleName) {
        // Here actiontype is a string flag: 1 shows the image and sets a listener, and any other
        // value hides it and leaves an earlier listener in place. When it is 1, actionvalue 4
        // selects SubjectClickListener, the only listener that also receives actionvalue, and
        // every other value gets ChoiceLinkClickListener. A null actiontype, or a null actionvalue
        // when actiontype is 1, throws NullPointerException.
        if (actiontype.equals("1")) {
            view.setVisibility(View.VISIBLE);
            if (!actionvalue.equals("4")) {
                view.setOnClickListener(new ChoiceLinkClickListener(this, title, moduleName));
            } else {
                view.setOnClickListener(new SubjectClickListener(this, title, moduleName, actionvalue));
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Field initializers run before the constructor body, so both handlers are built with an
     * adapter whose activity and models fields are still null.
     */
    public Handler backgroundHandler = new ChoiceBitmapHandler(this);

    public Bitmap bitmap;
    public Handler carouselHandler = new RotateHandler(this);

    /**
     * Holds the label pages built by setupLabelList: consecutive slices of up to six labels, with
     * page as the index of the slice shown. These fields and mLableAdapte are reset or replaced on
     * each setupLabelList call, and the adapter holds only one set of them, so the label row bound
     * most recently owns them.
     */
    public List<List<HomeLabelBean>> gropLabels;
    public int page = 0;
    /**
     * sliceStart and groupCount are the loop's working values; after setup, sliceStart is the
     * start of the last slice and groupCount is the number of full six-item slices, for example 12
     * and 2 for 14 labels.
     */
    public int sliceStart = 0;
    public int groupCount = 0;
    public HomeItemLableAdapter mLableAdapte;
    public LinearLayout container;

    //渲染标签
    private void setupLabelList(List<HomeLabelBean> mapInfoBeens, final LableViewHolder
            lableViewHolder, final String moduleId) {
        // Resets the shared paging state first, because an earlier label row may have left page on
        // a later slice.
        page = 0;
        sliceStart = 0;
        groupCount = 0;
        gropLabels = new ArrayList<>();
        // Seven or more labels need a second page, so the more control is shown only then; six or
        // fewer labels fit on one page.
        if (mapInfoBeens.size() < 7) {
            lableViewHolder.mTvMore.setVisibility(View.GONE);
        } else {
            lableViewHolder.mTvMore.setVisibility(View.VISIBLE);
        }
        int index = 0;
        // i runs up to size inclusive so the last partial slice can be closed at i == size. For 14
        // labels, slices [0,6) and [6,12) are cut at i=6 and i=12; then at i=14 groupCount equals
        // 14/6=2 and [12,14) is added, giving pages of 6, 6 and 2 labels.
        for (int i = 0; i <= mapInfoBeens.size(); i++) {
            index = i;
            if (i % 6 == 0 && i != 0) {
                //sliceStart为开始位置   i为结束位置  [sliceStart,i)
                List<HomeLabelBean> sublist = mapInfoBeens.subList(sliceStart, i);
                gropLabels.add(sublist);
                sliceStart = index;
                groupCount++;
            }
            // True only at i == size, once all full slices have been cut.
            if (groupCount == (mapInfoBeens.size() / 6) && index == mapInfoBeens.size()) {
                List<HomeLabelBean> sublist = mapInfoBeens.subList
                        (sliceStart, index);
                // Skips the empty tail when the size is a multiple of six, so 12 labels give only
                // [0,6) and [6,12). With zero labels it still adds one empty page, so
                // gropLabels.get(0) below never fails.
                if (sublist.size() != 0 || gropLabels.isEmpty()) {
                    gropLabels.add(sublist);
                }
            }
        }
        // Uses three columns, and the spacing decoration is added only once per recycled list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
        lableViewHolder.mRvLable.setLayoutManager(layoutManager);
        if (lableViewHolder.mRvLable.getItemDecorationCount() == 0) {
            lableViewHolder.mRvLable.addItemDecoration(new GridSpacingItemDecoration(3, 25,
                    false));
        }
        // A new label adapter replaces the one from any earlier bind in mLableAdapte and starts on
        // page 0.
        mLableAdapte = new HomeItemLableAdapter(activity, moduleId, 200);
        mLableAdapte.setData(gropLabels.get(page));
        lableViewHolder.mRvLable.setAdapter(mLableAdapte);
        // ChoiceClickListener receives this adapter, whose public gropLabels, page and
        // mLableAdapte fields hold the paging state.
        lableViewHolder.mTvMore.setOnClickListener(new ChoiceClickListener(this));
    }

}

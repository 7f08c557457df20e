/*
 * Feeds the home screen's module list into a RecyclerView, one row per ModelBean, with the
 * module's actiontype (1–10) serving as the view type. onCreateViewHolder inflates a layout and
 * holder for each type; onBindViewHolder sets the title and calls loadItemData, which tags the row
 * with the module id and sends a request carrying a HomeSectionCallback. The private bind methods
 * give a row's inner RecyclerView its layout manager, spacing and item adapter, and static access
 * methods expose them outside the class. Shared adapter fields hold the last created inner
 * adapters and the label paging state, which each bind of that kind replaces.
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

import app.home.listener.HomeBackgroundHandler;
import app.home.listener.HomeContentScrollHandler;
import app.home.listener.HomeListMoreListener;
import app.home.listener.HomeRefreshClickListener;
import app.home.listener.HomeSectionCallback;
import app.home.listener.HomeSubjectClickListener;
import app.data.holder.EventBusUtil;
import app.net.api.AppApiClient;
import app.download.DensityUtils;
import app.download.GameLaunchHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context for inflation, layout managers and inner adapters, and passed to the request client.
     */
    public Activity activity;

    /**
     * These four inner-adapter fields are replaced on each bind of the matching row kind, so each
     * points at the adapter of the last row bound, not at every visible row.
     */
    public RecycleViewHorizontalAdapter horizontalAdapter;
    public RecycleViewVerticalAdapter verticalAdapter;

    public RecycleNewViewHorizontalAdapter newHorizontalAdapter;
    public HomeItemLableAdapter labelAdapter;

    /**
     * Index into labelPages of the page shown; bindLabelList resets it to 0 and shows that page.
     */
    public int currentPage = 0;
    /**
     * Pages of at most six labels, built by bindLabelList for the last bound label row.
     */
    public List<List<HomeLabelBean>> labelPages;

    /**
     * Scratch counters for splitting labels: pageStart is where the next page begins, and
     * pageCount is how many full pages of six have been cut.
     */
    public int pageStart,pageCount;

    /**
     * Held by reference: replaceItems clears and refills this same list, so the caller's list
     * changes too.
     */
    public List<ModelInfo.ModelBean> modelList;
    public Handler backgroundHandler = new HomeBackgroundHandler(this);

    public Handler carouselHandler = new HomeContentScrollHandler(this);


    public Bitmap cachedBitmap;

    public LinearLayout linearLayout;



    /**
     * modelList must be non-null, since getItemCount and every bind read it directly.
     */
    public HomeContentAdapter(Activity activity, List<ModelInfo.ModelBean> modelList) {
        this.activity = activity;
        this.modelList = modelList;
        pageStart=0;
        pageCount=0;
    }

    /**
     * The static methods from here to accessBindXyxList forward to this adapter's members, so code
     * outside the class that is handed the adapter can call the private binders.
     */
    public static LinearLayout.LayoutParams createFullWidthParams(Activity activity) {
        return buildFullWidthParams(activity);
    }

    public static void accessBindVerticalList(HomeContentAdapter adapter, List list, HorViewHolder holder, String mid) {
        adapter.bindVerticalList(list, holder, mid);
    }

    public static void accessApplyVisibility(HomeContentAdapter adapter, LinearLayout view, String isShowTitle) {
        adapter.applyVisibility(view, isShowTitle);
    }

    public static void accessBindTextView(HomeContentAdapter adapter, TextView view, String isShowTitle, String actid, String id, String title) {
        adapter.bindTextView(view, isShowTitle, actid, id, title);
    }

    public static Activity getActivity(HomeContentAdapter adapter) {
        return adapter.activity;
    }

    public static void accessBindLabelList(HomeContentAdapter adapter, List list, LableViewHolder holder, String mid) {
        adapter.bindLabelList(list, holder, mid);
    }

    public static void accessBindHorizontalList(HomeContentAdapter adapter, List list, HorViewHolder holder, String mid) {
        adapter.bindHorizontalList(list, holder, mid);
    }

    public static void accessBindNewHorizontalList(HomeContentAdapter adapter, List list, NewHorViewHolder holder, String mid) {
        adapter.bindNewHorizontalList(list, holder, mid);
    }

    public static void accessBindNewImgList(HomeContentAdapter adapter, List list, NewImgViewHolder holder, String mid) {
        adapter.bindNewImgList(list, holder, mid);
    }

    public static void accessBindXyxList(HomeContentAdapter adapter, List list, XYXHolder holder, String mid) {
        adapter.bindXyxList(list, holder, mid);
    }

    @Override
    public int getItemCount() {
        // Counts modules, not apps: each module is one row, however many items its inner list
        // holds.
        return modelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The size check only covers an empty list; for a real position the module's actiontype is
        // returned, otherwise RecyclerView's default of 0.
        if (modelList.size() > 0) {
            // Example: a module with actiontype 6 yields view type 6, so onCreateViewHolder
            // inflates home_item_lable and a LableViewHolder.
            return modelList.get(position).getActiontype();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Casts here must match onCreateViewHolder: types 1 and 2 both get a HorViewHolder, and
        // type 5 sets no title because AdverViewHolder has none. An actiontype outside 1–10 gets
        // the default HorViewHolder but matches no case, so that row gets no title and sends no
        // request.
        switch (modelList.get(position).getActiontype()) {
            case 1: //横排列表
                ((HorViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                // The int actiontype and id become strings, for example 1 and 37 become "1" and
                // "37", which loadItemData uses as request parameters and as the row tag.
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 2: //竖排列表
                ((HorViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 3: //自定义图片
                ((ImgViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 4: //专题
                ((BannerViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 5: //广告
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 6: //标签
                ((LableViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 7: //视频
                ((VideoViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 8:
                ((NewHorViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 9:
                ((NewImgViewHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
            case 10: //游戏列表
                ((XYXHolder) holder).mTvHomeTitle.setText(modelList.get(position).getTitle());
                loadItemData(modelList.get(position).getActiontype() + "", modelList.get(position).getId() + "", modelList.get(position).getTitle(),modelList.get(position).getIsshowtitle(), holder);
                break;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder goHolder = null;
        View view;
        switch (viewType) {
            case 1: //横排列表
            case 2://竖排列表
                // View.inflate with a null root leaves the row without layout params, so the
                // holders of types 1–3, 5, 7 and 9 set full-width, wrap-content LinearLayout
                // params themselves; the holders of types 4, 6, 8 and 10 set none.
                view = View.inflate(activity, R.layout.item_home_horizontal, null);
                goHolder = new HorViewHolder(view, activity);
                break;
            case 3://自定义图片
                view = View.inflate(activity, R.layout.home_item_custbanner, null);
                goHolder = new ImgViewHolder(view, activity);
                break;
            case 4://专题模块
                view = View.inflate(activity, R.layout.item_home_special, null);
                goHolder = new BannerViewHolder(view, activity);
                break;
            case 5://广告
                view = View.inflate(activity, R.layout.home_item_adver, null);
                goHolder = new AdverViewHolder(view, activity);
                break;
            case 6://标签
                view = View.inflate(activity, R.layout.home_item_lable, null);
                goHolder = new LableViewHolder(view, activity);
                break;
            case 7://视频banner
                view = View.inflate(activity, R.layout.home_item_video_banner, null);
                goHolder = new VideoViewHolder(view, activity);
                break;
            case 8:
                view = View.inflate(activity, R.layout.home_item_new_horr, null);
                goHolder = new NewHorViewHolder(view, activity);
                break;
            case 9:
                view = View.inflate(activity, R.layout.item_home_new_img, null);
                // NewImgViewHolder takes no activity and builds the same params inline.
                goHolder = new NewImgViewHolder(view);
                break;
            case 10:
                view = View.inflate(activity, R.layout.home_item_xyx, null);
                goHolder = new XYXHolder(view, activity);
                break;
            // Unknown types fall back to the horizontal-list layout, so the returned holder is
            // never null.
            default:
                view = View.inflate(activity, R.layout.item_home_horizontal, null);
                goHolder = new HorViewHolder(view, activity);
                break;
        }
        return goHolder;
    }

    /**
     * Returns a new instance on each call, so each row view owns its own params object; width
     * fills the parent and height wraps the content.
     */
    public static LinearLayout.LayoutParams buildFullWidthParams(Activity activity) {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void bindVerticalList(List<AppInfo> apps, HorViewHolder holder, String mid) {
        // The layout manager gets the application, not the activity, as its context.
        LinearLayoutManager manager = new LinearLayoutManager(activity.getApplication());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mRvHomeContent.setLayoutManager(manager);
        // The cast requires the list's params to be LinearLayout.LayoutParams, which means its
        // parent in item_home_horizontal must be a LinearLayout; all four margins are then set to
        // zero on every vertical bind.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mRvHomeContent.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        holder.mRvHomeContent.setLayoutParams(params);
        // Runs on the list before the inner adapter receives it, as in the other list binders
        // except bindXyxList.
        GameLaunchHelper.initAppStatuses(apps);
        verticalAdapter = new RecycleViewVerticalAdapter(apps, activity);
        // The page name matches this row kind's actiontype ("2"); bindHorizontalList uses "1".
        verticalAdapter.setPageName("2");
        verticalAdapter.setTabPosition(100);
        verticalAdapter.setModuleId(mid);
        EventBusUtil.addIfAbsent(verticalAdapter);
        holder.mRvHomeContent.setAdapter(verticalAdapter);
    }


    /**
     * Passing modelList itself would clear it before copying and leave the adapter empty.
     * notifyDataSetChanged rebinds every row, so each visible row sends a new request.
     */
    public void replaceItems(List<ModelInfo.ModelBean> items) {
        modelList.clear();
        modelList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Each bind issues a fresh request. The callback carries the holder, which is tagged with the
     * module id so that a response for a row it no longer shows is dropped.
     */
    private void loadItemData(String actid, String mid, String title,String isshowtitle, RecyclerView.ViewHolder holder) {
        // Set before the request goes out, so the tag already holds the current module id whenever
        // the response comes back.
        holder.itemView.setTag(mid);
        // actid and mid go to the request as strings; the callback also receives the title and
        // isshowtitle, so it has them when the response arrives.
        AppApiClient.getInstance(activity).reportMidAction(new HomeSectionCallback(this,actid, holder, isshowtitle,mid,title), actid, mid);
    }

    private void applyVisibility(LinearLayout view, String isShowTitle) {
        // Only the exact string "1" shows the view and any other value hides it; a null
        // isShowTitle throws NullPointerException here.
        if (isShowTitle.equals("1")) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    private void bindTextView(TextView view, String isShowTitle,String actid,String id,String title) {
        // With "1" the view is shown and gets a click listener: actid "4" (topic rows) uses
        // HomeSubjectClickListener and any other actid uses HomeListMoreListener. Hiding the view
        // does not remove a listener set by an earlier bind of a recycled row.
        if (isShowTitle.equals("1")) {
            view.setVisibility(View.VISIBLE);
            if(!actid.equals("4")) {
                view.setOnClickListener(new HomeListMoreListener(this,id,title));
            }else{
                view.setOnClickListener(new HomeSubjectClickListener(this,id,title,actid));
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a horizontal list with page tag "8", page id 100 and the module id, and keeps the
     * adapter in newHorizontalAdapter.
     */
    private void bindNewHorizontalList(List<AppInfo> appInfos, NewHorViewHolder holder, String mid) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRvHomeContent.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(appInfos);
        newHorizontalAdapter = new RecycleNewViewHorizontalAdapter(appInfos, activity);
        newHorizontalAdapter.setPageTag("8");
        newHorizontalAdapter.setMid(mid);
        newHorizontalAdapter.setPageId(100);
        EventBusUtil.addIfAbsent(newHorizontalAdapter);
        holder.mRvHomeContent.setAdapter(newHorizontalAdapter);
        // Holders are rebound when recycled, so the 5 dp spacing decoration is added only on the
        // first bind; adding it on each bind would stack the offsets.
        if (holder.mRvHomeContent.getItemDecorationCount() == 0) {
            holder.mRvHomeContent.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPx(activity, 5.0F)));
        }

    }

    /**
     * Same steps as bindNewHorizontalList, but with page tag "9" and page id 200 on a local
     * adapter that no field keeps.
     */
    private void bindNewImgList(List<AppInfo> appInfos, NewImgViewHolder holder, String mid) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRvNewImg.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(appInfos);
        RecycleImgHorizontalAdapter imgHorizontalAdapter = new RecycleImgHorizontalAdapter(appInfos, activity);
        imgHorizontalAdapter.setPageTag("9");
        imgHorizontalAdapter.setMid(mid);
        imgHorizontalAdapter.setPageId(200);
        EventBusUtil.addIfAbsent(imgHorizontalAdapter);
        holder.mRvNewImg.setAdapter(imgHorizontalAdapter);
        if (holder.mRvNewImg.getItemDecorationCount() == 0) {
            holder.mRvNewImg.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPx(activity, 5.0F)));
        }
    }

    /**
     * Leaves the list's margins as they are; only bindVerticalList zeroes them.
     */
    private void bindHorizontalList(List<AppInfo> appInfos, HorViewHolder holder, String mid) {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRvHomeContent.setLayoutManager(manager);
        GameLaunchHelper.initAppStatuses(appInfos);
        horizontalAdapter = new RecycleViewHorizontalAdapter(appInfos, activity);
        horizontalAdapter.setPageName("1");
        horizontalAdapter.setModuleId(mid);
        horizontalAdapter.setTabPosition(100);
        EventBusUtil.addIfAbsent(horizontalAdapter);
        holder.mRvHomeContent.setAdapter(horizontalAdapter);
    }

    private void bindXyxList(List<AppInfo> appInfos, XYXHolder holder, String mid) {
        // Three-column grid; the decoration's span count of 3 matches the GridLayoutManager so
        // that spacing is worked out per column, and a new HomeXyxAdapter is created on every
        // bind.
        GridLayoutManager manager = new GridLayoutManager(activity,3);
        if (holder.mRvXYX.getItemDecorationCount() == 0) {
            holder.mRvXYX.addItemDecoration(new GridSpacingItemDecoration(3,30,false));
        }
        holder.mRvXYX.setLayoutManager(manager);
        HomeXyxAdapter adapter = new HomeXyxAdapter(appInfos,activity);
        holder.mRvXYX.setAdapter(adapter);
    }

    private void bindLabelList(List<HomeLabelBean> labelList, LableViewHolder holder, String mid) {
        // Paging state lives on the adapter and is shared by all label rows, so each bind starts
        // it again from zero.
        currentPage=0;
        pageStart=0;
        pageCount=0;
        labelPages = new ArrayList<>();
        // The more view shows only with at least 7 labels, that is, more than fit on one page of
        // six.
        if(labelList.size()<7){
            holder.mTvMore.setVisibility(View.GONE);
        }else{
            holder.mTvMore.setVisibility(View.VISIBLE);
        }
        // split the labels into pages of six; a shorter last page is added at the end
        for(int i=0;i<=labelList.size();i++){
            // Trace for 14 labels: i=6 adds [0,6) and sets pageCount to 1, i=12 adds [6,12) and
            // sets it to 2; at i=14, 14/6 is 2, so the final check adds [12,14). For 12 labels the
            // final slice [12,12) is empty and is skipped.
            if(i%6==0&&i!=0){
                // Pages are subList views backed by labelList, so labelList must not be
                // structurally changed while they are in use.
                labelPages.add(labelList.subList(pageStart,i));
                pageStart = i;
                pageCount++;
            }
            if(pageCount==labelList.size()/6&&i==labelList.size()){
                List<HomeLabelBean> labelBeans = labelList.subList(pageStart,i);
                if(labelBeans.size()!=0) {
                    labelPages.add(labelList.subList(pageStart, i));
                }
            }
        }
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        holder.mRvLable.setLayoutManager(manager);
        // Added only on the first bind of a holder, for the same reason as the spacing in
        // bindNewHorizontalList.
        if (holder.mRvLable.getItemDecorationCount() == 0) {
            holder.mRvLable.addItemDecoration(new GridSpacingItemDecoration(3, 25, false));
        }
        // A new label adapter replaces the field on each bind and carries the module id.
        labelAdapter = new HomeItemLableAdapter(activity,mid,100);
        // With an empty label list no page is added, so a single empty page is used instead.
        if (labelPages.isEmpty()) {
            labelPages.add(labelList);
        }
        // currentPage was just reset to 0, so the first page is shown.
        labelAdapter.setData(labelPages.get(currentPage));
        holder.mRvLable.setAdapter(labelAdapter);
        // The listener receives the adapter itself, through which the shared page fields are
        // reachable.
        holder.mTvMore.setOnClickListener(new HomeRefreshClickListener(this));
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        @BindView(R.id.homevideobanner)
        public HomeVideoBanner mVideoBanner;

        public VideoViewHolder(View itemView, Activity activity) {
            super(itemView);
            itemView.setLayoutParams(createFullWidthParams(activity));
            ButterKnife.bind(this, itemView);

        }
    }


    /**
     * Holds only the advert image, so onBindViewHolder sets no title for this row type.
     */
    public static class AdverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_home_item_adver)
        public ImageView mIvAdver;

        public AdverViewHolder(View itemView, Activity activity) {
            super(itemView);
            itemView.setLayoutParams(createFullWidthParams(activity));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 3; the banner view is a HomeCustBanner under homecustbanner.
     */
    public static class ImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;
        @BindView(R.id.homecustbanner)
        public HomeCustBanner mCustBanner;

        public ImgViewHolder(View itemView, Activity activity) {
            super(itemView);
            itemView.setLayoutParams(createFullWidthParams(activity));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Shared by actiontypes 1 and 2 and by unknown types; whichever binder runs decides whether
     * its inner list scrolls horizontally or vertically.
     */
    public static class HorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;


        @BindView(R.id.rv_home_content)
        public RecyclerView mRvHomeContent;

        public HorViewHolder(View itemView, Activity activity) {
            super(itemView);
            itemView.setLayoutParams(createFullWidthParams(activity));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 9; its inner list is under home_item_new_img, not rv_home_content.
     */
    public static class NewImgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;


        @BindView(R.id.home_item_new_img)
        public RecyclerView mRvNewImg;

        public NewImgViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 8; unlike HorViewHolder, it sets no layout params in its constructor.
     */
    public static class NewHorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;

        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        //直接获取控件背景
        @BindView(R.id.hone_item_new_horr)
        public LinearLayout mLlBg;

        @BindView(R.id.home_item_hor)
        public RecyclerView mRvHomeContent;

        public NewHorViewHolder(View itemView, Activity activity) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;

        @BindView(R.id.homespecial)
        public HomeSpecialBanner homeSpecialBanner;

        public BannerViewHolder(View itemView, Activity activity) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its title bar id is mode_title_lable, and its more view is named mTvMore, which
     * bindLabelList shows only when there are more than six labels.
     */
    public static class LableViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title_lable)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvMore;

        @BindView(R.id.rv_home_item_label)
        public RecyclerView mRvLable;

        public LableViewHolder(View itemView, Activity activity) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for type 10; its list is the three-column grid filled by bindXyxList.
     */
    public static class XYXHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_home_title)
        public TextView mTvHomeTitle;
        @BindView(R.id.mode_title)
        public LinearLayout mLlModeTitle;
        @BindView(R.id.icon_more)
        public TextView mTvHomeMore;


        @BindView(R.id.rv_home_item_xyx)
        public RecyclerView mRvXYX;

        public XYXHolder(View itemView, Activity activity) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }


}

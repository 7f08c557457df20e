/*
 * Binds up to three ranked apps to the fixed rows of a ranking layout and handles taps on them.
 * The constructor stores the source tag and remark text. init then looks up every row view and
 * walks the map in insertion order, filling rows one, two and three and recording each entry in
 * items. Click handlers read items by row index to open a detail page or launch the game.
 * Download-status events from EventBus reach a row's progress bar through progressMap, which
 * bindList fills with the non-H5 entries keyed by their map key.
 */
package app.ui.callback;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.ItemProgress;

import app.data.holder.AppStatusEvent;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the views of exactly three rows. ROW_ONE to ROW_THREE serve both as the position values
 * used while binding and as the indexes into items used on click.
 */
public class RankingHolder implements View.OnClickListener {

    public static final int ROW_ONE = 0;
    public static final int ROW_TWO = 1;
    public static final int ROW_THREE = 2;

    public Activity activity;

    public ImageView logoOne, logoTwo, logoThree;
    public ImageView iconOne, badgeOne, badgeTwo, badgeThree;
    public RelativeLayout rankOneLayout, rankTwoLayout, rankThreeLayout;
    public TextView nameOne, nameTwo, nameThree;
    public TextView sizeOne, sizeTwo, sizeThree;
    public TextView leftOne, leftTwo, leftThree;
    public TextView centerOne, centerTwo, centerThree;
    public ItemProgress barOne, barTwo, barThree;
    public com.zallalio.fbagame.view.FlowTagView tagViewOne, tagViewTwo, tagViewThree;

    public TextView remarksView;

    // index of the row that the next entry is bound to
    public int position = 0;
    /**
     * Holds the entries in the order they were bound, so items.get(ROW_TWO) is the second map
     * entry. Clicks check the list size first because the map may hold fewer than three entries.
     */
    public List<AppInfo> items = new ArrayList<>();
    /**
     * Maps an entry's map key to the progress bar of its row so onEvent can restyle that bar. H5
     * entries are never added, so their bars receive no event updates.
     */
    public HashMap<String, ItemProgress> progressMap = new HashMap<>();

    /**
     * Passed unchanged to the detail and launch calls as the source of the click.
     */
    public String sourceTag;

    /**
     * Shown in remarksView when it is non-empty. bindItem reads it during binding, so it must be
     * assigned before init runs.
     */
    public String remarkText;

    /**
     * Both fields are assigned before init because bindList calls bindItem, which reads remarkText
     * while binding.
     */
    public RankingHolder(View convertView, LinkedHashMap<String, AppInfo> maps, Activity activity, String sourceTag, String remarkText) {

        this.sourceTag = sourceTag;
        this.remarkText = remarkText;

        init(convertView, maps, activity);
    }

    /**
     * findViews must run first, because bindList writes into the row views and bindItem
     * dereferences them. position and items are not reset here, so binding relies on starting from
     * position 0 with an empty list.
     */
    public void init(View convertView, LinkedHashMap<String, AppInfo> maps, Activity activity) {
        this.activity = activity;
        findViews(convertView);
        bindList(maps);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.soft_one_logo:
            case R.id.rl_rank_one:
                if (items.size() > 0) {
                    openDetail(items.get(ROW_ONE), 1);
                }
                break;
            case R.id.soft_two_logo:
            case R.id.rl_rank_two:
                if (items.size() > 1) {
                    openDetail(items.get(ROW_TWO), 2);
                }
                break;
            case R.id.soft_three_logo:
            case R.id.rl_rank_three:
                if (items.size() > 2) {
                    openDetail(items.get(ROW_THREE), 3);
                }
                break;
            case R.id.rank_one_bar:
                if (items.size() > 0) {
                    // H5 entries open directly. Other entries first have their emulator library
                    // prepared from getMoniqileixing and the parsed getMoniqibanbenhao, then the
                    // generic launch handler runs with the same constant 400 used throughout this
                    // class.
                    if (items.get(ROW_ONE).isH5()) {
                        GameUtils.openH5Game(activity, 400, items.get(ROW_ONE));
                    } else {
                        // The version string passes through GameUtils.parseIntOrZero before it is
                        // handed on.
                        GameUtils.prepareEmuLibrary(activity, items.get(ROW_ONE).getMoniqileixing(), items.get(ROW_ONE),
                                GameUtils.parseIntOrZero(items.get(ROW_ONE).getMoniqibanbenhao()));
                        GameLaunchHelper.handleItemClickBasic(items.get(ROW_ONE), activity, 400, sourceTag, "");
                    }
                }
                break;
            case R.id.rank_two_bar:
                if (items.size() > 1) {
                    // Same H5-or-emulator launch as row one, applied to the second entry.
                    if (items.get(ROW_TWO).isH5()) {
                        GameUtils.openH5Game(activity, 400, items.get(ROW_TWO));
                    } else {
                        GameUtils.prepareEmuLibrary(activity, items.get(ROW_TWO).getMoniqileixing(), items.get(ROW_TWO),
                                GameUtils.parseIntOrZero(items.get(ROW_TWO).getMoniqibanbenhao()));
                        GameLaunchHelper.handleItemClickBasic(items.get(ROW_TWO), activity, 400, sourceTag, "");
                    }
                }
                break;
            case R.id.rank_three_bar:
                if (items.size() > 2) {
                    // Same H5-or-emulator launch as row one, applied to the third entry.
                    if (items.get(ROW_THREE).isH5()) {
                        GameUtils.openH5Game(activity, 400, items.get(ROW_THREE));
                    } else {
                        GameUtils.prepareEmuLibrary(activity, items.get(ROW_THREE).getMoniqileixing(), items.get(ROW_THREE),
                                GameUtils.parseIntOrZero(items.get(ROW_THREE).getMoniqibanbenhao()));
                        GameLaunchHelper.handleItemClickBasic(items.get(ROW_THREE), activity, 400, sourceTag, "");
                    }
                }
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread, and only while this holder is registered with it.
     * The event's AppInfo is matched against the keys of progressMap, first by source URL and then
     * by download URL. The first match has its bar restyled from the event's status and progress,
     * and an event that matches neither key is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        if (progressMap.containsKey(event.getAppInfo().getSourceurl())) {
            GameLaunchHelper.updateProgressStyle(event.getAppInfo().getAppStatus(),
                event.getAppInfo().getProgress(),
                progressMap.get(event.getAppInfo().getSourceurl()), event.getAppInfo());
        } else if (progressMap.containsKey(event.getAppInfo().getDownurl())) {
            GameLaunchHelper.updateProgressStyle(event.getAppInfo().getAppStatus(),
                event.getAppInfo().getProgress(),
                progressMap.get(event.getAppInfo().getDownurl()), event.getAppInfo());
        }
    }

    // Binds the entries in map order to the three fixed rows.
    private void bindList(LinkedHashMap<String, AppInfo> maps) {
        // position picks the row and advances once per entry. With a five-entry map, positions 0,
        // 1 and 2 fill the rows, while the fourth and fifth entries are still appended to items
        // with no row bound. An empty map leaves every row as laid out.
        for (Map.Entry<String, AppInfo> entry : maps.entrySet()) {
            AppInfo rankDetail = entry.getValue();
            String sourceurl = entry.getKey();
            // isIsh5 decides both whether the bar is tracked in progressMap and how bindItem
            // styles that bar.
            boolean isH5 = rankDetail.isIsh5();
            if (position == ROW_ONE) {
                // The map key stored here is what onEvent later compares with an event's source or
                // download URL.
                if (!isH5)
                    progressMap.put(sourceurl, barOne);
                bindItem(rankDetail, logoOne, nameOne, barOne, isH5, sizeOne, leftOne, tagViewOne, centerOne);
                // Emulator entries show the badge. Other entries hide it but still set its image
                // by install status: APP_STATUS_INSTALL gets icon_apk_unselect, and any other
                // status gets icon_apk_select.
                if (rankDetail.isEmu()) {
                    badgeOne.setVisibility(View.VISIBLE);
                } else {
                    badgeOne.setVisibility(View.GONE);
                    if (rankDetail.getAppStatus() == AppInfo.APP_STATUS_INSTALL) {
                        badgeOne.setImageDrawable(
                            activity.getResources().getDrawable(R.drawable.icon_apk_unselect));
                    } else {
                        badgeOne.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_apk_select));
                    }
                }
            } else if (position == ROW_TWO) {
                if (!isH5)
                    progressMap.put(sourceurl, barTwo);
                bindItem(rankDetail, logoTwo, nameTwo, barTwo, isH5, sizeTwo, leftTwo, tagViewTwo, centerTwo);
                if (rankDetail.isEmu()) {
                    badgeTwo.setVisibility(View.VISIBLE);
                } else {
                    badgeTwo.setVisibility(View.GONE);
                    if (rankDetail.getAppStatus() == AppInfo.APP_STATUS_INSTALL) {
                        badgeTwo.setImageDrawable(
                            activity.getResources().getDrawable(R.drawable.icon_apk_unselect));
                    } else {
                        badgeTwo.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_apk_select));
                    }
                }
            } else if (position == ROW_THREE) {
                if (!isH5)
                    progressMap.put(sourceurl, barThree);
                Log.d("lytest", rankDetail.toString());
                bindItem(rankDetail, logoThree, nameThree, barThree, isH5, sizeThree, leftThree, tagViewThree,
                    centerThree);
                // Row three only toggles badge visibility and sets no badge image.
                if (rankDetail.isEmu()) {
                    badgeThree.setVisibility(View.VISIBLE);
                } else {
                    badgeThree.setVisibility(View.GONE);
                }
            }
            // Appended for every entry, including those beyond the third row, so click indexes
            // follow map order.
            items.add(rankDetail);
            position++;
        }
    }

    /**
     * Looks up every row view and makes this holder the click listener for each row's logo, bar
     * and layout. The layout must contain all these ids, since the listener calls dereference the
     * lookup results directly.
     */
    private void findViews(View convertView) {
        rankOneLayout = (RelativeLayout) convertView.findViewById(R.id.rl_rank_one);
        rankTwoLayout = (RelativeLayout) convertView.findViewById(R.id.rl_rank_two);
        rankThreeLayout = (RelativeLayout) convertView.findViewById(R.id.rl_rank_three);

        logoOne = (ImageView) convertView.findViewById(R.id.soft_one_logo);
        logoTwo = (ImageView) convertView.findViewById(R.id.soft_two_logo);
        logoThree = (ImageView) convertView.findViewById(R.id.soft_three_logo);

        badgeOne = (ImageView) convertView.findViewById(R.id.iv_jieji_one_jiaobiao);
        badgeTwo = (ImageView) convertView.findViewById(R.id.iv_jieji_two_jiaobiao);
        badgeThree = (ImageView) convertView.findViewById(R.id.iv_jieji_three_jiaobiao);

        nameOne = (TextView) convertView.findViewById(R.id.soft_one_name);
        nameTwo = (TextView) convertView.findViewById(R.id.soft_two_name);
        nameThree = (TextView) convertView.findViewById(R.id.soft_three_name);

        barOne = (ItemProgress) convertView.findViewById(R.id.rank_one_bar);
        barTwo = (ItemProgress) convertView.findViewById(R.id.rank_two_bar);
        barThree = (ItemProgress) convertView.findViewById(R.id.rank_three_bar);

        centerOne = (TextView) convertView.findViewById(R.id.bottom_center_one);
        centerTwo = (TextView) convertView.findViewById(R.id.bottom_center_two);
        centerThree = (TextView) convertView.findViewById(R.id.bottom_center_three);

        sizeOne = (TextView) convertView.findViewById(R.id.bottom_size_one);
        sizeTwo = (TextView) convertView.findViewById(R.id.bottom_size_two);
        sizeThree = (TextView) convertView.findViewById(R.id.bottom_size_three);

        leftOne = (TextView) convertView.findViewById(R.id.bottom_one_left);
        leftTwo = (TextView) convertView.findViewById(R.id.bottom_two_left);
        leftThree = (TextView) convertView.findViewById(R.id.bottom_three_left);

        // remarksView is the only view that bindItem null-checks, so this id may be absent from
        // the layout.
        remarksView = convertView.findViewById(R.id.tv_rank_remarks);

        tagViewOne = (com.zallalio.fbagame.view.FlowTagView) convertView.findViewById(R.id.tagView_one);
        tagViewTwo = (com.zallalio.fbagame.view.FlowTagView) convertView.findViewById(R.id.tagView_two);
        tagViewThree = (com.zallalio.fbagame.view.FlowTagView) convertView.findViewById(R.id.tagView_three);

        logoOne.setOnClickListener(this);
        logoTwo.setOnClickListener(this);
        logoThree.setOnClickListener(this);

        barOne.setOnClickListener(this);
        barTwo.setOnClickListener(this);
        barThree.setOnClickListener(this);

        rankOneLayout.setOnClickListener(this);
        rankTwoLayout.setOnClickListener(this);
        rankThreeLayout.setOnClickListener(this);
    }

    /**
     * Fills one row from an AppInfo in this order: logo via GlideImageLoader, trimmed name, size,
     * and tags formatted by GameUtils.formatTags. It then fills the tips-or-summary area and
     * finally the action bar.
     */
    public void bindItem(AppInfo item, ImageView logo, TextView name, ItemProgress progress, boolean isH5,
                         TextView size, TextView left, com.zallalio.fbagame.view.FlowTagView flowTagView, TextView center) {

        GlideImageLoader.showImage(item.getLogo(), logo);
        name.setText(GameUtils.trimOrEmpty(item.getName()));
        size.setText(item.getSize());
        left.setText(GameUtils.formatTags(item.getTagname()));
        String specialtips = GameUtils.trimOrEmpty(item.getSpecialtips());
        // Each row call rewrites the shared remarks view with the same remarkText. The view is
        // therefore shown whenever remarkText has at least one character and hidden otherwise.
        if (remarksView != null && remarkText != null && remarkText.length() >= 1) {
            remarksView.setText(remarkText);
            remarksView.setVisibility(View.VISIBLE);
        } else if (remarksView != null) {
            remarksView.setVisibility(View.GONE);
        }
        // Non-empty trimmed specialtips show the tag view in place of the center summary, and
        // empty tips do the reverse.
        if (specialtips.length() < 1) {
            flowTagView.setVisibility(View.GONE);
            center.setVisibility(View.VISIBLE);
        } else {
            flowTagView.setVisibility(View.VISIBLE);
            center.setVisibility(View.GONE);
        }
        String[] errorlabel;
        // Tips are split on commas: "hot,new" gives two tags and "hot" gives one. An empty string
        // gives one empty tag inside the hidden tag view. String.split drops trailing empty
        // strings, so "a,b," gives two tags.
        if (specialtips.indexOf(",") == -1) {
            errorlabel = new String[1];
            errorlabel[0] = specialtips;
        } else {
            errorlabel = specialtips.split(",");
        }
        flowTagView.setTags(errorlabel).refresh();
        // The summary text is set even when the center view is hidden.
        center.setText(item.getBriefsummary());
        // H5 entries always show the fixed launch label with complete-state colors. Other entries
        // are styled from their current status and progress, the same way onEvent restyles them
        // later.
        if (isH5) {
            progress.setText(activity.getResources().getString(R.string.download_qidong));
            progress.setFontColor(App.getAppContext().getResources().getColor(R.color.item_progress_end_text_color));
            progress.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.item_progress_complete));
        } else {
            GameLaunchHelper.updateProgressStyle(item.getAppStatus(), item.getProgress(), progress, item);
        }
    }

    /**
     * rankId is 1-based and passed as a string, so row one sends "1".
     */
    private void openDetail(AppInfo item, int rankId) {
        GameUtils.openAppDetailWithStats(activity, item, 400, "", sourceTag, rankId + "");
    }

}

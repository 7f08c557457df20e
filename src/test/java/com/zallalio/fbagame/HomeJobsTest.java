package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.zallalio.fbagame.activity.CustomizeActivity;
import com.zallalio.fbagame.activity.EmuGameListActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.ModelListActivity;
import com.zallalio.fbagame.activity.SearchActivity;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.fragment.ChoiceFragment;
import com.zallalio.fbagame.fragment.HomeClassifyFragment;
import com.zallalio.fbagame.fragment.HomeFragment;
import com.zallalio.fbagame.fragment.HomeSubjectFragment;
import com.zallalio.fbagame.fragment.NewHomeFragment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.data.AppPrefs;
import app.dialog.listener.RoundedCornersTransform;
import app.ui.callback.DownloadHeaderListener;
import app.ui.callback.RankingHolder;
import standin.backend.BackendServer;

/** The home jobs: the home feed of tab 0 with the module list it opens, and search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class HomeJobsTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(context);
    }

    @After
    public void tearDown() throws Exception {
        TestBackend.stop(backend);
    }

    /** What the backend stand-in serves at a path, for comparing with what a screen shows. */
    private JSONObject served(String pathAndQuery) throws Exception {
        try (InputStream in = new URL(backend.baseUrl() + pathAndQuery).openStream()) {
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    private static List<String> names(JSONArray games) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < games.size(); i++) {
            names.add(games.getJSONObject(i).getString("name"));
        }
        return names;
    }

    private static List<String> names(List<AppInfo> apps) {
        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) {
            names.add(app.getName());
        }
        return names;
    }

    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    private static void withText(View view, String text, List<View> into) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withText(((ViewGroup) view).getChildAt(i), text, into);
            }
        }
    }

    /** Scrolls a list to its end and lets it settle, as a user's fling does; the list then asks for more. */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void homeFeedShowsServedBannersAndModulesAndAModuleOpensItsPagedList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        JSONArray modules = served("api/newmodels?type=1").getJSONArray("data");
        waitFor(() -> home.bannerApps != null && home.contentAdapter != null);
        assertEquals(names(served("api/slideinfo").getJSONArray("ppt")), names(home.bannerApps));

        // The first module (a game row) shows its title and the games served for it, with a "more" link.
        View first = home.mRvHomeContent.findViewHolderForAdapterPosition(2).itemView;
        String firstGame = served("api/modelsgame?mid=" + modules.getJSONObject(0).getString("id"))
                .getJSONArray("data").getJSONObject(0).getString("name");
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            shown.clear();
            texts(first, shown);
            return shown.contains(firstGame);
        });
        assertTrue(shown.contains(modules.getJSONObject(0).getString("title")));
        // The featured tab shows the modules served for its page.
        ChoiceFragment choice = (ChoiceFragment) classify.fragmentList.get(1);
        int featured = served("api/newmodels?type=2").getJSONArray("data").size();
        classify.emuViewpager.setCurrentItem(1);
        waitFor(() -> choice.contentAdapter != null && choice.contentAdapter.getItemCount() == featured);

        // The topics icon opens the topic list page, which shows the topics served for it.
        JSONObject topicsIcon = served("api/iconav").getJSONArray("data").getJSONObject(2);
        List<View> icons = new ArrayList<>();
        withText(home.headHolder.HomeIconBanner, topicsIcon.getString("title"), icons);
        ((View) icons.get(0).getParent()).performClick();
        TittleFragmentActivity topicsPage = Robolectric.buildActivity(TittleFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        HomeSubjectFragment topics = (HomeSubjectFragment) topicsPage.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> topics.subjects.size() > 0);
        JSONArray servedTopics = served("api/modelsgamemore?actiontype=600&mid=" + topicsIcon.getString("list_id")).getJSONArray("slist");
        assertEquals(servedTopics.getJSONObject(0).getString("name"), topics.subjects.get(0).getName());

        first.findViewById(R.id.icon_more).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ModelListActivity.class.getName(), intent.getComponent().getClassName());
        ModelListActivity list = Robolectric.buildActivity(ModelListActivity.class, intent).setup().get();
        String more = "api/modelsgamemore?mid=" + modules.getJSONObject(0).getString("id") + "&page=";
        waitFor(() -> list.appList.size() == 10);
        assertEquals(names(served(more + "1").getJSONArray("data")), names(list.appList));

        // Load-more asks for page 2 and appends it.
        scrollToEnd(list.rvGame);
        waitFor(() -> list.appList.size() == 20);
        assertEquals(names(served(more + "2").getJSONArray("data")), names(list.appList).subList(10, 20));
    }

    /** Started straight at MainActivity (README's -Dactivity), a banner tap opens one detail page, which shows its game. */
    @Test
    public void aBannerOpensOneDetailPageWithItsGame() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        ViewGroup pages = (ViewGroup) home.headHolder.banner.getChildAt(0);
        waitFor(() -> home.bannerApps != null && pages.getChildCount() > 0);
        AppInfo shown = home.bannerApps.get(home.bannerPosition);
        pages.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertNull(shadowOf(main).getNextStartedActivity());
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, open).setup().get();
        waitFor(() -> detail.appInfo != null);
        assertEquals(shown.getName(), detail.appInfo.getName());
    }

    @Test
    public void aCategoryLabelOfTheHomeListsItsGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        List<View> labels = new ArrayList<>();
        waitFor(() -> {
            labels.clear();
            withText(home.mRvHomeContent, "射击", labels);
            labels.removeIf(label -> label.getId() != R.id.tv_home_label);
            return !labels.isEmpty();
        });
        labels.get(0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ModelListActivity list = Robolectric.buildActivity(ModelListActivity.class, intent).setup().get();
        JSONArray served = served("api/tagshow?keyid=" + intent.getStringExtra("list_id")).getJSONArray("data");
        waitFor(() -> list.appList.size() == served.size() && served.size() > 0);
        assertEquals(names(served), names(list.appList));
        assertTrue(list.appList.stream().allMatch(game -> game.getTagname().contains("射击")));
    }

    /** A label module whose labels come back empty: the home, the featured tab and a custom page still show their modules. */
    @Test
    public void aLabelModuleWithNoLabelsLeavesTheFeedsWhole() throws Exception {
        BackendServer.Route moduleGames = backend.route("api/modelsgame");
        for (String path : new String[]{"api/modelsgame", "api/modelsgame6"}) {
            backend.route(path, r -> JSON.parseObject(moduleGames.answer(r).toString()).fluentPut("klist", new JSONArray()).toJSONString());
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        waitFor(() -> home.contentAdapter != null && home.contentAdapter.labelAdapter != null);
        assertEquals(0, home.contentAdapter.labelAdapter.getItemCount());
        ChoiceFragment choice = (ChoiceFragment) classify.fragmentList.get(1);
        classify.emuViewpager.setCurrentItem(1);
        waitFor(() -> choice.contentAdapter != null && choice.contentAdapter.mLableAdapte != null);

        // The custom page's icon opens its page, whose first module shows the games served for it.
        List<View> icons = new ArrayList<>();
        withText(home.headHolder.HomeIconBanner, "专区", icons);
        ((View) icons.get(0).getParent()).performClick();
        CustomizeActivity page = Robolectric.buildActivity(CustomizeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> page.contentAdapter != null && page.contentAdapter.mLableAdapter != null);
        String firstGame = served("api/modelsgame1?mid=" + served("api/newmodels?type=9").getJSONArray("data")
                .getJSONObject(0).getString("id")).getJSONArray("data").getJSONObject(0).getString("name");
        List<String> shown = new ArrayList<>();
        waitFor(() -> {
            shown.clear();
            texts(page.recyclerView.findViewHolderForAdapterPosition(1).itemView, shown);
            return shown.contains(firstGame);
        });
    }

    @Test
    public void searchShowsHotWordsPagesResultsKeepsHistoryAndOpensAResult() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        classify.rootView.findViewById(R.id.iv_classify_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        waitFor(() -> search.hotSearchRecyclerView.getAdapter() != null);
        List<String> words = new ArrayList<>();
        JSONArray served = served("api/newsearchkey").getJSONArray("searc");
        waitFor(() -> {
            words.clear();
            texts(search.hotSearchRecyclerView, words);
            return words.size() == served.size();
        });
        List<String> servedWords = new ArrayList<>();
        for (int i = 0; i < served.size(); i++) {
            servedWords.add(served.getJSONObject(i).getString("word"));
        }
        assertEquals(servedWords, words);

        // An empty query only tells the user; nothing is searched or kept.
        search.searchEditText.setText("  ");
        search.goSearchTextView.performClick();
        assertEquals("搜索关键词不能为空!", ShadowToast.getTextOfLatestToast());
        assertTrue(search.searchHistory.isEmpty());

        search.searchEditText.setText("街机");
        search.goSearchTextView.performClick();
        JSONObject page1 = served("api/newsokey?keyword=%E8%A1%97%E6%9C%BA&page=1");
        waitFor(() -> search.resultList.size() == 10);
        assertEquals("共有" + page1.getString("count") + "条搜索结果", search.searchTitleCount.getText().toString());
        assertEquals(names(JSON.parseArray(page1.getString("list"))), names(search.resultList));
        assertEquals("[\"街机\"]", AppPrefs.getSearchRecord(context));

        scrollToEnd(search.resultRecyclerView);
        waitFor(() -> search.resultList.size() == 20);
        JSONObject page2 = served("api/newsokey?keyword=%E8%A1%97%E6%9C%BA&page=2");
        assertEquals(names(JSON.parseArray(page2.getString("list"))), names(search.resultList).subList(10, 20));

        // Opening a result opens that game's detail page.
        search.resultRecyclerView.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        int first = search.resultAdapter.headerCount;
        search.resultRecyclerView.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.soft_item_layout).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(SoftDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(search.resultList.get(0).getId(), detail.getStringExtra("appid"));
    }

    /** The home search banner shows a served line with the search icon before it, in the banner's text colour. */
    @Test
    public void homeSearchBannerShowsItsLineWithTheSearchIcon() throws Exception {
        backend.route("api/scrollbar", r -> "{\"status\":\"1\",\"msg\":\"\",\"data\":[{\"name\":\"用户20001获得8金币\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        waitFor(() -> home.headHolder.textBannerView.flipper.getChildCount() == 1);
        TextView line = (TextView) ((ViewGroup) home.headHolder.textBannerView.flipper.getChildAt(0)).getChildAt(0);
        assertEquals("用户20001获得8金币", line.getText().toString());
        assertNotNull(line.getCompoundDrawables()[0]);
        assertEquals(context.getResources().getColor(R.color.title_scorllbar), line.getCurrentTextColor());
    }

    /** A pull-to-refresh that brings other home icons shows them in the icon banner. */
    @Test
    public void refreshingTheHomeShowsTheNewlyServedIcons() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        List<View> icons = new ArrayList<>();
        waitFor(() -> {
            withText(home.headHolder.HomeIconBanner, "热门", icons);
            return !icons.isEmpty();
        });
        BackendServer.Route served = backend.route("api/iconav");
        backend.route("api/iconav", r -> {
            JSONObject answer = JSON.parseObject(served.answer(r).toString());
            answer.getJSONArray("data").getJSONObject(0).put("title", "新品");
            return answer.toJSONString();
        });
        home.mRvHomeContent.refresh();
        icons.clear();
        waitFor(() -> {
            withText(home.headHolder.HomeIconBanner, "新品", icons);
            return !icons.isEmpty();
        });
    }

    /** The rank page's header shows the remark it is given under the top games. */
    @Test
    public void homePagesShownFirstByAPagerShowTheCoinsOnceTheirViewsExist() throws Exception {
        NewHomeFragment home = EarnJobsTest.firstPagerPage(new NewHomeFragment());
        waitFor(() -> home.coinCountView != null && home.coinCountView.getText().length() > 0);
        ChoiceFragment choice = EarnJobsTest.firstPagerPage(new ChoiceFragment());
        waitFor(() -> choice.jinbiView != null && choice.jinbiView.getText().length() > 0);
    }

    @Test
    public void rankHeaderShowsItsRemark() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo game = new AppInfo();
        game.setName("街机游戏01");
        LinkedHashMap<String, AppInfo> games = new LinkedHashMap<>();
        games.put(backend.baseUrl() + "game1.zip", game);
        RankingHolder holder = new RankingHolder(View.inflate(activity, R.layout.emu_rank_header, null), games, activity, "", "每周一更新");
        assertEquals(View.VISIBLE, holder.remarksView.getVisibility());
        assertEquals("每周一更新", holder.remarksView.getText().toString());
    }

    /** A tap on a top game's logo opens that game's detail page, as a tap on its row does. */
    @Test
    public void rankHeaderLogoOpensItsGame() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInfo game = new AppInfo();
        game.setId("7");
        game.setName("街机游戏01");
        LinkedHashMap<String, AppInfo> games = new LinkedHashMap<>();
        games.put(backend.baseUrl() + "game1.zip", game);
        RankingHolder holder = new RankingHolder(View.inflate(activity, R.layout.emu_rank_header, null), games, activity, "", "");
        holder.logoOne.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoftDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("7", open.getStringExtra("appid"));
    }

    /** The search area of a header with the download button opens the search screen. */
    @Test
    public void downloadHeaderSearchOpensSearch() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout header = new LinearLayout(activity);
        View search = new View(activity);
        search.setId(R.id.head_search_rl);
        header.addView(search);
        View download = new View(activity);
        download.setId(R.id.iv_download);
        header.addView(download);
        new DownloadHeaderListener(header, activity);
        search.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A square image is cut from the middle of a portrait picture, as wide as the picture. */
    @Test
    public void roundedCornersCropAPortraitPictureSquare() {
        Bitmap picture = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        Bitmap square = new RoundedCornersTransform(context, 8).transform(context,
                BitmapResource.obtain(picture, Glide.get(context).getBitmapPool()), 50, 50).get();
        assertEquals(100, square.getWidth());
        assertEquals(100, square.getHeight());
    }

    /** Home icons of type 8 and 9 open the ranking and the category screens. */
    @Test
    public void rankingAndCategoryIconsOpenTheirScreens() throws Exception {
        BackendServer.Route served = backend.route("api/iconav");
        backend.route("api/iconav", r -> {
            JSONObject answer = JSON.parseObject(served.answer(r).toString());
            answer.getJSONArray("data").getJSONObject(0).fluentPut("location", "8").put("title", "排行");
            answer.getJSONArray("data").getJSONObject(1).fluentPut("location", "9").put("title", "分类");
            return answer.toJSONString();
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeClassifyFragment classify = (HomeClassifyFragment) main.getSupportFragmentManager().getFragments().get(0);
        HomeFragment home = (HomeFragment) classify.fragmentList.get(0);
        for (String title : new String[]{"排行", "分类"}) {
            List<View> icons = new ArrayList<>();
            waitFor(() -> {
                withText(home.headHolder.HomeIconBanner, title, icons);
                return !icons.isEmpty();
            });
            ((View) icons.get(0).getParent()).performClick();
            Intent open = shadowOf(main).getNextStartedActivity();
            assertNotNull(context.getPackageManager().resolveActivity(open, 0));
            Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup();
        }
    }

    /** A pulled category game list shows the first page as it is served now. */
    @Test
    public void refreshingACategoryGameListShowsTheNewlyServedPage() throws Exception {
        Intent intent = new Intent(context, EmuGameListActivity.class).putExtra("catid", "3").putExtra("emu_game_title", "街机");
        EmuGameListActivity list = Robolectric.buildActivity(EmuGameListActivity.class, intent).setup().get();
        waitFor(() -> list.appList.size() == 10);
        BackendServer.Route served = backend.route("api/newhotjiejinewdownlist");
        backend.route("api/newhotjiejinewdownlist", r -> {
            JSONArray page = JSON.parseArray(served.answer(r).toString());
            page.getJSONObject(0).put("name", "新游");
            return page.toJSONString();
        });
        list.recyclerView.refresh();
        waitFor(() -> "新游".equals(list.appList.get(0).getName()) && list.appList.size() == 10);
    }
}

/*
 * Builds the fragments for the main tabs and for list screens. createFragments maps each index
 * from 0 to n-1 through createFragment. There, the five TAB constants pick a tab fragment and any
 * other index yields a blank Fragment. The remaining factories either configure a CommenFragment
 * with an action code or return a blank or download-manager fragment.
 */
package app.data;

import android.support.v4.app.Fragment;

import com.zallalio.fbagame.fragment.CommenFragment;
import com.zallalio.fbagame.fragment.DownloadManegerFragment;
import com.zallalio.fbagame.fragment.HomeClassifyFragment;
import com.zallalio.fbagame.fragment.MyGameFragment;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.fragment.NewNewMineFragment;
import com.zallalio.fbagame.fragment.SquareFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentFactory {

    public static final int TAB_HOME = 0;
    public static final int TAB_SQUARE = 1;
    public static final int TAB_MY_GAME = 2;
    public static final int TAB_MAKE_MONEY = 3;
    public static final int TAB_MINE = 4;

    public static List<Fragment> createFragments(int n) {
        List<Fragment> fragments = new ArrayList<>();
        // An n of zero or less gives an empty list. An n of 7 gives the five tab fragments
        // followed by two blank ones.
        if(n>0){
            for (int i = 0; i < n; i++) {
                fragments.add(createFragment(i));
            }
        }
        return fragments;
    }

    public static Fragment createFragment(int position) {
        Fragment fragment;
        switch (position){
            case TAB_HOME:
                fragment = new HomeClassifyFragment();
                break;
            case TAB_SQUARE:
                fragment = new SquareFragment();
                break;
            case TAB_MY_GAME:
                fragment = new MyGameFragment();
                break;
            case TAB_MAKE_MONEY:
                fragment = new NewMakeMoneyFragment();
                break;
            case TAB_MINE:
                fragment = new NewNewMineFragment();
                break;
            default:
                // Unknown positions get a blank Fragment, so createFragment never returns null.
                fragment = new Fragment();
                break;
        }
        return fragment;
    }

    public static Fragment createCommonFragment(String appType, String rankPeriod,String rankTarget,String rankType) {
        // Configures an action 1 list with auto-load turned on; each setter returns the fragment,
        // which allows the chain.
        return new CommenFragment().setAction(1)
                .setRankTarget(rankTarget)
                .setSourceName(appType)
                .setRankPeriod(rankType)
                .setRankType(rankPeriod)
                .setAutoLoad(true);
    }

    public static Fragment createTypedFragment(String rankTarget,String rankType) {
        // Configures an action 3 list; unlike createCommonFragment, auto-load is not set here.
        return new CommenFragment().setAction(3)
                .setRankTarget(rankType)
                .setSourceName(rankTarget);
    }

    public static Fragment createEmptyFragment() {
        return new Fragment();
    }

    /**
     * 参数未被使用
     */
    public static Fragment createDownloadManagerFragment(String rankType, String rankPeriod) {
        return new DownloadManegerFragment();
    }
}

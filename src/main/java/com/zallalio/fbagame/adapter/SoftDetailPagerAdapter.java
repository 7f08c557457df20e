/*
 * Feeds a ViewPager from a list of fragments and a parallel list of titles, and lets the fragment
 * list be swapped at runtime so that every page is rebuilt.
 */
package com.zallalio.fbagame.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SoftDetailPagerAdapter extends FragmentPagerAdapter {

    public FragmentManager fragmentManager;

    public List<Fragment> fragments;
    public ArrayList<String> titles;

    public SoftDetailPagerAdapter(FragmentManager fm, ArrayList<String> titles, List<Fragment> fragments){
        super(fm);
        fragmentManager = fm;
        this.titles = titles;
        this.fragments = fragments;
    }

    /**
     * The old fragments are removed from the FragmentManager first, and executePendingTransactions
     * completes that removal before the new list is set, so the pager cannot find and reattach a
     * cached old fragment at the same position. If either list is null, nothing is removed, but
     * the list is still replaced.
     */
    public void setFragments(ArrayList<Fragment> list){
        if(this.fragments!=null && list!=null){
            FragmentTransaction trans = fragmentManager.beginTransaction();
            Iterator iterator = this.fragments.iterator();

            while(iterator.hasNext()){
                Fragment f = (Fragment) iterator.next();
                trans.remove(f);
            }
            trans.commit();
            this.fragmentManager.executePendingTransactions();
        }
        fragments = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // setFragments leaves titles unchanged, so titles needs at least getCount() entries or
        // this throws IndexOutOfBoundsException.
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager drop and re-create every page on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }
}

/*
 * A ViewPager whose swiping can be turned off through noScroll, and whose one-argument
 * setCurrentItem switches pages without a smooth scroll.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScrollViewPager(Context context) {
		super(context);
	}

	public boolean noScroll = false;

	@Override
	public void scrollTo(int x, int y) {
		super.scrollTo(x, y);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// When noScroll is true, touches are neither consumed here nor intercepted in
		// onInterceptTouchEvent, so they reach the child views and the pages cannot be swiped.
		return !noScroll && super.onTouchEvent(ev);
	}
	
	@Override
    public void setCurrentItem(int item) {
		super.setCurrentItem(item, false);
	}

	@Override
	public void setCurrentItem(int item , boolean noScroll) {
		// The second parameter is passed to ViewPager as its smooth-scroll flag; it does not
		// change the noScroll field.
		super.setCurrentItem(item, noScroll);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		
		return !noScroll && super.onInterceptTouchEvent(ev);
	}
	
	public void setNoScroll(boolean noScroll) {
		this.noScroll = noScroll;
	}
}

/*
 * Adds space pixels to the left and right of every RecyclerView item, so neighbouring items sit 2
 * × space apart; for example, 8 gives 16. Top and bottom offsets are not set.
 */
package com.zallalio.fbagame.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecycleView的间距设置
 *
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * view之间的间距 单位：px
	 */
	public int space;

	public SpacesItemDecoration(int space) {
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.left = space;
		outRect.right = space;
		parent.getChildPosition(view);
		parent.getChildPosition(view);
		parent.getChildCount();
	}
}

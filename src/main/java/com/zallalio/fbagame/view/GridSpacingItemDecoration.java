/*
 * Adds spacing around the cells of a grid RecyclerView, computing each item's offsets from its
 * adapter position and column. With includeEdge the outer edges also get full spacing; otherwise
 * only the gaps between cells do. Left and right offsets are split so that the two offsets facing
 * each other across a gap always sum to spacing.
 */
package com.zallalio.fbagame.view;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

	public int spanCount;
	public int spacing;
	public boolean includeEdge;

	public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); // item position
		int column = position % spanCount; // item column

		if (includeEdge) {
			// Example with spanCount 3 and spacing 30: the columns get left/right 30/10, 20/20 and
			// 10/30, so each inner gap is 10+20=30 and each outer edge is 30.
			outRect.left = spacing - column * spacing / spanCount;
			outRect.right = (column + 1) * spacing / spanCount;

			// Only the first row gets top spacing, while every row gets bottom spacing.
			if (position < spanCount) { // top edge
				outRect.top = spacing;
			}
			outRect.bottom = spacing; // item bottom
		} else {
			// Same example: 0/20, 10/10 and 20/0, which keeps inner gaps at 30 with no space on
			// the outer edges.
			outRect.left = column * spacing / spanCount;
			outRect.right = spacing - (column + 1) * spacing / spanCount;
			// Every row but the first is separated from the one above by top spacing.
			if (position >= spanCount) {
				outRect.top = spacing; // item top
			}
		}
  }
}

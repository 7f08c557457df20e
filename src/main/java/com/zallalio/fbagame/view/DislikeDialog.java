/*
 * Supplies a custom dislike dialog to the ad SDK base class by giving it a layout and the id of
 * the list view in it. The list shows one text row per filter word. Nested filter words are
 * flattened to their leaf options when the dialog is built. Item clicks go to
 * DislikeItemClickListener, which can reach the optional FilterSelectListener through the static
 * getter.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.zallalio.fbagame.R;

import app.dialog.listener.DislikeItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {

	public final List<FilterWord> filterWords;

	public FilterSelectListener selectListener;

	/**
	 * flattenFilters always returns a new list, so filterWords is never null even when the caller
	 * passes null.
	 */
	public DislikeDialog(@NonNull Context context, List<FilterWord> filterWords) {
		super(context);
		this.filterWords = flattenFilters(filterWords);
	}

	public static FilterSelectListener getSelectListener(DislikeDialog dialog) {
		return dialog.selectListener;
	}

	@Override
	public ViewGroup.LayoutParams getLayoutParams() {
		return null;
	}

	@Override
	public int[] getTTDislikeListViewIds() {
		return new int[] { R.id.lv_dislike_custom };
	}

	@Override
	public int getLayoutId() {
		return R.layout.dlg_dislike_custom;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		TTDislikeListView dislikeListView = (TTDislikeListView) findViewById(R.id.lv_dislike_custom);
		FilterAdapter adapter = new FilterAdapter();
		dislikeListView.setAdapter(adapter);

		dislikeListView.setOnItemClickListener(new DislikeItemClickListener(this));
	}

	public void setSelectListener(FilterSelectListener listener) {
		this.selectListener = listener;
	}

	/**
	 * Flattens depth first, replacing any word that has second options with its own flattened
	 * options at the same spot. Example: [A, B(B1, B2), C] gives [A, B1, B2, C]; a null or empty
	 * source gives an empty list.
	 */
	private List<FilterWord> flattenFilters(List<FilterWord> src) {
		List<FilterWord> result = new ArrayList<>();
		if (src != null) {
			for (FilterWord filterWord : src) {
				if (filterWord.hasSecondOptions()) {
					result.addAll(flattenFilters(filterWord.getOptions()));
				} else {
					result.add(filterWord);
				}
			}
		}
		return result;
	}

	class FilterAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return filterWords == null ? 0 : filterWords.size();
		}

		@Override
		public Object getItem(int i) {
			return filterWords == null ? null : filterWords.get(i);
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		/**
		 * Builds a fresh TextView for every row and ignores the recycled view; the padding of 40
		 * on each side is in pixels.
		 */
		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			FilterWord dislikeInfo = (FilterWord) getItem(i);
			TextView tv = new TextView(getContext());
			tv.setPadding(40, 40, 40, 40);
			tv.setTextColor(Color.BLACK);
			tv.setGravity(Gravity.CENTER);
			tv.setText(dislikeInfo.getName());
			return tv;
		}
	}

	public interface FilterSelectListener {
		void onFilterSelected(FilterWord info);
	}
}

package com.zallalio.fbagame.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallalio.fbagame.R;

/** 满5星的ratingBar */
public class SimpleRatingBar extends FrameLayout implements View.OnClickListener {
	/**
	 * On rating click listener.
	 */
	public OnRatingClickListener onRatingClickListener;
	/**
	 * Inflated with no parent, so the layout's root params come from addView.
	 */
	public View rootView;
	/**
	 * The Rating container.
	 */
	public LinearLayout container;
	/**
	 * Not read anywhere here; the star count comes from the five image ids.
	 */
	public int starCount = 5;
	/**
	 * True to be clickable.
	 */
	public boolean clickable = true;
	/**
	 * The Margin.
	 */
	public int margin = 0;
	/**
	 * The Image length.
	 */
	public int imageLength = -2;

	/**
	 * List of image Views
	 */
	public SparseArray<ImageView> imageViews = new SparseArray<ImageView>();
	/**
	 * List of other Views
	 */
	public SparseArray<View> otherViews = new SparseArray<View>();

	/**
	 * Constructor.
	 *
	 * @param context the context
	 */
	public SimpleRatingBar(@NonNull Context context) {
		super(context);
		inflateLayout(context);
	}

	/**
	 * Instantiates a new Simple rating bar.
	 *
	 * @param context the context
	 * @param attrs   the attrs
	 */
	public SimpleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		inflateLayout(context);
	}

	/**
	 * Instantiates a new Simple rating bar.
	 *
	 * @param context  the context
	 * @param attrs    the attrs
	 * @param defStyle the def style
	 */
	public SimpleRatingBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		inflateLayout(context);
	}

	/**
	 * 初始化布局
	 *
	 * @param context the context
	 */
	private void inflateLayout(Context context) {
		// Binding and padding both fill caches from rootView, so they must follow this inflate.
		rootView = LayoutInflater.from(context).inflate(R.layout.ratingbar, null);
		container = (LinearLayout)rootView.findViewById(R.id.container);
		bindClickListeners();
		setupPaddings();
		this.addView(rootView);
	}

	/**
	 * Sets paddings.
	 */
	private void setupPaddings() {
		findOtherView(R.id.padding1);
		findOtherView(R.id.padding2);
		findOtherView(R.id.padding3);
		findOtherView(R.id.padding4);

		applyMargin();
	}

	/**
	 * Sets the width of each padding view in pixels; requestLayout is not called, so the change
	 * shows at the next layout pass.
	 */
	private void applyMargin() {
		for (int j = 0; j < otherViews.size(); j++) {
			int key = otherViews.keyAt(j);
			View v = otherViews.get(key);
			if (v.getLayoutParams().width != margin) {
				v.getLayoutParams().width = margin;
			}
		}
	}

	/**
	 * Sets margin.
	 *
	 * @param margin the margin
	 *
	 * @return the margin
	 */
	public SimpleRatingBar setMargin(int margin) {
		this.margin = margin;
		applyMargin();
		return this;
	}

	/**
	 * Gets image length.
	 *
	 * @return the image length
	 */
	public int getImageLength() {
		return this.imageLength;
	}

	/**
	 * Gets margin.
	 *
	 * @return the margin
	 */
	public int getMargin() {
		return this.margin;
	}

	/**
	 * Gets on rating click listener.
	 *
	 * @return the on rating click listener
	 */
	public OnRatingClickListener getOnRatingClickListener() {
		return onRatingClickListener;
	}

	/**
	 * Is clickable boolean.
	 *
	 * @return the boolean
	 */
	public boolean isClickable() {
		return clickable;
	}

	@Override
	public void onClick(View v) {
		// Passes the child index in the container, where stars and paddings alternate, so the
		// values are 0, 2, 4, 6, 8.
		setRating(container.indexOfChild(imageViews.get(v.getId())), true);
	}

	/**
	 * Sets clickable.
	 *
	 * @param clickable the clickable
	 */
	public void setClickable(boolean clickable) {
		// Rebinding with clickable false sets every star's listener to null.
		this.clickable = clickable;
		bindClickListeners();
	}

	/**
	 * Sets image length.
	 *
	 * @param imageLength the image length
	 */
	public void setImageLength(int imageLength) {
		this.imageLength = imageLength;
		applyImageLength();
	}

	/**
	 * Sets on rating click listener.
	 *
	 * @param onRatingClickListener the on rating click listener
	 */
	public void setOnRatingClickListener(OnRatingClickListener onRatingClickListener) {
		this.onRatingClickListener = onRatingClickListener;
	}

	/**
	 * Sets width and height together, and only when the width differs.
	 */
	private void applyImageLength() {
		for (int j = 0; j < imageViews.size(); j++) {
			int key = imageViews.keyAt(j);
			ImageView v = imageViews.get(key);
			if (v.getLayoutParams().width != imageLength) {
				v.getLayoutParams().width = imageLength;
				v.getLayoutParams().height = imageLength;
			}
		}
	}

	/**
	 * Bind click listeners.
	 */
	private void bindClickListeners() {
		// Calling findImageView first here fills the imageViews cache that onClick and
		// applyImageLength rely on.
		findImageView(R.id.image1).setOnClickListener(clickable ? this : null);
		findImageView(R.id.image2).setOnClickListener(clickable ? this : null);
		findImageView(R.id.image3).setOnClickListener(clickable ? this : null);
		findImageView(R.id.image4).setOnClickListener(clickable ? this : null);
		findImageView(R.id.image5).setOnClickListener(clickable ? this : null);
		applyImageLength();
	}

	/**
	 * Find other view.
	 *
	 * @param resId the res id
	 *
	 * @return the view
	 */
	public View findOtherView(int resId) {
		// Caches by id; a missing id stores null, so every later call searches again.
		View v = otherViews.get(resId);
		if (v == null) {
			v = rootView.findViewById(resId);
			otherViews.put(resId, v);
		}
		return v;
	}

	/**
	 * Find image view.
	 *
	 * @param resId the res id
	 *
	 * @return the image view
	 */
	public ImageView findImageView(int resId) {
		ImageView img = imageViews.get(resId);
		if (img == null) {
			img = (ImageView)rootView.findViewById(resId);
			imageViews.put(resId, img);
		}
		return img;
	}

	/**
	 * Sets rating.
	 *
	 * @param ratingStars the rating stars
	 * @param reverse     the reverse
	 */
	public void setRating(int ratingStars, boolean reverse) {
		// reverse true takes a child index and reports a star count: index 4 selects children 0 to
		// 4 and reports (4 + 2) / 2 = 3.
		if (reverse) {
			//从左到右星级递增
			for (int j = 0; j <= ratingStars; j++) {
				container.getChildAt(j).setSelected(true);
			}

			//从右到左星级递减
			for (int j = container.getChildCount() - 1; j > ratingStars; j--) {
				container.getChildAt(j).setSelected(false);
			}
			if (onRatingClickListener != null) {
				onRatingClickListener.onRatingClicked((ratingStars + 2) / 2);
			}
		} else {
			//最后一个选中星星的位置
			int position = ((ratingStars > 5 ? 5 : ratingStars) - 1) * 2;

			//从左到右星级递增
			for (int j = 0; j <= position; j += 2) {
				container.getChildAt(j).setSelected(true);
			}

			//从右到左星级递减
			for (int j = container.getChildCount() - 1; j > position; j -= 2) {
				container.getChildAt(j).setSelected(false);
			}
		}

	}

	/**
	 * On Rating Click Listener.
	 */
	public interface OnRatingClickListener {

		/**
		 * On rating clicked.
		 *
		 * @param rating the rating
		 */
		public void onRatingClicked(int rating);

	}
}

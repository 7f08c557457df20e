/*
 * Lays out a list of tag texts as outlined, rounded labels on a single row and reports taps on
 * them. onMeasure rebuilds tagItems from tagTexts on each pass. It places labels left to right
 * with cursorX until the next one would overflow the width or five are placed, then appends
 * extraTag if set; onDraw only paints those items. Touch handling maps a tap back to a label by
 * its bounds and passes it to setSelect, which marks that label and calls the listener. The
 * setters that return the view only store values, so changes appear after the next measure pass,
 * for example through applyTextSize.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;

import java.util.ArrayList;
import java.util.List;

public class FlowTipView extends View {

	public static final int normalTextColor = R.color.gray_69;// 文本颜色
	public static final int defaultColor = R.color.gray_69;// 文本的默认颜色
	public static final int defaultStrokeWidth = 30;// 边框大小
	public static final int defaultSelectedColor = Color.GREEN;
	public static final int defaultPadding = 30;// 边框内部文本与边框的边距
	public static final int defaultSpacing = 30;// 每个边框间的水平与垂直间距
	public static final int defaultMargin = 30;// 最后一个标签外的空间
	public static final int defaultHeight = 60;//标签高度
	/** 绘制边框 */
	public Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	/** 绘制文本 */
	public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	
	/** 文本颜色 */
	public int textColor = getContext().getResources().getColor(normalTextColor);
	
	/** 文本选择时颜色 */
	public int selectedTextColor = normalTextColor;
	
	/** 文本大小 */
	public int textSize = getContext().getResources().getDimensionPixelSize(R.dimen.kaka_10_dip);
	
	/** 边框颜色 */
	public int borderColor = defaultFillColor;
	
	/**
	 * Parsed at class initialisation, so it is ready before the instance field borderColor reads
	 * it.
	 */
	public static final int defaultFillColor = Color.parseColor("#80c26a");
	/** 选择边框时颜色 */
	public int selectedBorderColor = defaultSelectedColor;
	
	/** 标签间的水平与垂直间距 */
	public int tagSpacing = getContext().getResources().getDimensionPixelSize(R.dimen.kaka_5_dip);
	
	/** 标签外空间 */
	public int extraSpacing = 0;
	
	/** 标签内空间，文本与标签的距离 */
	public int tagPadding = getContext().getResources().getDimensionPixelSize(R.dimen.kaka_5_dip);
	
	/** 标签高度 */
	public int tagHeight = getContext().getResources().getDimensionPixelSize(R.dimen.kaka_14_dip);
	
	/** 标签文本数组 */
	public String[] tagTexts = {};
	
	/** 标签列表 */
	public List<TagItem> tagItems = new ArrayList<TagItem>();
	/**
	 * Layout cursor giving the top-left corner of the next label, reset to the padding on each
	 * onMeasure; cursorY is never advanced, so every label shares one row.
	 */
	public int cursorX = 0;
	public int cursorY = 0;
	/**
	 * Index of the label under the finger at ACTION_DOWN, or -1; a tap only selects if ACTION_UP
	 * lands on the same index.
	 */
	public int downIndex;
	public float downX;
	public float downY;
	/**
	 * Largest movement in pixels between down and up that still counts as a tap.
	 */
	public int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
	public OnTagSelectListener selectListener;
	public String extraTag;
	
	public static int maxTags=7;//最多显示多少个标签

	public FlowTipView setBorderColors(int color, int selectedColor) {
		borderColor = color;
		selectedBorderColor = selectedColor;
		return this;
	}

	public FlowTipView setTextColors(int color, int selectedColor) {
		textColor = color;
		selectedTextColor = selectedColor;
		return this;
	}

	public FlowTipView setTextSize(int size) {
		textSize = size;
		return this;
	}

	public FlowTipView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public FlowTipView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FlowTipView(Context context) {
		super(context);
	}
	
	/**
	 * Returns the index of the first item whose selected flag is set, or -1 when none is; because
	 * onMeasure recreates tagItems, a new measure pass clears any selection.
	 */
	public int getSelect(){
		for(int i=0;i<tagItems.size();i++){
			TagItem item = tagItems.get(i);
			if(item.selected){
				return i;
			}
		}
		return -1;
	}

	public interface OnTagSelectListener {
		void onSelected(FlowTipView view, int position, String text);
	}

	/**
	 * One laid-out label, holding its text, its colours and the rectangle computed at construction
	 * from the cursor position.
	 */
	public class TagItem {
		public String text;
		public boolean selected;
		public RectF bounds;//当前标签区域
		public int textX;   //文本X坐标
		public int textY;	
		
		public Paint textPaint;
		public Paint borderPaint;//边框画笔
		
		public int textColor;
		public int selectedTextColor;
		public int borderColor;
		public int selectedBorderColor;
		
		
		/**
		 * The item shares the view's Paint objects and sets the text size on both, so every item
		 * measures and draws with the same paint state.
		 */
		public TagItem(String text,int textSize,int textColor,int selectedTextColor,int borderColor,int selectedBorderColor,Paint borderPaint,int tagHeight,int tagPadding,int cursorX,int cursorY,Paint textPaint){
			bounds = new RectF();
			
			this.text = text;
			this.textColor = textColor;
			this.selectedTextColor = selectedTextColor;
			this.borderColor = borderColor;
			this.selectedBorderColor = selectedBorderColor;
			
			this.borderPaint = borderPaint;
			this.textPaint = textPaint;
			borderPaint.setTextSize(textSize);
			textPaint.setTextSize(textSize);
			// Width is the text width plus padding on both sides, e.g. 50px of text with padding
			// 10 gives 70; the label spans from the cursor to the cursor plus that width and
			// tagHeight.
			int w = (int) borderPaint.measureText(text) + tagPadding * 2;
			int h = tagHeight;
			bounds.left = cursorX;
			bounds.top = cursorY;
			bounds.right = cursorX + w;
			bounds.bottom = cursorY + h;
			textX = cursorX + tagPadding;
			
			Paint.FontMetrics metrics = borderPaint.getFontMetrics();
			// Baseline that centres the text vertically: half the tag height plus half the font
			// height minus the descent. E.g. tagHeight 40, top -30, bottom 8 at cursorY 0 gives 20
			// + 19 - 8 = 31, and the added 0.5 rounds before the int cast truncates.
			textY = (int) (cursorY + tagHeight / 2 + (metrics.bottom - metrics.top)
					/ 2 - metrics.bottom + 0.5f);
		}
		

		/**
		 * Colour and stroke style are set on the shared paints before each use, since every item
		 * draws with the same Paint objects.
		 */
		public void draw(Canvas canvas){
			borderPaint.setColor(borderColor);
			borderPaint.setStyle(Paint.Style.STROKE);
			canvas.drawRoundRect(bounds, textY,textY, borderPaint);
			textPaint.setColor(textColor);
			canvas.drawText(text, textX, textY, textPaint);
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		for (int i = 0; i < tagItems.size(); i++) {
			TagItem ci = tagItems.get(i);
			ci.draw(canvas);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Width is taken from the spec size whatever its mode, and labels are laid out against it
		// minus the right padding.
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
		cursorX = getPaddingLeft();
		cursorY = getPaddingTop();
		// Items are rebuilt from scratch on every pass, so positions follow the current texts,
		// sizes and padding.
		tagItems.clear();
		for (int i = 0; i < tagTexts.length; i++) {
			int last = cursorX;
			// 计算下一个标签占用的宽度，包括标签后的水平间距
			int need = measureTagWidth(borderPaint, textSize, tagTexts[i], tagPadding) + tagSpacing;
			// need includes the trailing tagSpacing, so a label is dropped unless it plus one
			// spacing fits; e.g. cursor 10 and need 75 against a width of 80 with no right padding
			// stops the row, and later texts are not tried.
			if (last + need > maxWidth - getPaddingRight()) {
				break;
			}
			TagItem item = new TagItem(tagTexts[i],textSize,textColor,selectedTextColor,borderColor,selectedBorderColor,borderPaint,tagHeight,tagPadding,cursorX,cursorY,textPaint);
			
			tagItems.add(item);
			cursorX += measureTagWidth(borderPaint, textSize, tagTexts[i],
					tagPadding) + tagSpacing;
			// Caps the row at five labels (indices 0 to 4), even if more would fit.
			if(i==4){
				break;
			}
		}
		// The extra label is appended after the regular ones without a width check, using its own
		// grey text colour and dark border colour for both states.
		if (!TextUtils.isEmpty(extraTag)) {
			int extraBorderColor = Color.parseColor("#333333");
			int color=App.getAppContext().getResources().getColor(R.color.gray_91);
			TagItem item = new TagItem(extraTag,textSize,color,color,extraBorderColor,extraBorderColor,borderPaint,tagHeight,tagPadding,cursorX,cursorY,textPaint);
			
			tagItems.add(item);
			cursorX += measureTagWidth(borderPaint, textSize, extraTag,
					tagPadding) + tagSpacing;
		}
		// Height covers one row of labels plus the vertical padding.
		int maxHeight = cursorY + tagHeight + getPaddingBottom();
		setMeasuredDimension(maxWidth, maxHeight);
	}

	/**
	 * 计算标题文本所占的标签宽度
	 *
	 * @param p
	 *            终端画笔
	 * @param textsize
	 *            标签内文本大小
	 * @param text
	 *            标签文本
	 * @param tagPadding
	 *            标签文本左右两端边距
	 * @return 标签所占宽度
	 */
	public static int measureTagWidth(Paint p, int textsize, String text,
			int tagPadding) {
		// Sets the text size on the passed paint as a side effect, and the shared borderPaint
		// keeps that size afterwards.
		p.setTextSize(textsize);
		return (int) p.measureText(text) + tagPadding * 2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			// Stays -1 when the press is outside every label.
			downIndex = indexAt(downX, downY);
			// Returning false without a listener means this view gets no further events of the
			// gesture, so taps never select anything.
			if (selectListener == null) {
				return false;
			}
			return true;
		case MotionEvent.ACTION_UP:
			float x = event.getX();
			float y = event.getY();
			// Counts as a tap only if the finger moved less than touchSlop on both axes.
			if (Math.abs(x - downX) < touchSlop
					&& Math.abs(y - downY) < touchSlop) {
				if (downIndex != -1) {
					int index = indexAt(x, y);
					// Press and release must hit the same label.
					if (index == downIndex) {
						setSelect(index);
					}
				}
			}
		}
		return super.onTouchEvent(event);
	}

	private int indexAt(float x, float y) {
		for (int i = 0; i < tagItems.size(); i++) {
			TagItem ci = tagItems.get(i);
			if (ci.bounds.contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 设置选中的标签的位置 ，并触发监听事件
	 *
	 * @param position
	 *            被选中的标签位置，范围为0~标签的个数，否则抛出{@link IllegalArgumentException}
	 */
	public void setSelect(int position) {
		// The valid range is 0 to size-1; this also rejects any call made before onMeasure has
		// filled tagItems.
		if (position < 0 || position >= tagItems.size()) {
			Log.e("FlowTagView", "the position is illetal");
			throw new IllegalArgumentException("the position is illetal");
		}
		// Exactly one item ends up selected and all the others are cleared.
		for (int i = 0; i < tagItems.size(); i++) {
			if (i != position) {
				tagItems.get(i).selected = false;
			} else {
				tagItems.get(i).selected = true;
			}
		}
		if (selectListener != null) {
			selectListener.onSelected(this, position, tagItems.get(position).text);
		}
		// Requests a redraw after the flags change.
		invalidate();
	}

	/**
	 * 设置各Spacing
	 *
	 * @param tagSpacing
	 *            标签间的水平与垂直间距
	 * @param extraSpacing
	 *            标签外空间
	 * @param tagPadding
	 *            标签内空间
	 * @return FlowTipView
	 */
	public FlowTipView setSpacing(int tagSpacing, int extraSpacing, int tagPadding) {
		this.tagSpacing = tagSpacing;
		this.extraSpacing = extraSpacing;
		this.tagPadding = tagPadding;
		return this;
	}
	
	public FlowTipView setMaxTags(int max) {
		maxTags = max;
		return this;
	}

	/**
	 * 设置标签高度
	 *
	 * @param h
	 *            标签高度
	 * @return FlowTipView
	 */
	public FlowTipView setTagHeight(int h) {
		tagHeight = h;
		return this;
	}

	/**
	 * 设置标签数据，不能为null
	 *
	 * @param texts
	 *            标签数据
	 * @return FlowTipView
	 */
	public FlowTipView setTags(String[] texts) {
		return setTagsCapped(texts, true);
	}

	/**
	 * @param texts tags to show
	 * @param capAtThree when false show all entries; when true limit to 3 entries
	 * @return FlowTipView
	 */
	public FlowTipView setTagsCapped(String[] texts, boolean capAtThree) {
		// Keeps only the first three texts, copied into a new array; otherwise the given array is
		// kept by reference, and null is stored as is.
		if (capAtThree && texts != null && texts.length > 3) {
			tagTexts = new String[3];
			System.arraycopy(texts, 0, tagTexts, 0, 3);
		} else {
			tagTexts = texts;
		}
		return this;
	}
	
	public FlowTipView setExtraTag(String extraTag) {
		this.extraTag = extraTag;
		return this;
	}

	/**
	 * 设置标签文本选中监听
	 *
	 * @param selectListener
	 *            选中监听对象
	 * @return FlowTipView
	 */
	public FlowTipView setOnSelectListener(OnTagSelectListener selectListener) {
		this.selectListener = selectListener;
		return this;
	}

	/**
	 * 应用标签文本大小，在修改文本大小后需要调用此方法
	 *
	 * @throws IllegalStateException
	 *             未指定标签数据时抛出
	 */
	public void applyTextSize() {
		// Only null is rejected; an empty array passes.
		if (tagTexts == null) {
			Log.e("FlowTagView",
					"maybe not invok the method named datas(String[])");
			throw new IllegalStateException(
					"maybe not invok the method named datas(String[])");
		}
		borderPaint.setTextSize(textSize);
		textPaint.setTextSize(textSize);
		// Setting the same layout params again requests a new layout, which re-runs onMeasure with
		// the new text size.
		setLayoutParams(getLayoutParams());
	}
	
}

/*
 * RecyclerView that lays out screenshot images in one horizontal row through a
 * HorizontalImgAdapter. Every constructor builds the layout manager and adapter first, and only
 * then registers the item click listener, because that listener is set on the adapter. The adapter
 * is given the view's own imageList, so new images appear when that list is filled and the adapter
 * is notified.
 */
package com.zallalio.fbagame.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zallalio.fbagame.adapter.HorizontalImgAdapter;

import app.dialog.listener.DetailScreenshotClickListener;

import java.util.ArrayList;
import java.util.List;

public class AppDetailHorizontalScrollView extends RecyclerView {


    public HorizontalImgAdapter adapter;
    public int visibleCount = 7;
    public List<String> imageList;

    public AppDetailHorizontalScrollView(Context context) {
        super(context);
        initViews();
        initListeners();
    }

    public AppDetailHorizontalScrollView(Context context, AttributeSet attrs){
        super(context, attrs);
        initViews();
        initListeners();
    }

    public AppDetailHorizontalScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initViews();
        initListeners();
    }

    private void initViews(){
        // Created before the adapter so the adapter and this view share one list instance.
        imageList= new ArrayList<>();
        android.support.v7.widget.LinearLayoutManager layoutManager = new android.support.v7.widget.LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        adapter = new HorizontalImgAdapter(getContext(),imageList);
        setAdapter(adapter);
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new DetailScreenshotClickListener(this));
    }

    public static List getImageList(AppDetailHorizontalScrollView view) {
        return view.imageList;
    }

    public void show(){
        setVisibility(View.VISIBLE);
    }

    // only fills the list once; later calls are ignored
    public void setImageList(List<String> imageList) {
        // Items are copied rather than the caller's list being kept, so later edits to the
        // argument are not seen.
        if(imageList!= null  && imageList.size()>0 && this.imageList.size()<=0) {
            this.imageList.addAll(imageList);
            adapter.notifyDataSetChanged();
        }
    }

    public void hide(){
        setVisibility(View.GONE);
    }

}

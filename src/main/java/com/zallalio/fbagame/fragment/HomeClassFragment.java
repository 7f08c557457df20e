/*
 * Builds a category screen: the fragment_class layout is inflated once, the radio group is looked
 * up, and classify data for selectedCategoryId is requested through AppApiClient with
 * classifyListCallback. addCategoryButtons creates one styled button per EmuClassifyInfo, each
 * with a click listener that holds this fragment. showClassifyList refills classifyList, then
 * either creates the adapter on first use or notifies it. The list, adapter and recycler view
 * fields are the state these steps share.
 */
package com.zallalio.fbagame.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.EmuClassifyAdapter;
import com.zallalio.fbagame.model.EmuClassifyInfo;

import app.download.DensityUtils;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.ui.listener.HomeClassEmuClassifyCallback;
import app.ui.listener.HomeClassClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 首頁(yè)-全部
 */
public class HomeClassFragment extends BaseFragment {

    public RadioGroup radioGroup;


    public XRecyclerView classifyRecyclerView;


    public EmuClassifyAdapter classifyAdapter;
    public String selectedCategoryId = "1";
    public List<EmuClassifyInfo> classifyList = new ArrayList<>();

    /**
     * Adds one RadioButton per entry in list order and gives each its zero-based index as view id,
     * so three categories get ids 0, 1 and 2; an empty list adds nothing.
     */
    public void addCategoryButtons(RadioGroup radioGroup, List<EmuClassifyInfo> list) {
        int i = 0;
        for (EmuClassifyInfo emuClassifyInfo : list) {
            RadioButton radioButton = new RadioButton(getActivity());
            styleCategoryButton(radioButton, emuClassifyInfo.getCatname(), i);
            radioGroup.addView(radioButton);
            // The cast holds because styleCategoryButton set LinearLayout params, and RadioGroup's
            // own params extend that class. The 10dp right margin spaces neighbouring buttons.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) radioButton.getLayoutParams();
            layoutParams.setMargins(0, 0, DensityUtils.dpToPx(getActivity(), 10.0f), 0);
            radioButton.setLayoutParams(layoutParams);
            i++;
        }
    }


    /**
     * Sets the selector background and text colours, hides the radio circle with a transparent
     * drawable, and applies id, title, 10dp by 5dp padding, the click listener and a fixed 55dp
     * width; a null button is ignored.
     */
    private void styleCategoryButton(RadioButton radioButton, String title, int id) {
        if (radioButton == null) {
            return;
        }
        radioButton.setBackgroundResource(R.drawable.classily_radiobutton);
        radioButton.setTextColor(getResources().getColorStateList(R.drawable.classily_radiotext));
        radioButton.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
        radioButton.setId(id);
        radioButton.setText(title);
        radioButton.setPadding(DensityUtils.dpToPx(getActivity(), 10.0f), DensityUtils.dpToPx(getActivity(), 5.0f), DensityUtils.dpToPx(getActivity(), 10.0f), DensityUtils.dpToPx(getActivity(), 5.0f));
        // Centres the text inside the 55dp wide button.
        radioButton.setGravity(Gravity.CENTER);
        radioButton.setOnClickListener(new HomeClassClickListener(this));
        radioButton.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dpToPx(getActivity(), 55.0f), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * A null list leaves data and adapter untouched. Otherwise the existing list is emptied and
     * refilled in place, so an adapter built on this same list object sees the new items after
     * notifyDataSetChanged.
     */
    private void showClassifyList(List<EmuClassifyInfo> list) {
        if (list == null) {
            return;
        }
        if (this.classifyList == null) {
            this.classifyList = list;
        } else {
            this.classifyList.removeAll(this.classifyList);
            this.classifyList.addAll(list);
        }
        if (this.classifyAdapter == null) {
            this.classifyAdapter = new EmuClassifyAdapter(this.activity, this.classifyList);
            this.classifyRecyclerView.setAdapter(this.classifyAdapter);
        } else {
            this.classifyAdapter.notifyDataSetChanged();
        }
    }

    public HttpCallback classifyListCallback = new HomeClassEmuClassifyCallback(this);

    @Override
    public void loadData() {
        AppApiClient.getInstance(this.activity).fetchEmuClassify(this.classifyListCallback, this.selectedCategoryId, "2");
    }

    @Override
    public void initView() {
        this.radioGroup = (RadioGroup) this.rootView.findViewById(R.id.rg_fragment_class);
    }

    /**
     * The layout is inflated only the first time and kept in rootView, but initView and loadData
     * run on every call, so each view creation looks the radio group up again and sends a new
     * request.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_class, container, false);
        }
        initView();
        loadData();
        return rootView;
    }

}

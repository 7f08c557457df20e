/*
 * Shows a dialog with a horizontal list of AppInfo entries requested through AppApiClient.
 * onCreate inflates the layout, wires the close and cancel buttons to listener classes, sets up
 * the RecyclerView and starts the request. The list appears when refreshList binds a new adapter
 * for the given entries. The request callback is handed this dialog, so loading begins only once
 * the dialog is created.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.H5QudaoAdapter;
import com.zallalio.fbagame.dao.AppInfo;

import app.ui.callback.SuccessCallback;
import app.net.api.AppApiClient;
import app.dialog.listener.CloseClickListener;
import app.dialog.listener.CloseButtonListener;
import app.dialog.listener.H5QudaoCancelListener;
import app.dialog.listener.QudaoResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class H5QudaoListDialog extends Dialog{
	public SuccessCallback callback;
	public Context context;
	public ArrayList<AppInfo> appInfos;

	/**
	 * Stores the context used for the layout manager, the adapter and the API client; the dialog
	 * uses the PlayDialog style.
	 */
	public H5QudaoListDialog(Context context, final SuccessCallback callback) {
		super(context, R.style.PlayDialog);
		this.context = context;
		this.callback =callback;
	}

	public RecyclerView recyclerView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_qudaoh5_list);
		recyclerView = (RecyclerView) findViewById(R.id.recylerView);

		findViewById(R.id.dialog_close).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.btn_dilog_close).setOnClickListener(new CloseButtonListener(this));
		findViewById(R.id.btn_dialog_cancle).setOnClickListener(new H5QudaoCancelListener(this));
		// Taps outside the dialog do not dismiss it.
		setCanceledOnTouchOutside(false);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(mLayoutManager);

		loadQudaoList();
	}

	private void bindAdapter(List<AppInfo> appInfos) {
		// A new adapter is built on each call, replacing any earlier one.
		final H5QudaoAdapter adapter = new H5QudaoAdapter(context, appInfos);
		recyclerView.setAdapter(adapter);
	}
	
	private void loadQudaoList(){

		// Requests the list with type argument "12" and a null last argument, passing this dialog
		// to the response callback.
		AppApiClient.getInstance(context).fetchListByType(new QudaoResponseCallback(this),"12",null);

	}

	/**
	 * Static hook that binds the given entries; recyclerView is assigned in onCreate, so this must
	 * run after the dialog has been created.
	 */
	public static void refreshList(H5QudaoListDialog h5QudaoListDialog, List<AppInfo> appInfos) {
		h5QudaoListDialog.bindAdapter(appInfos);
	}
}

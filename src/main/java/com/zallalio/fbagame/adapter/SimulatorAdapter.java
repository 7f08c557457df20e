/*
 * Shows one row per SimulatorBean with its display name and a single action button whose label,
 * background and click listener depend on what exists on external storage. Each row checks a
 * per-simulator path under OEM_jieji_game. If the path is missing, the row offers a download; if
 * it exists, the row offers update or delete, depending on the version stored in AppPrefs. The
 * static helpers let code holding an adapter reach the private install routine and the context.
 * installSimulator builds the install request for the same path that the bind step checks.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.SimulatorBean;

import app.home.listener.SimulatorActionListener;
import app.home.listener.SimulatorDeleteClickListener;
import app.home.listener.SimulatorDeleteListener;
import app.home.listener.SimulatorListRefreshCallback;
import app.data.AppPrefs;
import app.download.GameLaunchHelper;

import java.io.File;
import java.util.List;

public class SimulatorAdapter extends RecyclerView.Adapter<SimulatorAdapter.ViewHolder> {
	public List<SimulatorBean> beans = null;
	public Context context;
	public SimulatorAdapter(List<SimulatorBean> beans, Context context) {
		super();
		this.beans = beans;
		this.context = context;
	}

	/**
	 * Static bridge to the private installSimulator, so code outside the class that holds an
	 * adapter can start an install for a bean.
	 */
	public static void callInstallSimulator(SimulatorAdapter adapter, SimulatorBean bean) {
		adapter.installSimulator(bean);
	}

	public static Context getContext(SimulatorAdapter adapter) {
		return adapter.context;
	}

	@Override
	public int getItemCount() {
		return beans.size();
	}
	@Override
	public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
		viewHolder.nameView.setText(beans.get(position).getRname());
		// The row's presence marker is OEM_jieji_game/<name>/.lib/<baoming> in public external
		// storage; for example, name "fba" with baoming "a.b" gives
		// .../OEM_jieji_game/fba/.lib/a.b.
		File file = Environment.getExternalStoragePublicDirectory("OEM_jieji_game" + File.separator+beans.get(position).getName()+File.separator+".lib"+File.separator+beans.get(position).getBaoming());
		if(!file.exists()){
			// Nothing installed yet, so the button reads "download" in the blue style and the tap
			// goes to SimulatorActionListener with this row's position.
			viewHolder.actionButton.setText("下载");
			viewHolder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_btn_simulator));
			viewHolder.actionButton.setOnClickListener(new SimulatorActionListener(this,position));
		}else {
			// A stored value keyed by the package name is compared with the bean's version; when
			// both match, the button offers delete, as for any other installed simulator.
			if(AppPrefs.getString(context,beans.get(position).getBaoming())!=null){
				// A stored value that differs from getBanbenhao() marks the installed copy as out
				// of date, so the button reads "update". A null stored value skips this comparison
				// and lands in the delete branch below.
				if(!beans.get(position).getBanbenhao().equals(AppPrefs.getString(context,beans.get(position).getBaoming()))) {
					viewHolder.actionButton.setText("更新");
					viewHolder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_blue_btn_simulator));
					viewHolder.actionButton.setOnClickListener(new SimulatorDeleteListener(this,position));
				}else {
					viewHolder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_btn_simulator));
					viewHolder.actionButton.setText("删除");
					viewHolder.actionButton.setOnClickListener(new SimulatorDeleteClickListener(this,position));
				}
			}else {
				viewHolder.actionButton.setBackground(context.getResources().getDrawable(R.drawable.bg_gray_btn_simulator));
				viewHolder.actionButton.setText("删除");
				viewHolder.actionButton.setOnClickListener(new SimulatorDeleteClickListener(this,position));
			}
		}
			
			
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View itemView = LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.simulator_layout_item, viewGroup, false);
		return new ViewHolder(itemView);
	}
	public static class ViewHolder extends RecyclerView.ViewHolder {
		public TextView nameView;
		public Button actionButton;

		public ViewHolder(View itemView) {
			super(itemView);
			nameView = (TextView) itemView.findViewById(R.id.simulator_name);
			actionButton = (Button) itemView.findViewById(R.id.simulator_btn);
		}
	}
	
    private void installSimulator(SimulatorBean bean) {
		AppInfo simulatorInfo = new AppInfo();
		simulatorInfo.setMoniqileixing(bean.getName());
		simulatorInfo.setMoniqibaoming(bean.getBaoming());
		simulatorInfo.setMoniqiurl(bean.getUrl());
		// Built from getExternalStorageDirectory plus OEM_jieji_game, so it points at the same
		// file that onBindViewHolder tests through getExternalStoragePublicDirectory.
		String zipPath = Environment.getExternalStorageDirectory() .toString() + File.separator + "OEM_jieji_game" + File.separator + bean.getName() + File.separator + ".lib" + File.separator + bean.getBaoming();
		// SimulatorListRefreshCallback is given this adapter, which is the only link from the
		// install dialog flow back to this list.
		GameLaunchHelper.showPluginInstallDialogWithCallback(simulatorInfo, context, zipPath, new SimulatorListRefreshCallback(this));
	}

}

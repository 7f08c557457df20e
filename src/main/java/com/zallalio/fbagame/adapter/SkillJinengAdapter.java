/*
 * Binds a list of SkillItem rows showing the skill name, its assigned key and a cycling icon, and
 * makes only rows titled "自定义" (custom) tappable. Listener and task classes receive this adapter
 * and reach its activity, measured screen size and save routine through the static accessors.
 * measureScreen has to run before the screen getters are read, because both size fields start at
 * zero. saveSkillConfig writes the whole current list, wrapped in one custom SkillBean, as JSON to
 * skill.cfg in the game's folder.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.SkillBean;
import com.zallalio.fbagame.model.SkillItem;

import app.home.listener.SkillItemClickListener;
import app.home.listener.SkillKeySettingTask;
import app.data.JsonUtils;
import app.ui.callback.SkillKeyPickCallback;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class SkillJinengAdapter extends RecyclerView.Adapter<SkillJinengAdapter.ViewHolder>{
	public List<SkillItem> skills;
	/**
	 * Holds exactly four icons; rows past the fourth reuse them in turn.
	 */
	public int[] skillIcons={R.drawable.icon_skill_one,R.drawable.icon_skill_two,R.drawable.icon_skill_three,R.drawable.icon_skill_four};
	public Activity activity;
	public String gameName,packageName;
	public int screenHeight;
	public int screenWidth;

	public SkillJinengAdapter(Activity activity, List<SkillItem> jineng, String gameName, String packageName) {
		this.activity = activity;
		this.skills = jineng;
		this.gameName = gameName;
		this.packageName = packageName;
	}

	public static Activity getActivity(SkillJinengAdapter adapter) {
		return adapter.activity;
	}

	public static int getScreenHeight(SkillJinengAdapter adapter) {
		return adapter.screenHeight;
	}

	public static int getScreenWidth(SkillJinengAdapter adapter) {
		return adapter.screenWidth;
	}

	public static void callSaveSkillConfig(SkillJinengAdapter adapter) throws IOException {
		adapter.saveSkillConfig();
	}

	/**
	 * Reads the default display's metrics. The locals are named crosswise, but the two swaps
	 * cancel out: screenWidth gets widthPixels and screenHeight gets heightPixels, so a 1080 by
	 * 1920 display stays 1080 wide and 1920 tall.
	 */
	public void measureScreen(){
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics dm=new DisplayMetrics();
		Display display = wm.getDefaultDisplay();
		display.getMetrics(dm);
		int height = dm.widthPixels;
		int width = dm.heightPixels;
		float den = dm.density;
		int densityDpi = dm.densityDpi;
		screenWidth = height;
		screenHeight = width;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder,  final int position) {
		final SkillItem skill = skills.get(position);
		holder.skillNameView.setText(skill.getSkillname());
		holder.keyView.setText(skill.getSkillset());
		// For example, position 5 gives 5 % 4 = 1, which shows icon_skill_two.
		holder.addIcon.setImageDrawable(activity.getResources().getDrawable(skillIcons[position % skillIcons.length]));
		// Only custom rows get a click listener, and SkillItemClickListener receives both the item
		// and its position.
		if(skill.getTitle().equals("自定义")){
			holder.skillItemLayout.setOnClickListener(new SkillItemClickListener(this,skill,position));
		}

	}


	@Override
	public int getItemCount() {
		return skills.size();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_skill_jineng, parent, false);
		return new ViewHolder(view);
	}


	public class ViewHolder extends RecyclerView.ViewHolder{
		public TextView skillNameView;
		public TextView keyView;
		public ImageView addIcon;
		public LinearLayout skillItemLayout;

		public ViewHolder(View itemView) {
			super(itemView);
			skillNameView = (TextView)itemView.findViewById(R.id.tv_skill_jineng);
			addIcon = (ImageView)itemView.findViewById(R.id.iv_add_skill);
			keyView = (TextView)itemView.findViewById(R.id.key_se);
			skillItemLayout = (LinearLayout)itemView.findViewById(R.id.skill_item);
		}
	}

	/**
	 * Posts a SkillKeySettingTask built from this adapter and the callback to the activity's UI
	 * thread, so that work runs there whichever thread calls this.
	 */
	public void runOnUi(final SkillKeyPickCallback callback)
	{
		activity.runOnUiThread(new SkillKeySettingTask(this,callback));
	}

	/**
	 * The target is <external storage>/OEM_jieji_game/<gameName>/<packageName>/skill.cfg. Parent
	 * folders are not created here, so createNewFile throws IOException when they are missing, and
	 * that error propagates to callSaveSkillConfig's caller.
	 */
	private void saveSkillConfig() throws IOException {
		File dir = new File(Environment.getExternalStorageDirectory() + File.separator + "OEM_jieji_game");
		File gameDir = new File(dir,gameName+File.separator+packageName);
		File file = new File(gameDir,"skill.cfg");
		// The old file is removed first so the new JSON replaces its content instead of being
		// appended to it; on the fresh empty file, the seek below lands at offset 0.
		if(file.exists()){
			file.delete();
		}
		SkillBean skillBean = new SkillBean();
		skillBean.setTitle("自定义");
		skillBean.setJineng(skills);
		file.createNewFile();
		RandomAccessFile raf = new RandomAccessFile(file, "rw");
		raf.seek(file.length());
		// The JSON text is encoded with the platform default charset through getBytes().
		raf.write(JsonUtils.toJson(skillBean).getBytes());
		raf.close();
	}
}

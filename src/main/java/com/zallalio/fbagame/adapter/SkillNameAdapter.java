/*
 * Displays the title of every SkillBean in one TextView per row. A tap on a title is handled by a
 * SkillNameClickListener built from this adapter and the row's index. The callback given to the
 * constructor is never invoked in this class; it is stored so the listener side can fetch it with
 * the static getter.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.SkillBean;

import app.home.listener.SkillNameClickListener;
import app.ui.callback.SkillNameClickCallback;

import java.util.List;

/**
 * Lists skill set titles; a tap is routed through SkillNameClickListener, which can reach the
 * SkillNameClickCallback through getClickListener.
 */
public class SkillNameAdapter extends RecyclerView.Adapter<SkillNameAdapter.ViewHolder> {
	public List<SkillBean> skills;
	public Context context;
	public SkillNameClickCallback clickListener;

	public SkillNameAdapter(Context context, List<SkillBean> skills, SkillNameClickCallback clickListener) {
		this.context = context;
		this.skills = skills;
		this.clickListener = clickListener;
	}

	public static SkillNameClickCallback getClickListener(SkillNameAdapter adapter) {
		return adapter.clickListener;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_skill_name, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder,  final  int position) {
		final SkillBean skillname = skills.get(position);

		holder.titleView.setText(skillname.getTitle());
		// A new listener is built on every bind, so a recycled row always carries its current
		// position instead of the one it was first bound with.
		holder.titleView.setOnClickListener(new SkillNameClickListener(this,position));
	}

	@Override
	public int getItemCount() {
		return skills.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder{
		public TextView titleView;

		public ViewHolder(View itemView) {
			super(itemView);
			titleView = (TextView)itemView.findViewById(R.id.tv_skill_name);
		}
	}
}

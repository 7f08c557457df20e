/*
 * Lists save-state files in a popup, each row showing name, time, size and a screenshot loaded
 * with Glide, plus either a delete checkbox or a start icon depending on the item's delShow flag.
 * Screenshot, start icon and checkbox events are handled by listener classes that receive this
 * adapter and the row position, and the static *For methods let them reach the private actions.
 * loadSave hands a save's url and a load-state command to the hosting RetroActivityCamera and
 * closes its settings. showConfirmPopup dims the activity window to 0.4 and shows a centered
 * confirm/cancel popup; restoreWindowAlpha sets the window alpha back to 1.0.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.SaveFileBean;
import com.zallalio.fbagame.retroactivity.RetroActivityCamera;
import com.zallalio.fbagame.retroactivity.cmdType;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.home.listener.PlaySaveClickListener;
import app.home.listener.PlaySavePopupCloseListener;
import app.home.listener.PlaySaveConfirmListener;
import app.home.listener.PlaySaveCheckedListener;
import app.home.listener.PlaySaveDeleteListener;

import java.io.File;
import java.util.ArrayList;

public class PlaySaveAdapter extends RecyclerView.Adapter<PlaySaveAdapter.ViewHolder> {

    public ArrayList<SaveFileBean> saveFiles;
    public Activity activity;
    /**
     * Used both as the Glide lifecycle anchor and as the context source for inflating the confirm
     * popup.
     */
    public View view;
    public RequestOptions requestOptions;

    public PlaySaveAdapter(ArrayList<SaveFileBean> saveFiles,Activity activity,View view) {
        this.saveFiles = saveFiles;
        this.activity = activity;
        this.view = view;
        // Skipping both the memory and the disk cache makes every bind read the screenshot file
        // again, so a save rewritten at the same path shows its new image.
        requestOptions = new RequestOptions();
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    // 供外部点击监听器访问
    public static void restoreWindowAlphaFor(PlaySaveAdapter adapter) {
        adapter.restoreWindowAlpha();
    }

    public static void loadSaveFor(PlaySaveAdapter adapter, int position) {
        adapter.loadSave(position);
    }

    public static void showConfirmPopupFor(PlaySaveAdapter adapter, int position) {
        adapter.showConfirmPopup(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView,timeView, sizeView;
        public ImageView screenView,startView;
        public CheckBox deleteCheck;
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_save_item_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_save_item_time);
            sizeView = (TextView) itemView.findViewById(R.id.tv_save_item_size);
            screenView = (ImageView) itemView.findViewById(R.id.iv_save_item);
            startView = (ImageView) itemView.findViewById(R.id.iv_save_item_start);
            deleteCheck = (CheckBox) itemView.findViewById(R.id.cb_check_detele);
        }
    }

    @Override
    public PlaySaveAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popuwindow_item_save, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlaySaveAdapter.ViewHolder holder, int position) {
        holder.nameView.setText(saveFiles.get(position).getName());
        holder.timeView.setText(saveFiles.get(position).getTime());
        holder.sizeView.setText(saveFiles.get(position).getSize());
        // delShow switches a row between delete mode (checkbox shown, start icon gone) and play
        // mode (the reverse); both views are set in each branch for recycled holders.
        if(saveFiles.get(position).isDelShow()){
            holder.deleteCheck.setVisibility(View.VISIBLE);
            holder.startView.setVisibility(View.GONE);
        }else{
            holder.deleteCheck.setVisibility(View.GONE);
            holder.startView.setVisibility(View.VISIBLE);
        }
        // The old listener is removed before setChecked so restoring a recycled row's checked
        // state does not fire a listener holding another row's position.
        holder.deleteCheck.setOnCheckedChangeListener(null);
        if(saveFiles.get(position).isDel()){
            holder.deleteCheck.setChecked(true);
        }else{
            holder.deleteCheck.setChecked(false);
        }
        holder.deleteCheck.setOnCheckedChangeListener(new PlaySaveCheckedListener(this,position));
        // screen_url is treated as a local file path here and passed to Glide as-is.
        File file = new File(saveFiles.get(position).getScreen_url());
        // A missing screenshot file skips loading and clears whatever image the recycled holder
        // last showed.
        if(file.exists()) {
            Glide.with(view).load(saveFiles.get(position).getScreen_url()).apply(requestOptions).into(holder.screenView);
        }else{
            Glide.with(view).clear(holder.screenView);
        }
        holder.screenView.setOnClickListener(new PlaySaveDeleteListener(this,position));
        holder.startView.setOnClickListener(new PlaySaveClickListener(this,position));
    }

    private void showConfirmPopup(int position){
        // Inflated with a null parent because the PopupWindow hosts the view rather than a layout.
        View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.popuwindow_dialog, null);
        PopupWindow popupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside do not dismiss the popup, so it closes through its cancel and confirm
        // buttons, whose listeners receive the popup instance.
        popupWindow.setOutsideTouchable(false);
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Alpha 0.4 darkens the whole activity window behind the popup; restoreWindowAlpha sets it
        // back to 1.0.
        params.alpha = 0.4f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
        contentView.findViewById(R.id.cancel_button).setOnClickListener(new PlaySavePopupCloseListener(this,popupWindow));
        contentView.findViewById(R.id.confirm_button).setOnClickListener(new PlaySaveConfirmListener(this,position,popupWindow));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0,0);
    }

    private void restoreWindowAlpha(){
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    private void loadSave(int position){
        // OR-ing with 0 leaves the value unchanged, so the command is exactly
        // CMD_EVENT_LOAD_STATE. The activity must be a RetroActivityCamera or these casts throw
        // ClassCastException; the file path is set before the command, then the settings view is
        // closed.
        int cmdCode = cmdType.CMD_EVENT_LOAD_STATE | 0;
        ((RetroActivityCamera)activity).setLoadFile(saveFiles.get(position).getUrl());
        ((RetroActivityCamera)activity).setCmd(cmdCode);
        ((RetroActivityCamera)activity).closeSetting();
    }

    @Override
    public int getItemCount() {
        // saveFiles must be non-null; the constructor keeps the caller's list reference, not a
        // copy.
        return saveFiles.size();
    }
}

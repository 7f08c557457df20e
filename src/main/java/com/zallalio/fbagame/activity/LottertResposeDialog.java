/*
 * Shows the outcome of a lottery draw in ten fixed result slots, each a text view paired with an
 * icon view from the lottery_response_dialog layout. A caller hands in the draw results through
 * setLuckDataList, and refreshItems copies entry i of that list into slot i. The list can arrive
 * before or after the dialog is created. onCreate binds the views and then fills them, while
 * setLuckDataList fills them at once only when the views are already bound. The tv_lottery_close
 * and tv_lottery_agin views get click listeners constructed with this dialog, and a
 * RefreshCallback is kept for callers to fetch.
 */
package com.zallalio.fbagame.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.TreasureResponse;

import app.callback.DialogDismissClickListener;
import app.callback.ResponseDialogOkListener;
import app.ui.callback.RefreshCallback;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The twenty view fields below stay null until onCreate binds them, and setLuckDataList relies on
 * that null state to tell whether it can refresh right away.
 */
public class LottertResposeDialog extends Dialog {
    /**
     * Context given to the constructor, used for the Glide loads and for resources when drawing
     * the coin icon.
     */
    public Context context;
    /**
     * Draw results in slot order. refreshItems reads it without a null check, so it must be set
     * before onCreate runs.
     */
    public ArrayList<TreasureResponse.LuckData> luckDataList;
    /**
     * Text views for slots one to ten; each shows its entry's name, or the fixed thank-you text
     * when the entry's count is zero.
     */
    public TextView itemOneText;
    public TextView itemTwoText;
    public TextView itemThreeText;
    public TextView itemFourText;
    public TextView itemFiveText;
    public TextView itemSixText;
    public TextView itemSevenText;
    public TextView itemEightText;
    public TextView itemNineText;
    public TextView itemTenText;
    /**
     * Icon views matching the text views above; hidden for a zero-count entry and shown otherwise.
     */
    public ImageView itemOneIcon;
    public ImageView itemTwoIcon;
    public ImageView itemThreeIcon;
    public ImageView itemFourIcon;
    public ImageView itemFiveIcon;
    public ImageView itemSixIcon;
    public ImageView itemSevenIcon;
    public ImageView itemEightIcon;
    public ImageView itemNineIcon;
    public ImageView itemTenIcon;

    /**
     * Kept for outside code to read through getListener or listenerOf; nothing in this class
     * invokes it.
     */
    public RefreshCallback listener;

    /**
     * Applies the alert_dialog_trans style and keeps the context, since the views are not inflated
     * until onCreate.
     */
    public LottertResposeDialog(@NonNull Context context) {
        super(context, R.style.alert_dialog_trans);
        this.context = context;
    }

    /**
     * Static accessor returning the same field as getListener, for code that receives the dialog
     * as a parameter.
     */
    public static RefreshCallback listenerOf(LottertResposeDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before the findViewById calls that follow, which would
        // otherwise return null.
        setContentView(R.layout.lottery_response_dialog);
        // Both click listeners receive this dialog, so they can act on it when clicked.
        findViewById(R.id.tv_lottery_close).setOnClickListener(new DialogDismissClickListener(this));
        findViewById(R.id.tv_lottery_agin).setOnClickListener(new ResponseDialogOkListener(this));
        // Slot text views are looked up in order one to ten, matching switch cases 0 to 9 in
        // refreshItems.
        itemOneText = findViewById(R.id.tv_lottery_item_one);
        itemTwoText = findViewById(R.id.tv_lottery_item_two);
        itemThreeText = findViewById(R.id.tv_lottery_item_three);
        itemFourText = findViewById(R.id.tv_lottery_item_four);
        itemFiveText = findViewById(R.id.tv_lottery_item_five);
        itemSixText = findViewById(R.id.tv_lottery_item_six);
        itemSevenText = findViewById(R.id.tv_lottery_item_seven);
        itemEightText = findViewById(R.id.tv_lottery_item_eight);
        itemNineText = findViewById(R.id.tv_lottery_item_nine);
        itemTenText = findViewById(R.id.tv_lottery_item_ten);

        itemOneIcon = findViewById(R.id.iv_lottery_item_one);
        itemTwoIcon = findViewById(R.id.iv_lottery_item_two);
        itemThreeIcon = findViewById(R.id.iv_lottery_item_three);
        itemFourIcon = findViewById(R.id.iv_lottery_item_four);
        itemFiveIcon = findViewById(R.id.iv_lottery_item_five);
        itemSixIcon = findViewById(R.id.iv_lottery_item_six);
        itemSevenIcon = findViewById(R.id.iv_lottery_item_seven);
        itemEightIcon = findViewById(R.id.iv_lottery_item_eight);
        itemNineIcon = findViewById(R.id.iv_lottery_item_nine);
        itemTenIcon = findViewById(R.id.iv_lottery_item_ten);

        // Fills the freshly bound slots from whatever list was set before the dialog was created.
        refreshItems();
    }

    public RefreshCallback getListener() {
        return listener;
    }

    public void setListener(RefreshCallback listener) {
        this.listener = listener;
    }

    /**
     * Replaces the result list rather than merging it, and slots beyond the new list's size keep
     * what they showed before.
     */
    public void setLuckDataList(ArrayList<TreasureResponse.LuckData> luckDataList) {
        this.luckDataList = luckDataList;
        // itemOneText is assigned only in onCreate, so a non-null value means the views exist and
        // can be filled now; otherwise onCreate fills them later.
        if (itemOneText != null)
            refreshItems();
    }

    /**
     * Walks the list by index and picks the slot with a switch, so entry 0 fills slot one and
     * entry 9 fills slot ten. For a three-entry list, slots one to three are rewritten and slots
     * four to ten are left untouched.
     */
    private void refreshItems() {
        for(int i=0; i<luckDataList.size(); i++){
            switch (i){
                case 0:{
                    // The name is written first and then overwritten when the count is zero, so a
                    // zero-count entry never shows its name.
                    itemOneText.setText(luckDataList.get(i).getName());
                    // A count of zero means no prize for this slot. The thank-you text replaces
                    // the name, and the icon is removed from layout with GONE rather than
                    // INVISIBLE.
                    if(luckDataList.get(i).getNum() == 0){
                        itemOneText.setText("谢谢参与");
                        itemOneIcon.setVisibility(View.GONE);
                    }
                    else{
                        // Type "2" is drawn with the animated red-packet image through Glide. Any
                        // other nonzero-count type gets the coin image.
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemOneIcon);
                        }else{
                            itemOneIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        // Visibility is set back to VISIBLE after the image, since an earlier
                        // refresh may have set this icon to GONE.
                        itemOneIcon.setVisibility(View.VISIBLE);
                    }
                }
                    // Each case ends with a break outside its braces, so control leaves the switch
                    // instead of falling into the next slot.
                    break;
                // Cases 1 to 9 repeat the case 0 logic for slots two to ten. A change to one case
                // must be copied to all ten to keep the slots consistent.
                case 1:{
                    itemTwoText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemTwoText.setText("谢谢参与");
                        itemTwoIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            // Glide loads the red-packet image into the view asynchronously, while
                            // the coin image in the else branch is set synchronously.
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemTwoIcon);
                        }else{
                            itemTwoIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemTwoIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 2:{
                    itemThreeText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemThreeText.setText("谢谢参与");
                        itemThreeIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemThreeIcon);
                        }else{
                            itemThreeIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemThreeIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 3:{
                    itemFourText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemFourText.setText("谢谢参与");
                        itemFourIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemFourIcon);
                        }else{
                            itemFourIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemFourIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 4:{
                    itemFiveText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemFiveText.setText("谢谢参与");
                        itemFiveIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemFiveIcon);
                        }else{
                            itemFiveIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemFiveIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 5:{
                    itemSixText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemSixText.setText("谢谢参与");
                        itemSixIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemSixIcon);
                        }else{
                            itemSixIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemSixIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 6:{
                    itemSevenText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemSevenText.setText("谢谢参与");
                        itemSevenIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemSevenIcon);
                        }else{
                            itemSevenIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemSevenIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 7:{
                    itemEightText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemEightText.setText("谢谢参与");
                        itemEightIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemEightIcon);
                        }else{
                            itemEightIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemEightIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                case 8:{
                    itemNineText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemNineText.setText("谢谢参与");
                        itemNineIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemNineIcon);
                        }else{
                            itemNineIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemNineIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
                // Slot ten is the last slot. A list longer than ten entries still loops over the
                // extra indexes, but those match no case and change no view.
                case 9:{
                    itemTenText.setText(luckDataList.get(i).getName());
                    if(luckDataList.get(i).getNum() == 0){
                        itemTenText.setText("谢谢参与");
                        itemTenIcon.setVisibility(View.GONE);
                    }
                    else{
                        if(luckDataList.get(i).getType().equals("2")){
                            Glide.with(context).load(R.mipmap.icon_hongbao_gif).into(itemTenIcon);
                        }else{
                            itemTenIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_lottety_item_jinbi));
                        }
                        itemTenIcon.setVisibility(View.VISIBLE);
                    }
                }
                    break;
            }
        }
    }
}

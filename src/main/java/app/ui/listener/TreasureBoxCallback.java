/*
 * Renders the treasure box task panel of NewMakeMoneyFragment from a TreasureBoxTaskBean. A "1"
 * status stores the box stage, total count and envelope count on the fragment and shows the total.
 * It then sizes the progress bar by total count, styles up to three boxes by stage, grays out task
 * buttons whose count reached three, and swaps in opened box images. The total-count tiers and the
 * stage checks are independent, so box styles depend on the tier while box images depend on the
 * stage alone. Any other status, or a failed call, leaves the panel as it was.
 */
package app.ui.listener;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.download.DensityUtils;
import app.net.api.HttpCallback;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.fragment.BaseFragment;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import com.zallalio.fbagame.model.TreasureBoxTaskBean;

public class TreasureBoxCallback extends HttpCallback<TreasureBoxTaskBean> {
    public final NewMakeMoneyFragment fragment;

    public TreasureBoxCallback(NewMakeMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(TreasureBoxTaskBean response) {
        // "1".equals treats a null status as a non-match instead of throwing.
        if ("1".equals(response.getStatus())) {
            TreasureBoxTaskBean.Data data = response.getData();
            // The stage is written to the fragment before use, and every later read goes through
            // getBoxStage rather than data.
            NewMakeMoneyFragment.setBoxStage(fragment, data.getTreasurebox());
            NewMakeMoneyFragment.setTotalCount(fragment, data.getTotal());
            NewMakeMoneyFragment.setEnvelopeCount(fragment, data.getApartredenvelopes());
            // Appending an empty string turns the count into its decimal text, so a total of 7
            // shows as 7.
            NewMakeMoneyFragment.getTotalText(fragment).setText(NewMakeMoneyFragment.getTotalCount(fragment) + "");
            // Stretch the progress bar to the last reached box and style each box by the opened stage
            if (NewMakeMoneyFragment.getTotalCount(fragment) >= 9) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.dpToPx(((BaseFragment) fragment).activity, 5.0F));
                params.topMargin = DensityUtils.dpToPx(((BaseFragment) fragment).activity, 12.0F);
                NewMakeMoneyFragment.getBoxContainer(fragment).setLayoutParams(params);
                // The stage counts opened boxes: stage 0 keeps all three active, stages 1 and 2
                // turn the first one or two inactive, and any other value, including 3, turns all
                // three inactive.
                if (NewMakeMoneyFragment.getBoxStage(fragment) == 0) {
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox3Animator(fragment), NewMakeMoneyFragment.getBox3Text(fragment));
                } else if (NewMakeMoneyFragment.getBoxStage(fragment) == 1) {
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox3Animator(fragment), NewMakeMoneyFragment.getBox3Text(fragment));
                } else if (NewMakeMoneyFragment.getBoxStage(fragment) == 2) {
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox3Animator(fragment), NewMakeMoneyFragment.getBox3Text(fragment));
                } else {
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox3Animator(fragment), NewMakeMoneyFragment.getBox3Text(fragment));
                }
            } else if (NewMakeMoneyFragment.getTotalCount(fragment) >= 6) {
                // Totals of 6 to 8 end the bar at box 2 by aligning its right edge to that box,
                // pulled back by half the width of the box 2 label, and box 3 styling is left
                // alone. For total 7 and stage 1, box 1 goes inactive, box 2 stays active, and the
                // image step below shows box 1 opened.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(((BaseFragment) fragment).activity, 5.0F));
                params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.ll_new_make_box2);
                params.topMargin = DensityUtils.dpToPx(((BaseFragment) fragment).activity, 12.0F);
                params.rightMargin = NewMakeMoneyFragment.getBox2Text(fragment).getWidth() / 2;
                NewMakeMoneyFragment.getBoxContainer(fragment).setLayoutParams(params);
                // With two boxes reachable, stage 0 keeps both active, stage 1 turns box 1
                // inactive, and any higher stage turns both inactive.
                if (NewMakeMoneyFragment.getBoxStage(fragment) == 0) {
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                } else if (NewMakeMoneyFragment.getBoxStage(fragment) == 1) {
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                } else {
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox2Animator(fragment), NewMakeMoneyFragment.getBox2Text(fragment));
                }
            } else if (NewMakeMoneyFragment.getTotalCount(fragment) >= 3) {
                // Totals of 3 to 5 end the bar at box 1, with the right margin set to half the
                // width of the box 3 label.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        DensityUtils.dpToPx(((BaseFragment) fragment).activity, 5.0F));
                params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.ll_new_make_box1);
                params.topMargin = DensityUtils.dpToPx(((BaseFragment) fragment).activity, 12.0F);
                params.rightMargin = NewMakeMoneyFragment.getBox3Text(fragment).getWidth() / 2;
                NewMakeMoneyFragment.getBoxContainer(fragment).setLayoutParams(params);
                // Only box 1 is styled here: active at stage 0, inactive otherwise.
                if (NewMakeMoneyFragment.getBoxStage(fragment) == 0) {
                    NewMakeMoneyFragment.applyBoxStyleActive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                } else {
                    NewMakeMoneyFragment.applyBoxStyleInactive(fragment, NewMakeMoneyFragment.getBox1Animator(fragment), NewMakeMoneyFragment.getBox1Text(fragment));
                }
            }
            // Below a total of 3 no tier runs, so the bar layout and box styles stay as they were.
            // Each task whose count reaches 3 gets the completed label, a gray background and gray
            // text, and this code never switches a button back.
            if (data.getWatchvideoleadpoints() >= 3) {
                NewMakeMoneyFragment.getWatchVideoButton(fragment).setText(fragment.getResources().getString(R.string.completed));
                NewMakeMoneyFragment.getWatchVideoButton(fragment).setBackgroundResource(R.drawable.bg_new_make_btn_gray);
                NewMakeMoneyFragment.getWatchVideoButton(fragment).setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_69));
            }
            // The envelope count is read back from the fragment, where it was stored above, while
            // the video and smash counts come straight from data.
            if (NewMakeMoneyFragment.getEnvelopeCount(fragment) >= 3) {
                NewMakeMoneyFragment.getEnvelopeButton(fragment).setText(fragment.getResources().getString(R.string.completed));
                NewMakeMoneyFragment.getEnvelopeButton(fragment).setBackgroundResource(R.drawable.bg_new_make_btn_gray);
                NewMakeMoneyFragment.getEnvelopeButton(fragment).setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_69));
            }
            if (data.getCrazysmashbox() >= 3) {
                NewMakeMoneyFragment.getSmashButton(fragment).setText(fragment.getResources().getString(R.string.completed));
                NewMakeMoneyFragment.getSmashButton(fragment).setBackgroundResource(R.drawable.bg_new_make_btn_gray);
                NewMakeMoneyFragment.getSmashButton(fragment).setTextColor(fragment.getActivity().getResources().getColor(R.color.gray_69));
            }
            // Opened images follow the stage only: stage 1 opens box 1, stage 2 opens boxes 1 and
            // 2, stage 3 opens all three, and any other value changes no image.
            if (NewMakeMoneyFragment.getBoxStage(fragment) == 1) {
                NewMakeMoneyFragment.getBox1Image(fragment).setImageResource(R.mipmap.icon_box_opened);
            }
            if (NewMakeMoneyFragment.getBoxStage(fragment) == 2) {
                NewMakeMoneyFragment.getBox1Image(fragment).setImageResource(R.mipmap.icon_box_opened);
                NewMakeMoneyFragment.getBox2Image(fragment).setImageResource(R.mipmap.icon_box_opened);
            }
            if (NewMakeMoneyFragment.getBoxStage(fragment) == 3) {
                NewMakeMoneyFragment.getBox1Image(fragment).setImageResource(R.mipmap.icon_box_opened);
                NewMakeMoneyFragment.getBox2Image(fragment).setImageResource(R.mipmap.icon_box_opened);
                NewMakeMoneyFragment.getBox3Image(fragment).setImageResource(R.mipmap.icon_box_opened);
            }

        }
    }

    /**
     * Failures are ignored, so the panel keeps its last state.
     */
    @Override
    public void onFailure(String msg) {

    }
}

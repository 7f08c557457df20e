/*
 * Billing stand-in for the SDK's pay screen (its payment service is not available here): the order is
 * shown and the payment ends unpaid (status 1) when the user closes it.
 */
package com.normevo.sdk.view.pay2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.normevo.sdk.AiWanPayInfo;
import com.normevo.sdk.AiWanRechargeInfo;
import com.normevo.sdk.tools.ResUtils;

public class PreOrderFragment extends DialogFragment {

    public static PreOrderFragment newInstance(Bundle extras) {
        PreOrderFragment fragment = new PreOrderFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        AiWanPayInfo payInfo = args.getParcelable("pay_info");
        AiWanRechargeInfo rechargeInfo = args.getParcelable("exchange_info");
        String order = payInfo != null ? payInfo.getSubject() + " " + payInfo.getAmount()
                : rechargeInfo != null ? rechargeInfo.getTitle() + " x" + rechargeInfo.getWalletNum() : "";
        final String unpaid = ResUtils.getString(getActivity(), "aw_pay_unavailable");
        return new AlertDialog.Builder(getActivity())
                .setTitle(order)
                .setMessage(unpaid)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ((PayResultListener) getActivity()).onPayResult(1, unpaid, true);
                    }
                })
                .create();
    }
}

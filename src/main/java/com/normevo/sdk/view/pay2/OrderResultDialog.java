package com.normevo.sdk.view.pay2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.normevo.sdk.AiWanConstants;
import com.normevo.sdk.AiWanPayListener;
import com.normevo.sdk.data.SDKData;

/**
 * Shows how the payment ended; closing it reports the result to the game's pay listener and
 * closes the pay screen.
 */
public class OrderResultDialog extends DialogFragment {

    public static OrderResultDialog newInstance(OrderResult result) {
        OrderResultDialog dialog = new OrderResultDialog();
        Bundle args = new Bundle();
        args.putSerializable("result", result);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        final OrderResult result = (OrderResult) getArguments().getSerializable("result");
        return new AlertDialog.Builder(getActivity())
                .setMessage(result.getMessage())
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        report(result);
                        getActivity().finish();
                    }
                })
                .create();
    }

    private static void report(OrderResult result) {
        AiWanPayListener listener = SDKData.getPayListener();
        if (listener == null) {
            return;
        }
        if (result.getStatus() == 0) {
            listener.onPaySuccess(SDKData.getPayOrderNumber());
        } else {
            listener.onPayFail(result.getStatus() == 2 ? AiWanConstants.PAY_ERROR_CANCEL
                    : AiWanConstants.PAY_ERROR_CANNOT_SUPPORT, result.getMessage());
        }
        SDKData.setPayListener(null);
    }
}

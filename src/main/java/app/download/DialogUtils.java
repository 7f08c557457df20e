package app.download;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The app's confirm dialogs over SweetAlertDialog: a plain confirm, and a two-button dialog with
 * an input field whose text the button listeners read with getInputText.
 */
public class DialogUtils {

    private static final Map<SweetAlertDialog, EditText> inputs = new WeakHashMap<>();

    public static SweetAlertDialog showConfirmDialog(Context context, String title, String message,
                                                     SweetAlertDialog.OnSweetClickListener confirmListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setCancelText("取消")
                .setConfirmText("确定")
                .setConfirmClickListener(confirmListener);
        dialog.showCancelButton(true);
        dialog.show();
        return dialog;
    }

    public static SweetAlertDialog showTwoButtonDialog(Context context, String title, String cancelText, String confirmText,
                                                       SweetAlertDialog.OnSweetClickListener cancelListener,
                                                       SweetAlertDialog.OnSweetClickListener confirmListener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context)
                .setTitleText(title)
                .setContentText(" ")
                .setCancelText(cancelText)
                .setConfirmText(confirmText)
                .setCancelClickListener(cancelListener)
                .setConfirmClickListener(confirmListener);
        dialog.show();
        // The input goes right below the content line; the window must let the keyboard in.
        EditText input = new EditText(context);
        input.setSingleLine(true);
        TextView content = dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text);
        ViewGroup parent = (ViewGroup) content.getParent();
        parent.addView(input, parent.indexOfChild(content) + 1);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        inputs.put(dialog, input);
        return dialog;
    }

    /** What was typed into a dialog from showTwoButtonDialog; "" for any other dialog. */
    public static String getInputText(SweetAlertDialog dialog) {
        EditText input = inputs.get(dialog);
        return input == null ? "" : input.getText().toString().trim();
    }
}

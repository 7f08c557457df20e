/*
 * Dialog that shows a QR code of the device address and a port, with the Wi-Fi SSID and address as
 * text, so another device can read them. Call setPort before the dialog is first shown, because
 * onCreate reads the port once to build the code. refresh later rebuilds the code and texts from
 * fresh AppConfigUtil values. The views are looked up only in onCreate, so refresh and
 * startEnterAnimation need the dialog to have been created first.
 */
package com.zallalio.fbagame.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.zallalio.fbagame.R;

import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import app.download.AppConfigUtil;

public class AddIPAddress extends Dialog implements DialogInterface.OnClickListener {


    public Context context;
    public int                       layoutId;
    public Animation enterAnimation;
    public RelativeLayout animLayout;
    public ImageView qrCodeView;
    public TextView ssidText;
    public TextView ipText;
    /**
     * Encoded into the QR payload; it stays 0 until setPort is called.
     */
    public int port;

    public AddIPAddress(@NonNull Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        layoutId = R.layout.add_ip_address;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
        qrCodeView = (ImageView)findViewById(R.id.code_iv);
        ssidText = (TextView)findViewById(R.id.ssid_tv);
        ipText = (TextView)findViewById(R.id.ip_tv);
        animLayout = (RelativeLayout)findViewById(R.id.anmi);

        // QR code content is "<ip>,<port>"
        qrCodeView.setImageBitmap(createQrCode(AppConfigUtil.getIpAddress(context)+","+port));
        ssidText.setText(AppConfigUtil.getWifiSsid());
        ipText.setText(AppConfigUtil.getIpAddress(context));
        enterAnimation = AnimationUtils.loadAnimation(context, R.anim.dialog_enter_anim);
        // setAnimation only attaches the enter animation so it runs on the next draw;
        // startEnterAnimation restarts it on demand.
        animLayout.setAnimation(enterAnimation);
    }

    /**
     * Redraws the QR code and the texts with the current address, SSID and port.
     */
    public void refresh() {
        // Reads the address, SSID and port again, so a network change or a new port shows up. It
        // throws if onCreate has not run, because the view fields are still null.
        qrCodeView.setImageBitmap(createQrCode(AppConfigUtil.getIpAddress(context)+","+port));
        ssidText.setText(AppConfigUtil.getWifiSsid());
        ipText.setText(AppConfigUtil.getIpAddress(context));
    }

    public void startEnterAnimation() {
        animLayout.startAnimation(enterAnimation);
    }

    private Bitmap createQrCode(String QrStr) {
        MultiFormatWriter hints = new MultiFormatWriter();
        Bitmap bitmap = null;
        try {
            // Encodes a square QR matrix whose side is the dim400 dimension in pixels, then
            // BarcodeEncoder turns the matrix cells into a bitmap.
            BitMatrix matrix = hints.encode(QrStr, BarcodeFormat.QR_CODE, context.getResources().getDimensionPixelSize(R.dimen.dim400),
                    context.getResources().getDimensionPixelSize(R.dimen.dim400));
            bitmap = new BarcodeEncoder().createBitmap(matrix);
        } catch (WriterException e) {
            // On an encoding failure the trace is printed and bitmap stays null, so the caller
            // gets null just as in the IllegalArgumentException branch.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return bitmap;
    }

    @Override public void onClick(DialogInterface dialog, int which) {

    }




}

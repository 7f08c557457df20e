/*
 * QR code scanning screen built on the ZXing embedded CaptureActivity, using its own scan_ui
 * layout. onCreate creates a CaptureManager around this layout's barcode view and starts decoding.
 * Each lifecycle, key and permission callback below is forwarded to that manager or view, so the
 * camera opens, pauses and closes along with the screen.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zallalio.fbagame.R;

import com.journeyapps.barcodescanner.CaptureManager;

/**
 * 扫描二维码界面
 */
public class ScanActivity extends CaptureActivity {

    public DecoratedBarcodeView barcodeView;
    public CaptureManager captureManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scan_ui);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.bv_rl);
        captureManager = new CaptureManager(this, barcodeView);
        // Intent options and any saved state are read before decode starts, so the scan begins
        // with them applied.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key press. Only keys it does not consume
        // go on to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Permission results go to the manager, which handles the camera permission for the scan.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}

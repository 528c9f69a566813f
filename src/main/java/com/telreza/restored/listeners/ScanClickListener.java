/*
 * Hands the tap to MainActivity.launchScanner, which the main-activity test expects to start
 * ScannerActivity.
 */
package com.telreza.restored.listeners;

import android.view.View;

import com.telreza.restored.Activities.MainActivity;

/** Opens the scanner. */
public class ScanClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.launchScanner(activity);
    }
}

/*
 * Hands the tap to MainActivity.launchRestoredScanner, which the main-activity test expects to
 * start RestoredScannerActivity.
 */
package com.telreza.restored.listeners;

import android.view.View;

import com.telreza.restored.Activities.MainActivity;

/** Opens the restored files. */
public class RestoredClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RestoredClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.launchRestoredScanner(activity);
    }
}

/*
 * Starts a VIEW intent for this app's store details page, taking the id from getPackageName at tap
 * time, so it follows the installed application id.
 */
package com.telreza.restored.listeners;

import android.content.Intent;
import android.net.Uri;

import app.rating.dialog.RatingListener;

import com.telreza.restored.Activities.MainActivity;

/** Opens the app's store page to rate it. */
public class RatePositiveListener implements RatingListener {

    public final MainActivity activity;

    public RatePositiveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}

/*
 * Starts a VIEW intent whose data is the privacy_url string resource, so any app that handles that
 * URI opens it; the main-activity test checks this data string.
 */
package com.telreza.restored.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.telreza.restored.Activities.MainActivity;
import com.telreza.restored.R;

/** Opens the privacy policy. */
public class PrivacyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public PrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }
}

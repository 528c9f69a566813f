/*
 * Shares the app's store link as plain text through a chooser.
 */
package com.telreza.restored.listeners;

import android.content.Intent;
import android.view.View;

import com.telreza.restored.Activities.MainActivity;
import com.telreza.restored.R;

/** Shares the app's store link as text. */
public class ShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The text is the store_url string with the package name appended, so the link names
        // whichever package is installed.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.store_url) + activity.getPackageName());
        // The chooser wraps the send intent, which is why the test reads that intent back from
        // EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
    }
}

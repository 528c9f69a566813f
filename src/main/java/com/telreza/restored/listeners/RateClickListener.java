/*
 * Delegates to a new RatePositiveListener, so this button and the rating dialog's positive button
 * start the same store intent.
 */
package com.telreza.restored.listeners;

import android.view.View;

import com.telreza.restored.Activities.MainActivity;

/** Opens the app's store page to rate it. */
public class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new RatePositiveListener(activity).onClick();
    }
}

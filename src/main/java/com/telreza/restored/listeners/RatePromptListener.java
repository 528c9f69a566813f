/*
 * Finishes the main activity; the back-press test expects the rating dialog's negative button to
 * leave the activity finishing.
 */
package com.telreza.restored.listeners;

import app.rating.dialog.RatingListener;

import com.telreza.restored.Activities.MainActivity;

/** The user leaves without rating: the main screen closes. */
public class RatePromptListener implements RatingListener {

    public final MainActivity activity;

    public RatePromptListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.finish();
    }
}

/*
 * Asks the activity's adapter for its selected files, a list built fresh at tap time, and passes
 * that list to the activity's deleteFiles.
 */
package com.telreza.restored.listeners;

import android.content.DialogInterface;

import com.telreza.restored.Activities.RestoredScannerActivity;

/** Deletes the selected files. */
public class DeleteYesListener implements DialogInterface.OnClickListener {

    public final RestoredScannerActivity activity;

    public DeleteYesListener(RestoredScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.deleteFiles(RestoredScannerActivity.getAdapter(activity).getSelectedItems());
    }
}

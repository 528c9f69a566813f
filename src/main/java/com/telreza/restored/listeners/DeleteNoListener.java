/*
 * Dismisses the dialog when its button is pressed, leaving every file and the current selection as
 * they are.
 */
package com.telreza.restored.listeners;

import android.content.DialogInterface;

import com.telreza.restored.Activities.RestoredScannerActivity;

/** Closes the delete dialog; the files stay. */
public class DeleteNoListener implements DialogInterface.OnClickListener {

    public final RestoredScannerActivity activity;

    public DeleteNoListener(RestoredScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

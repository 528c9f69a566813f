/*
 * create() and show() here give a platform android.app.AlertDialog, where the support Builder
 * gives a support AlertDialog.
 */
package android.support.v7.app;

import android.content.Context;

/** Stand-in for the support library's AlertDialog: its Builder hands on to the platform's. */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}

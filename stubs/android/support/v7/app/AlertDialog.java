package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the support library's AlertDialog. Its Builder collects the parameters in P and
 * builds a platform AlertDialog.
 */
public class AlertDialog {

    public static class Builder {
        public final Context context;
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public android.app.AlertDialog create() {
            return new android.app.AlertDialog.Builder(context)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .create();
        }
    }
}

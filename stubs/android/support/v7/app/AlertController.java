package android.support.v7.app;

import android.content.DialogInterface;

/** Stand-in for the support library's AlertController: AlertParams holds a dialog's parameters. */
public class AlertController {

    public static class AlertParams {
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}

/*
 * Holds the text, colours, icon, cancel flag and click callbacks for one custom dialog.
 * MainActivity fills the public fields directly, then reads them back to build the dialog and
 * attach its button listeners.
 */
package app.rating.dialog;

import android.app.Activity;

public class DialogOptions {

    public String title, message;
    public String positiveText, negativeText;
    public String positiveColor, negativeColor;
    public int iconResId;
    public RatingListener positiveListener, negativeListener;
    public boolean cancelable;
    public Activity context;

    public DialogOptions(Activity context) {
        this.context = context ;
    }

    /**
     * Static accessors for the two callback fields, which stay null until a caller assigns them.
     */
    public static RatingListener getPositiveListener(DialogOptions dialogOptions) {
        return dialogOptions.positiveListener;
    }

    public static RatingListener getNegativeListener(DialogOptions dialogOptions) {
        return dialogOptions.negativeListener;
    }
}

/*
 * Negative-button click handler that runs the options' negative callback first and then dismisses
 * the dialog.
 */
package app.rating.dialog;

import android.app.Dialog;
import android.view.View;

public class RatingNegativeListener implements View.OnClickListener{

    public final DialogOptions options;
    public final Dialog dialog;

    public RatingNegativeListener(DialogOptions options, Dialog dialog) {
        this.options = options ;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // There is no null check here, so this handler must only be attached when negativeListener
        // is set, as MainActivity does.
        options.negativeListener.onClick();
        dialog.dismiss();
    }
}

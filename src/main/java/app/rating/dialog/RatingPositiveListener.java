/*
 * Positive-button click handler that runs the options' positive callback first and then dismisses
 * the dialog.
 */
package app.rating.dialog;

import android.app.Dialog;
import android.view.View;

public class RatingPositiveListener implements View.OnClickListener{

    public final DialogOptions options;
    public final Dialog dialog;

    public RatingPositiveListener(DialogOptions options, Dialog dialog) {
        this.options = options ;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // There is no null check here; MainActivity attaches DismissClickListener instead when
        // positiveListener is null.
        options.positiveListener.onClick();
        dialog.dismiss();
    }
}

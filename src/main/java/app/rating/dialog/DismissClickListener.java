/*
 * Click handler that only dismisses its dialog. MainActivity uses it for the positive button when
 * no positive callback is set.
 */
package app.rating.dialog;

import android.app.Dialog;
import android.view.View;

public class DismissClickListener implements View.OnClickListener{

    public final Dialog dialog;

    public DismissClickListener(DialogOptions options, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

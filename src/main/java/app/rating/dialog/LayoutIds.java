/*
 * Exposes the rating dialog's layout resource id as a constant.
 */
package app.rating.dialog;

import com.telreza.restored.R;

/** Layouts of the rating dialog. */
public final class LayoutIds {

    public static final int fancygifdialog = R.layout.fancygifdialog;
}

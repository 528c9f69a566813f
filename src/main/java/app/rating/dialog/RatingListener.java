/*
 * A no-argument callback for one button of the rating dialog.
 */
package app.rating.dialog;

/** A rating dialog button's callback. */
public interface RatingListener {

    void onClick();
}

/*
 * A single no-argument action, run when the bound view is clicked.
 */
package app.ui.view;

/** An action a Binding performs when its view is clicked. */
public interface ViewState {

    void perform();
}

/*
 * Wraps a ViewState as an Owner so that a host can reach it.
 */
package app.ui.view;

/** An owner that joins a view to the ViewState it performs. */
public class Binding implements Owner {

    public final ViewState viewState;

    public Binding(ViewState viewState) {
        this.viewState = viewState;
    }
}

/*
 * Routes a view click by a fixed mode. Mode 0 reaches the owner of the Host target and, when one
 * is set, calls perform on its Binding's view state.
 */
package unnamed;

import android.view.View;

import app.ui.view.Binding;
import app.ui.view.Component.Host;
import app.ui.view.Owner;
import app.ui.view.ViewState;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Fixed at construction; 0 sends clicks to handlePrimaryClick.
     */
    public final int mode;

    /**
     * Must be a Host for both handled modes, or the cast throws ClassCastException.
     */
    public final Object target;

    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * A null owner makes the click do nothing; any other owner must be a Binding.
     */
    private final void handlePrimaryClick(View view) {
        Owner owner = ((Host) this.target).owner;
        if (owner != null) {
            Binding binding = (Binding) owner;
            binding.viewState.perform();
        }
    }

    @Override
    public final void onClick(View view) {
        if (this.mode != 0) {
            // Only modes 0 and 1 are supported.
            if (this.mode != 1) {
                throw null;
            }
            Owner owner = ((Host) this.target).owner;
            if (owner != null) {
                ViewState viewState = ((Binding) owner).viewState;
            }
        } else {
            handlePrimaryClick(view);
        }
    }
}

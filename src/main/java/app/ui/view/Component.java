/*
 * Holds Host, which keeps a view's Owner for ClickHandler.
 */
package app.ui.view;

public final class Component {

    /** Holds a view's owner for unnamed.ClickHandler. */
    public static class Host {

        public final Owner owner;

        public Host(Owner owner) {
            this.owner = owner;
        }
    }
}

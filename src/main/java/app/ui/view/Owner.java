package app.ui.view;

/** What a Component.Host belongs to. */
public interface Owner {
}

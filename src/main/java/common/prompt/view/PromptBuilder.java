/*
 * Carries a prompt's settings from whoever builds it to the prompt ViewState and
 * TargetLayoutListener. Fields are set directly without checks, and ViewState treats a null
 * cancelable or outsideTouchable as false.
 */
package common.prompt.view;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

/** What a prompt shows and where: set the fields, then show it through a ViewState. */
public class PromptBuilder {

    public final Activity activity;
    public String title, description;
    /**
     * Held weakly, so the prompt does not keep the view alive; ViewState.show anchors the popup to
     * whatever get() returns.
     */
    public WeakReference<View> targetView;
    /** A tap on the prompt closes it. */
    public Boolean cancelable;
    /** A touch outside the prompt closes it. */
    public Boolean outsideTouchable;
    public TargetLayoutListener layoutListener;

    public PromptBuilder(Activity activity) {
        this.activity = activity;
    }
}

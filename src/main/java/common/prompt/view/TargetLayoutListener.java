/*
 * Delays showing a prompt until its target view has a real size. Global layout callbacks can
 * arrive while the view is still 0 by 0, so each callback checks the size.
 */
package common.prompt.view;

import android.view.View;
import android.view.ViewTreeObserver;

/** Shows a prompt once its target view is laid out with a size, then stops listening. */
public class TargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PromptBuilder prompt;
    public final ViewState viewState;
    public final View target;

    public TargetLayoutListener(PromptBuilder prompt, ViewState viewState, View target) {
        this.prompt = prompt;
        this.viewState = viewState;
        this.target = target;
    }

    @Override
    public void onGlobalLayout() {
        if (target.getWidth() > 0 && target.getHeight() > 0) {
            // The listener is removed before show(), so later layout passes cannot show the prompt
            // a second time.
            target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            viewState.show();
        }
    }
}

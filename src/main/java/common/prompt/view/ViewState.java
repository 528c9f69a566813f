/*
 * Builds a text view from the prompt's title and description, wraps it in a PopupWindow sized to
 * its content, and drops it below the target view. DismissListener closes whichever popup show()
 * created last.
 */
package common.prompt.view;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** Shows a PromptBuilder's title and description in a popup at its target view. */
public class ViewState {

    public final PromptBuilder prompt;
    public PopupWindow popup;

    public ViewState(PromptBuilder prompt) {
        this.prompt = prompt;
    }

    public void show() {
        TextView text = new TextView(prompt.activity);
        // Title and description go on two lines; string concatenation prints a null field as the
        // word null.
        text.setText(prompt.title + "\n" + prompt.description);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(0xEE212121);
        // These padding values are raw pixels, not dp.
        text.setPadding(32, 24, 32, 24);
        popup = new PopupWindow(text, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Boolean.TRUE.equals turns a null flag into false, so unset options mean neither
        // outside-touchable nor cancelable.
        popup.setOutsideTouchable(Boolean.TRUE.equals(prompt.outsideTouchable));
        if (Boolean.TRUE.equals(prompt.cancelable)) {
            text.setOnClickListener(new DismissListener());
        }
        popup.showAsDropDown(prompt.targetView.get());
    }

    /** Closes the prompt. */
    public class DismissListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            popup.dismiss();
        }
    }
}

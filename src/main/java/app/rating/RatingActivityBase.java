/*
 * Runs a paged walkthrough in one layout. setColors and setDialogInfos supply two parallel lists,
 * and showPage(i) paints page i from both. The Next button leads to perform(), which either moves
 * the page index on or, past the last page, hands over to the subclass's proceedToMain(). The page
 * index is the only state that changes; each setter replaces its list wholesale.
 */
package app.rating;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.view.Binding;
import app.ui.view.Component;
import app.ui.view.ViewState;

import com.telreza.restored.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickHandler;

/**
 * A walkthrough: page i shows the i-th RatingDialogInfo over the i-th page color. Next moves on;
 * on the last page it reads Finish and calls proceedToMain().
 */
public abstract class RatingActivityBase extends AppCompatActivity implements ViewState {

    public List<Integer> colors = new ArrayList<>();
    public List<RatingDialogInfo> dialogInfos = new ArrayList<>();
    /**
     * Index of the page on screen; perform() reads it to choose between the next page and
     * proceedToMain().
     */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // The Next button gets a ClickHandler that holds this activity as a ViewState, wrapped in
        // a Binding inside a Component.Host; perform() below is the action on that path.
        findViewById(R.id.intro_next).setOnClickListener(new ClickHandler(0, new Component.Host(new Binding(this))));
    }

    /** Color resource ids, one for each page. */
    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setDialogInfos(List<RatingDialogInfo> dialogInfos) {
        this.dialogInfos = dialogInfos;
        // Page 0 is drawn at once and reads colors.get(0), so setColors must be called first and
        // both lists must hold at least one entry.
        showPage(0);
    }

    /**
     * The index must lie within both lists. With two pages, index 0 labels the button Next and
     * index 1 labels it Finish.
     */
    public void showPage(int index) {
        page = index;
        RatingDialogInfo info = dialogInfos.get(index);
        findViewById(R.id.intro_page).setBackgroundColor(getColor(colors.get(index)));
        findViewById(R.id.intro_card).setBackgroundColor(getColor(info.backgroundColor));
        ((ImageView) findViewById(R.id.intro_image)).setImageResource(info.imageResId);
        TextView title = findViewById(R.id.intro_title);
        title.setText(info.title);
        title.setTextColor(getColor(info.titleColor));
        TextView description = findViewById(R.id.intro_description);
        description.setText(info.description);
        description.setTextColor(getColor(info.descriptionColor));
        ((Button) findViewById(R.id.intro_next)).setText(index == dialogInfos.size() - 1 ? R.string.finish : R.string.next);
    }

    /** The Next button's action: the next page, or proceedToMain() after the last. */
    @Override
    public void perform() {
        // With two pages, page 0 gives 1 < 2 and shows page 1; page 1 gives 2 < 2, which fails, so
        // proceedToMain() runs.
        if (page + 1 < dialogInfos.size()) {
            showPage(page + 1);
        } else {
            proceedToMain();
        }
    }

    public abstract void proceedToMain();
}

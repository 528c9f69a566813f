/*
 * Drives Main2Activity's walkthrough from start to end under Robolectric. It checks the first
 * page's text, colors and Next label, then clicks through to the second and last page. It then
 * checks that Finish starts MainActivity and finishes the intro, and that once the looper runs,
 * exactly one interstitial show is requested.
 */
package com.telreza.restored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.telreza.restored.Activities.Main2Activity;
import com.telreza.restored.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void pagesThenFinishStartsMainAndShowsTheInterstitial() {
        Main2Activity intro = Robolectric.buildActivity(Main2Activity.class).setup().get();
        TextView title = intro.findViewById(R.id.intro_title);
        TextView description = intro.findViewById(R.id.intro_description);
        Button next = intro.findViewById(R.id.intro_next);
        // The first page's title must match its localized string exactly, and the description must
        // match by prefix.
        assertEquals("استعادة الصور", title.getText().toString());
        assertTrue(description.getText().toString().startsWith("استعادة الصور المحذوفة"));
        assertEquals(intro.getColor(R.color.black), title.getCurrentTextColor());
        assertEquals(intro.getColor(R.color.grey_600), description.getCurrentTextColor());
        assertEquals(intro.getColor(R.color.solid_one), ((ColorDrawable) intro.findViewById(R.id.intro_page).getBackground()).getColor());
        assertEquals(intro.getColor(R.color.white), ((ColorDrawable) intro.findViewById(R.id.intro_card).getBackground()).getColor());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        assertEquals("نظرة عامة:\n", title.getText().toString());
        assertEquals(intro.getColor(R.color.solid_two), ((ColorDrawable) intro.findViewById(R.id.intro_page).getBackground()).getColor());
        // The button reads Finish here, so the walkthrough has exactly two pages.
        assertEquals("Finish", next.getText().toString());

        next.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // The looper is idled before the show count is read, so the show may happen on a later
        // looper pass.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, intro.interstitialAd.showRequests);
    }
}

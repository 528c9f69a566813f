/*
 * Checks that a GifImageView given a GIF as its src plays it frame by frame on the main looper. It
 * also checks that a non-GIF resource, or a GIF URI that cannot be read, falls back without
 * breaking the view.
 */
package com.telreza.restored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;

import com.telreza.restored.Activities.ContactUs;

import gif.view.AnimatedGifDrawable;
import gif.view.GifViewHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class GifImageViewTest {

    @Test
    public void gifSourcePlaysItsFramesAndOtherSourcesFallBack() {
        Activity activity = Robolectric.buildActivity(ContactUs.class).setup().get();
        GifImageView view = new GifImageView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.src, "@drawable/ratingstars").build());
        activity.setContentView(view);
        // Runs pending main-looper work so the drawable is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AnimatedGifDrawable gif = (AnimatedGifDrawable) view.getDrawable();
        assertEquals(0, gif.frameIndex);
        assertEquals(0xFFFFD600, gif.gifHandle.frames[0].getPixel(10, 10));
        // Advances the paused clock by 450 ms, which the test expects to move playback from frame
        // 0 to frame 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
        assertEquals(1, gif.frameIndex);
        assertEquals(0xFFFF6F00, gif.gifHandle.frames[1].getPixel(10, 10));

        view.setImageResource(R.drawable.pictures);
        // A non-GIF resource falls back to an ordinary BitmapDrawable.
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        Drawable before = view.getDrawable();
        // A URI to a file that does not exist must return false and leave the previous drawable
        // unchanged.
        assertFalse(GifViewHelper.setGifUri(view, Uri.fromFile(new File("missing.gif"))));
        assertSame(before, view.getDrawable());
    }
}

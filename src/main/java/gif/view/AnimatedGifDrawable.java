/*
 * Animates frames already decoded into a GifInfoHandle by re-posting itself on a Handler. Each
 * run() chooses the next frame, invalidates the drawable and schedules itself again after that
 * frame's delay. draw() paints only frames[frameIndex], so frameIndex, loopsPlayed and running
 * hold the whole playback state. start() and stop() are the only calls that post or cancel runs
 * from outside.
 */
package gif.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * Plays a decoded GIF: draws the current frame over its bounds (the GIF's size by default) and
 * moves to the next one after that frame's delay, until the loop count is spent (0 plays
 * forever), or until no view holds the drawable any more.
 */
public class AnimatedGifDrawable extends Drawable implements Runnable {

    public final GifInfoHandle gifHandle;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public final Handler handler;
    public float densityScale = 1;
    public int frameIndex;
    public int loopsPlayed;
    public boolean running;

    /**
     * oldDrawable, when given, stops playing; the frames advance on handler, or on the main thread
     * when it is null; autoPlay starts them at once.
     */
    public AnimatedGifDrawable(GifInfoHandle gifHandle, AnimatedGifDrawable oldDrawable, Handler handler, boolean autoPlay) {
        this.gifHandle = gifHandle;
        // Without a handler, frames advance on the main looper.
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        if (oldDrawable != null) {
            oldDrawable.stop();
        }
        if (autoPlay) {
            start();
        }
    }

    /** IOException when the resource is not a GIF. */
    public AnimatedGifDrawable(Resources resources, int id) throws IOException {
        this(new GifInfoHandle(resources.openRawResource(id)), null, null, true);
        // Set after this() has already called start(); it changes only the reported intrinsic
        // size.
        densityScale = GifViewHelper.getDensityScale(resources, id);
    }

    public void start() {
        // The running guard prevents two pending posts. A one-frame GIF is never scheduled and
        // just draws frame 0.
        if (!running && gifHandle.frames.length > 1) {
            running = true;
            handler.postDelayed(this, gifHandle.durations[frameIndex]);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        // A drawable that no view holds stops here instead of re-posting; start() can resume it.
        if (getCallback() == null) {
            // no view shows it any more
            running = false;
        } else if (frameIndex + 1 < gifHandle.frames.length) {
            frameIndex++;
        } else if (gifHandle.loopCount == 0 || ++loopsPlayed < gifHandle.loopCount) {
            frameIndex = 0;
        } else {
            running = false;
        }
        if (running) {
            invalidateSelf();
            handler.postDelayed(this, gifHandle.durations[frameIndex]);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(gifHandle.frames[frameIndex], null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Example: a GIF 100 pixels wide with densityScale 1.5 reports a width of 150.
        return Math.round(gifHandle.width * densityScale);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(gifHandle.height * densityScale);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

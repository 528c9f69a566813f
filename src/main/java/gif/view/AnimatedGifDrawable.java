package gif.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;

import pl.droidsonroids.gif.GifInfoHandle;

/**
 * Plays a decoded GIF: draws the current frame over its bounds (the GIF's size by default) and
 * moves to the next one after that frame's delay, until the loop count is spent (0 plays
 * forever). Frames advance while the drawable is visible.
 */
public class AnimatedGifDrawable extends Drawable implements Runnable {

    public final GifInfoHandle gifHandle;
    public final Paint paint;
    public final boolean autoPlay;
    public float densityScale = 1;
    public int frameIndex;
    public int loopsPlayed;
    public boolean running;

    /**
     * oldDrawable, when given, stops playing; paint null draws with a filtering Paint; autoPlay
     * starts the frames each time the drawable is shown.
     */
    public AnimatedGifDrawable(GifInfoHandle gifHandle, AnimatedGifDrawable oldDrawable, Paint paint, boolean autoPlay) {
        this.gifHandle = gifHandle;
        this.paint = paint != null ? paint : new Paint(Paint.FILTER_BITMAP_FLAG);
        this.autoPlay = autoPlay;
        if (oldDrawable != null) {
            oldDrawable.stop();
        }
    }

    /** IOException when the resource is not a GIF. */
    public AnimatedGifDrawable(Resources resources, int id) throws IOException {
        this(new GifInfoHandle(resources.openRawResource(id)), null, null, true);
        densityScale = GifViewHelper.getDensityScale(resources, id);
    }

    public void start() {
        if (!running && gifHandle.frames.length > 1) {
            running = true;
            scheduleSelf(this, SystemClock.uptimeMillis() + gifHandle.durations[frameIndex]);
        }
    }

    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public void run() {
        if (frameIndex + 1 < gifHandle.frames.length) {
            frameIndex++;
        } else if (gifHandle.loopCount == 0 || ++loopsPlayed < gifHandle.loopCount) {
            frameIndex = 0;
        } else {
            running = false;
            return;
        }
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + gifHandle.durations[frameIndex]);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (visible && autoPlay) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(gifHandle.frames[frameIndex], null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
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

/*
 * Static helpers for image views that show animated GIFs. They read the loop count and freeze flag
 * from XML, load a GIF from a content Uri or from a resource, and compute a density scale factor.
 * createAttrs builds ResourceAttrs, whose constructor tries to load the src and background
 * resources as GIFs, then applies any loop count to GIF drawables already on the view. The
 * returned resource ids are non-zero only for resources that could not be loaded this way.
 */
package gif.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifInfoHandle;

public final class GifViewHelper {
    /**
     * A resource whose type name is not in this list is rejected before any decoding is tried.
     */
    public static final List<String> resourceTypes = Arrays.asList("raw", "drawable", "mipmap");

    /**
     * With no attributes, or in the layout editor, this returns defaults: a loop count of -1 and
     * both resource ids 0.
     */
    public static ResourceAttrs createAttrs(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (attrs != null && !view.isInEditMode()) {
            ResourceAttrs attributes = new ResourceAttrs(view, attrs, defStyleAttr, defStyleRes);
            int loopCount = attributes.loopCount;
            // A negative value, the -1 default, means no loop count was given, so the drawables
            // keep their own.
            if (loopCount >= 0) {
                Drawable drawable = view.getDrawable();
                if (drawable instanceof AnimatedGifDrawable) {
                    ((AnimatedGifDrawable) drawable).gifHandle.setLoopCount(loopCount);
                }

                Drawable background = view.getBackground();
                if (background instanceof AnimatedGifDrawable) {
                    ((AnimatedGifDrawable) background).gifHandle.setLoopCount(loopCount);
                }
            }

            return attributes;
        } else {
            return new ResourceAttrs();
        }
    }

    /**
     * Returns false and leaves the view unchanged when the Uri is null or opening it throws
     * IOException.
     */
    public static boolean setGifUri(ImageView view, Uri newUri) {
        if (newUri != null) {
            try {
                view.setImageDrawable(new AnimatedGifDrawable(GifInfoHandle.openUri(view.getContext().getContentResolver(), newUri), null, null, true));
                return true;
            } catch (IOException e) {
                // unreadable source: report failure below
            }
        }

        return false;
    }

    /**
     * Returns screen dpi divided by resource dpi. A default-density resource counts as 160, so on
     * a 480 dpi screen the result is 3.0. DENSITY_NONE becomes 0, which gives 1.0.
     */
    public static float getDensityScale(Resources resources, int id) {
        TypedValue value = new TypedValue();
        resources.getValue(id, value, true);
        int resourceDensity = value.density;
        if (resourceDensity == TypedValue.DENSITY_DEFAULT) {
            resourceDensity = DisplayMetrics.DENSITY_DEFAULT;
        } else if (resourceDensity == TypedValue.DENSITY_NONE) {
            resourceDensity = 0;
        }

        int screenDensity = resources.getDisplayMetrics().densityDpi;
        return resourceDensity > 0 && screenDensity > 0 ? (float) screenDensity / (float) resourceDensity : 1.0F;
    }

    /**
     * isSrc chooses the image or the background slot. Returns false when there are no resources,
     * the type is not listed, or loading fails.
     */
    public static boolean setResourceImage(ImageView view, boolean isSrc, int resId) {
        Resources resources = view.getResources();
        if (resources != null) {
            try {
                String resourceEntryName = resources.getResourceTypeName(resId);
                if (!resourceTypes.contains(resourceEntryName)) {
                    return false;
                }

                AnimatedGifDrawable drawable = new AnimatedGifDrawable(resources, resId);
                if (isSrc) {
                    view.setImageDrawable(drawable);
                } else {
                    view.setBackground(drawable);
                }

                return true;
            } catch (IOException | Resources.NotFoundException e) {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A loopCount of -1 means the attribute was absent.
     */
    public static class GifAttrs {
        public final int loopCount;
        public boolean freezesAnimation;

        public GifAttrs() {
            this.freezesAnimation = false;
            this.loopCount = -1;
        }

        public GifAttrs(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            Context context = view.getContext();
            // The TypedArray is recycled after both reads and must not be used after that.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, GifStyleable.GifView, defStyleAttr, defStyleRes);
            this.freezesAnimation = typedArray.getBoolean(GifStyleable.GifView_freezesAnimation, false);
            this.loopCount = typedArray.getInt(GifStyleable.GifView_loopCount, -1);
            typedArray.recycle();
        }
    }

    public static class ResourceAttrs extends GifViewHelper.GifAttrs {
        /**
         * Both ids stay 0 when the resource loaded as a GIF or was absent.
         */
        public final int srcResId;
        public final int backgroundResId;

        public ResourceAttrs() {
            this.srcResId = 0;
            this.backgroundResId = 0;
        }

        public ResourceAttrs(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(view, attrs, defStyleAttr, defStyleRes);
            this.srcResId = getResourceId(view, attrs, true);
            this.backgroundResId = getResourceId(view, attrs, false);
        }

        public static int getResourceId(ImageView view, AttributeSet attrs, boolean isSrc) {
            String name = isSrc ? "src" : "background";
            // Reads the android-namespace src or background attribute, giving 0 when it is absent
            // or is not a resource reference.
            int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", name, 0);
            if (resId > 0) {
                String resourceName = view.getResources().getResourceTypeName(resId);
                if (resourceTypes.contains(resourceName)) {
                    // Success returns 0. Failure returns resId, so the caller can still load that
                    // resource the ordinary way.
                    return !GifViewHelper.setResourceImage(view, isSrc, resId) ? resId : 0;
                }
            }

            return 0;
        }
    }
}

/*
 * Only the XML constructor exists; the library's view also has one taking just a Context.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import gif.view.GifViewHelper;

/**
 * Stand-in for the GIF library's view: an ImageView that loads GIF resources and URIs through
 * gif.view.GifViewHelper and falls back to the plain ImageView for anything else.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GifViewHelper.createAttrs(this, attrs, 0, 0);
    }

    @Override
    public void setImageResource(int resId) {
        if (!GifViewHelper.setResourceImage(this, true, resId)) {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        if (!GifViewHelper.setGifUri(this, uri)) {
            super.setImageURI(uri);
        }
    }
}

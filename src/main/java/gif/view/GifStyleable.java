/*
 * Holds the styleable attribute arrays and index constants that GifViewHelper passes to
 * obtainStyledAttributes; each index is a position within its matching array.
 */
package gif.view;

public final class GifStyleable {
    public static final int GifTextureView_gifSource = 0;
    public static final int[] GifView;
    public static final int GifView_freezesAnimation;
    public static final int GifView_loopCount;
    public static final int[] GifTextureView;
    public static final int GifTextureView_isOpaque = 1;

    static {
        GifView_freezesAnimation = 0;
        GifView_loopCount = 1;
        GifTextureView = new int[]{2130903281, 2130903315};
        GifView = new int[]{2130903279, 2130903409};
    }
}

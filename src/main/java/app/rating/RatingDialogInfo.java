/*
 * Holds one page's text, image and color resource ids; the text and image are fixed at
 * construction, and the three colors are set afterwards.
 */
package app.rating;

/**
 * One page of the walkthrough. The colors are color resource ids.
 */
public class RatingDialogInfo {

    public final String title, description;
    public final int imageResId;
    public int backgroundColor, titleColor, descriptionColor;

    public RatingDialogInfo(String title, String description, int imageResId) {
        this.title = title;
        this.description = description;
        this.imageResId = imageResId;
    }
}

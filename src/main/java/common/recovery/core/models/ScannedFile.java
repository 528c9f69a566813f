/*
 * Pairs a file's absolute path with the selection flag that the grid toggles.
 */
package common.recovery.core.models;

/** A found image file and whether the user selected it. */
public class ScannedFile {

    public final String path;
    public boolean selected;

    public ScannedFile(String path) {
        this.path = path;
    }
}

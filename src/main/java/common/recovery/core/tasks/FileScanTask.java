/*
 * Walks a folder tree on a background thread and collects every file whose name ends in an image
 * extension. Progress goes through the given Handler: message 3000 carries the running count as an
 * Integer after each find, and message 1000 carries the full list from onPostExecute. The first
 * execute argument picks the root folder.
 */
package common.recovery.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import common.recovery.core.models.ScannedFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Looks for image files, hidden folders included: "all" in the whole external storage,
 * "restored" in the restore folder. Sends 3000 with the running count while it walks, and 1000
 * with the list when it has finished and was not cancelled.
 */
public class FileScanTask extends AsyncTask<String, Void, ArrayList<ScannedFile>> {

    /**
     * Matched against the end of the lowercased name.
     */
    public static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public final Context context;
    public final Handler handler;

    public FileScanTask(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /** The one folder that restored files are copied into. */
    public static File restoreFolder() {
        return new File(Environment.getExternalStorageDirectory(), "RestoredPhotos");
    }

    @Override
    protected ArrayList<ScannedFile> doInBackground(String... modes) {
        ArrayList<ScannedFile> found = new ArrayList<>();
        // execute needs at least one argument. Only the exact word restored picks the restore
        // folder; any other value scans all of external storage.
        scan("restored".equals(modes[0]) ? restoreFolder() : Environment.getExternalStorageDirectory(), found);
        return found;
    }

    public void scan(File folder, ArrayList<ScannedFile> found) {
        File[] files = folder.listFiles();
        // listFiles returns null for a folder it cannot read, so that branch is skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Checked for each entry at every depth, so a cancel unwinds the whole recursion. The
            // partial list is then returned, but AsyncTask does not call onPostExecute, so no 1000
            // is sent.
            if (isCancelled()) {
                return;
            }
            if (file.isDirectory()) {
                scan(file, found);
            } else if (isImage(file.getName())) {
                found.add(new ScannedFile(file.getAbsolutePath()));
                handler.obtainMessage(3000, found.size()).sendToTarget();
            }
        }
    }

    public static boolean isImage(String name) {
        // Locale.ROOT keeps lowercasing independent of the device language; for example, PHOTO.JPG
        // becomes photo.jpg and matches .jpg.
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(ArrayList<ScannedFile> found) {
        handler.obtainMessage(1000, found).sendToTarget();
    }
}

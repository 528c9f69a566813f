/*
 * Copies the chosen files into the restore folder on a background thread and collects the paths
 * that copied. It hands those paths to the media scanner, then sends message 2000 on the handler
 * from onPostExecute.
 */
package common.recovery.core.tasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Handler;

import common.recovery.core.models.ScannedFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * Copies each file into the restore folder under its own name and tells the media scanner of each
 * copy, then sends 2000.
 */
public class RestoreTask extends AsyncTask<Void, Void, Void> {

    public final Context context;
    public final ArrayList<ScannedFile> files;
    public final Handler handler;

    public RestoreTask(Context context, ArrayList<ScannedFile> files, Handler handler) {
        this.context = context;
        this.files = files;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(Void... unused) {
        File folder = FileScanTask.restoreFolder();
        // The result is ignored; if the folder cannot be made, each copy throws and is skipped.
        folder.mkdirs();
        ArrayList<String> copies = new ArrayList<>();
        for (ScannedFile file : files) {
            File source = new File(file.path);
            File copy = new File(folder, source.getName());
            try {
                // Sources with the same name overwrite each other: /a/x.jpg then /b/x.jpg leaves
                // one x.jpg holding the second file's bytes, and its path is listed twice.
                Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                copies.add(copy.getAbsolutePath());
            } catch (IOException e) {
                // an unreadable file is left out; the others are still restored
            }
        }
        // Called with no mime types and no callback, so 2000 may arrive before the scanner has
        // finished.
        MediaScannerConnection.scanFile(context, copies.toArray(new String[0]), null, null);
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        // Sent whether or not any copy succeeded.
        handler.sendEmptyMessage(2000);
    }
}

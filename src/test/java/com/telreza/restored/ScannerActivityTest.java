/*
 * Robolectric tests of ScannerActivity, which scans external storage for images, lists them on a
 * grid and copies the selected ones into FileScanTask.restoreFolder(). Before each test three
 * files are written: a.jpg under DCIM and b.PNG under a hidden folder should be found, and
 * notes.txt should not. scanned builds the activity and waits for its scan. The write and paths
 * helpers are shared with RestoredScannerActivityTest.
 */
package com.telreza.restored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telreza.restored.Activities.ScannerActivity;

import common.recovery.core.models.ScannedFile;
import common.recovery.core.tasks.FileScanTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScannerActivityTest {

    /**
     * Creates the parent folders and writes three bytes, replacing any file already there. If the
     * folders cannot be made, Files.write throws.
     */
    static void write(File file) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
    }

    /**
     * Reduces each file to its name and sorts the names, so results compare with List.of whatever
     * the scan order. For example, a path ending in DCIM/a.jpg gives a.jpg.
     */
    static List<String> paths(List<ScannedFile> files) {
        List<String> paths = new ArrayList<>();
        for (ScannedFile file : files) {
            paths.add(new File(file.path).getName());
        }
        paths.sort(null);
        return paths;
    }

    /**
     * Blocks on scanTask.get() until the scan has finished. It then runs the main looper so the
     * results posted to it reach items and the grid.
     */
    private static ScannerActivity scanned() throws Exception {
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        activity.scanTask.get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Before
    public void makeFiles() throws Exception {
        File storage = Environment.getExternalStorageDirectory();
        write(new File(storage, "DCIM/a.jpg"));
        write(new File(storage, ".hidden/b.PNG"));
        write(new File(storage, "notes.txt"));
    }

    @Test
    public void scanListsImagesAndPromptsAfterTheFirstScanOnly() throws Exception {
        ScannerActivity activity = scanned();
        assertEquals(List.of("a.jpg", "b.PNG"), paths(activity.items));
        assertEquals(2, activity.gridView.getCount());
        TextView count = activity.findViewById(R.id.tvItems);
        assertEquals("2 files found", count.getText().toString());
        // The count text is filled in even though its view stays hidden.
        assertEquals(View.GONE, count.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar_layout).getVisibility());
        PopupWindow prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(prompt.isShowing());
        assertTrue(prompt.isOutsideTouchable());
        prompt.getContentView().performClick();
        assertFalse(prompt.isShowing());

        // A second scan shows no new popup, since the latest popup is still the first activity's.
        scanned();
        assertSame(prompt, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        activity.scanHandler.handleMessage(Message.obtain(null, 1000, new ArrayList<>(activity.items)));
        assertEquals(View.VISIBLE, activity.startScanAnim.getVisibility());
    }

    @Test
    public void selectAllThenRestoreTheTappedFile() throws Exception {
        ScannerActivity activity = scanned();
        View selectAll = activity.findViewById(R.id.select_all);
        selectAll.performClick();
        assertEquals(2, activity.adapter.getSelectedItems().size());
        selectAll.performClick();
        assertTrue(activity.adapter.getSelectedItems().isEmpty());

        // Grid child 1 holds b.PNG, as the next assertion shows, so tapping it selects that file
        // alone.
        activity.gridView.getChildAt(1).performClick();
        assertEquals(List.of("b.PNG"), paths(activity.adapter.getSelectedItems()));
        activity.findViewById(R.id.toolbar_menuItem).performClick();
        // The selection is cleared once the restore finishes, so the looper is pumped, up to 500
        // times 10 ms apart, until the selection is empty.
        for (int i = 0; i < 500 && !activity.adapter.getSelectedItems().isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.adapter.getSelectedItems().isEmpty());
        assertEquals(List.of("b.PNG"), List.of(FileScanTask.restoreFolder().list()));
    }

    @Test
    public void backCancelsTheScan() {
        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        // Back is pressed straight after setup, without waiting for the scan.
        activity.onBackPressed();
        assertTrue(activity.scanTask.isCancelled());
        assertTrue(activity.isFinishing());
    }
}

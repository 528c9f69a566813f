/*
 * Robolectric tests of RestoredScannerActivity, which lists the image files in
 * FileScanTask.restoreFolder() on a grid and deletes the selected ones after a confirmation
 * dialog. Each test writes its files with ScannerActivityTest.write before building the activity,
 * so the listing finds them. listed then pumps the main looper until the list has filled, and
 * deleteDialog opens the confirmation for the first item.
 */
package com.telreza.restored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.AlphaAnimation;

import com.telreza.restored.Activities.RestoredScannerActivity;

import common.recovery.core.tasks.FileScanTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RestoredScannerActivityTest {

    /**
     * Builds the activity through setup(), then pumps the main looper until items holds at least
     * expected entries. It tries up to 500 times, 10 ms apart, about 5 s in all. On timeout it
     * returns whatever has arrived, so the caller's assertions fail. With expected 0 the loop
     * never runs.
     */
    private static RestoredScannerActivity listed(int expected) throws Exception {
        RestoredScannerActivity activity = Robolectric.buildActivity(RestoredScannerActivity.class).setup().get();
        for (int i = 0; i < 500 && activity.items.size() < expected; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /**
     * Needs at least one listed item, since get(0) throws otherwise. The message check makes sure
     * the latest dialog is the delete confirmation and not some other dialog.
     */
    private static AlertDialog deleteDialog(RestoredScannerActivity activity) {
        activity.items.get(0).selected = true;
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete selected items?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void emptyRestoreFolderShowsNoData() throws Exception {
        RestoredScannerActivity activity = listed(0);
        assertSame(activity.findViewById(R.id.nodatayet), activity.gridView.getEmptyView());
        assertNotNull(activity.getActionBar());
    }

    @Test
    public void scanAnimationShowsWhileScanningThenFadesOut() {
        // Only create() is run, so the animation is checked before the activity is started.
        // Messages go to handleMessage directly rather than being posted, so each takes effect at
        // once.
        RestoredScannerActivity activity = Robolectric.buildActivity(RestoredScannerActivity.class).create().get();
        assertEquals(View.VISIBLE, activity.scanAnimation.getVisibility());
        activity.scanHandler.handleMessage(Message.obtain(null, 3000, 1));
        assertEquals(View.VISIBLE, activity.scanAnimation.getVisibility());
        // After message 1000 with an empty list, the view still reports VISIBLE but carries an
        // AlphaAnimation, so a fade has begun rather than the view being hidden outright.
        activity.scanHandler.handleMessage(Message.obtain(null, 1000, new ArrayList<>()));
        assertEquals(View.VISIBLE, activity.scanAnimation.getVisibility());
        assertTrue(activity.scanAnimation.getAnimation() instanceof AlphaAnimation);
    }

    @Test
    public void yesDeletesOnlyTheSelectedFilesAndStartsAgain() throws Exception {
        ScannerActivityTest.write(new File(FileScanTask.restoreFolder(), "x.jpg"));
        ScannerActivityTest.write(new File(FileScanTask.restoreFolder(), "y.png"));
        RestoredScannerActivity activity = listed(2);
        assertEquals(List.of("x.jpg", "y.png"), ScannerActivityTest.paths(activity.items));
        // The name is taken from items.get(0), the item deleteDialog selects, because the order of
        // items is not asserted.
        String deleted = new File(activity.items.get(0).path).getName();
        deleteDialog(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, FileScanTask.restoreFolder().list().length);
        assertFalse(new File(FileScanTask.restoreFolder(), deleted).exists());
        // After deleting, the activity finishes and starts a fresh RestoredScannerActivity, which
        // lists the folder again.
        assertTrue(activity.isFinishing());
        assertEquals(RestoredScannerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noDeletesNothing() throws Exception {
        ScannerActivityTest.write(new File(FileScanTask.restoreFolder(), "x.jpg"));
        RestoredScannerActivity activity = listed(1);
        AlertDialog dialog = deleteDialog(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, FileScanTask.restoreFolder().list().length);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

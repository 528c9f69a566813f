/*
 * Covers MainActivity's entry points under Robolectric. It checks what each card, button and menu
 * item starts, the rating dialog that a back press shows and what its buttons do, and how missing
 * storage permissions are requested and how their results are handled.
 */
package com.telreza.restored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import app.rating.dialog.ViewIds;

import gif.view.AnimatedGifDrawable;

import com.telreza.restored.Activities.ContactUs;
import com.telreza.restored.Activities.MainActivity;
import com.telreza.restored.Activities.RestoredScannerActivity;
import com.telreza.restored.Activities.ScannerActivity;
import com.telreza.restored.utils.PermissionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Results in the order of PermissionUtils.permissions, with only the first granted.
     */
    private static final int[] GRANTED_FIRST = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
    /**
     * Only the first result is denied; the other two are granted.
     */
    private static final int[] DENIED_FIRST = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /**
     * Clicks a view and returns the intent it started, or null if none; each call takes that
     * intent off the shadow's queue.
     */
    private Intent clicked(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsButtonsMenuAndBannerStartWhatTheyShould() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ScannerActivity.class.getName(), clicked(activity, R.id.cvScan).getComponent().getClassName());
        assertEquals(RestoredScannerActivity.class.getName(), clicked(activity, R.id.cvRestored).getComponent().getClassName());
        // The share button starts a chooser, so the actual send intent is read from its
        // EXTRA_INTENT.
        Intent share = clicked(activity, R.id.fl_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text must be the store link with the package name appended.
        assertEquals("https://play.google.com/store/apps/details?id=com.telreza.restored", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("market://details?id=com.telreza.restored", clicked(activity, R.id.fl_rate).getDataString());
        assertEquals(activity.getString(R.string.developer_url), clicked(activity, R.id.fl_more).getDataString());
        assertEquals(activity.getString(R.string.privacy_url), clicked(activity, R.id.fl_privacy).getDataString());
        shadowOf(activity).clickMenuItem(R.id.contact_us);
        assertEquals(ContactUs.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The banner must have been given an ad request during setup.
        assertNotNull(activity.adView.request);
    }

    @Test
    public void backShowsTheRatingDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A cancelable dialog can be dismissed by back.
        assertTrue(shadowOf(dialog).isCancelable());
        // The dialog's image view must hold an animated GIF drawable, not a static image.
        assertTrue(((ImageView) dialog.findViewById(ViewIds.gifImageView)).getDrawable() instanceof AnimatedGifDrawable);
        assertEquals("تقييم التطبيق", ((TextView) dialog.findViewById(ViewIds.title)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(ViewIds.message)).getText().length() > 0);
        TextView positive = dialog.findViewById(ViewIds.positiveBtn);
        TextView negative = dialog.findViewById(ViewIds.negativeBtn);
        assertEquals("Ok", positive.getText().toString());
        assertEquals("Cancel", negative.getText().toString());
        // Button background colors are read from their GradientDrawable fills.
        assertEquals(0xFFFF4081, ((GradientDrawable) positive.getBackground()).getColor().getDefaultColor());
        assertEquals(0xFFA9A7A8, ((GradientDrawable) negative.getBackground()).getColor().getDefaultColor());

        // Ok must open the store page, close the dialog and leave the activity running.
        positive.performClick();
        assertEquals("market://details?id=com.telreza.restored", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press shows a new dialog, and its Cancel button must finish the activity.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.negativeBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedFor() {
        ShadowActivity denied = shadowOf(Robolectric.buildActivity(MainActivity.class).setup().get());
        // With nothing granted, all three permissions are requested at launch.
        assertEquals(3, denied.getLastRequestedPermission().requestedPermissions.length);

        // With all three granted before launch, no request is made.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The third permission is then denied in the app state, separately from the result arrays
        // passed below.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionUtils.permissions[2]);
        // A result whose first entry is denied must cause neither a toast nor a new request.
        activity.onRequestPermissionsResult(0, PermissionUtils.permissions, DENIED_FIRST);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(ShadowToast.getLatestToast());
        // A result whose first entry is granted but whose others are denied must show the toast
        // and ask for all three again.
        activity.onRequestPermissionsResult(0, PermissionUtils.permissions, GRANTED_FIRST);
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        assertEquals(3, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }
}

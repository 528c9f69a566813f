/*
 * Home screen. onCreate loads a banner ad, wires the scan, restored, share, more, rate and privacy
 * controls to listener objects that each receive this activity, and asks for three runtime
 * permissions on Android 6.0 and later. Pressing back does not leave directly; it builds and shows
 * a rating dialog from DialogOptions, with RatePositiveListener and RatePromptListener as its
 * callbacks. The permission callback asks again when the first permission was granted but another
 * is still missing.
 */
package com.telreza.restored.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.rating.dialog.DialogOptions;
import app.rating.dialog.DismissClickListener;
import app.rating.dialog.LayoutIds;
import app.rating.dialog.RatingNegativeListener;
import app.rating.dialog.RatingPositiveListener;
import app.rating.dialog.ViewIds;

import com.telreza.restored.R;
import com.telreza.restored.listeners.PrivacyClickListener;
import com.telreza.restored.listeners.RatePositiveListener;
import com.telreza.restored.listeners.RatePromptListener;
import com.telreza.restored.listeners.RateClickListener;
import com.telreza.restored.listeners.RestoredClickListener;
import com.telreza.restored.listeners.ScanClickListener;
import com.telreza.restored.listeners.ShareClickListener;
import com.telreza.restored.listeners.MoreClickListener;
import com.telreza.restored.utils.PermissionUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {

    public LinearLayout scanCard, restoredCard;
    public FloatingActionButton shareButton,moreButton, rateButton, privacyButton;
    public AdView adView;

    /**
     * Back is overridden without calling super, so the activity stays open until a dialog button's
     * listener acts. Each press builds a new Dialog and new options.
     */
    @Override
    public void onBackPressed() {

        // initialize dialog options
        DialogOptions dialogOptions = new DialogOptions(this);
        dialogOptions.title = "تقييم التطبيق";
        dialogOptions.message = "هذا هو تقييم التطبيق. يمكنك أن تعطينا مراجعة وتسمح لنا بتعديل المزيد من الميزات";
        dialogOptions.negativeText = "Cancel";
        dialogOptions.positiveColor = "#FF4081";
        dialogOptions.positiveText = "Ok";
        dialogOptions.negativeColor = "#FFA9A7A8";
        dialogOptions.iconResId = R.drawable.ratingstars;
        dialogOptions.cancelable = true;
        dialogOptions.positiveListener = new RatePositiveListener(this );
        dialogOptions.negativeListener = new RatePromptListener(this);

        Dialog dialog = new Dialog(dialogOptions.context);
        // The platform requires the title feature to be dropped before setContentView. The
        // transparent window background lets the layout's own shapes show instead of the default
        // dialog frame.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(dialogOptions.cancelable);
        dialog.setContentView(LayoutIds.fancygifdialog);

        // These lookups go through ViewIds. A missing id returns null, and the set calls below
        // then throw.
        TextView title = dialog.findViewById(ViewIds.title);
        TextView message= dialog.findViewById(ViewIds.message);
        Button negativeBtn = dialog.findViewById(ViewIds.negativeBtn);
        Button positiveBtn = dialog.findViewById(ViewIds.positiveBtn);
        GifImageView gifImageView = dialog.findViewById(ViewIds.gifImageView);
        gifImageView.setImageResource(dialogOptions.iconResId);
        title.setText(dialogOptions.title);
        message.setText(dialogOptions.message);

        // When the text is null, the button keeps whatever label the layout defines.
        if(dialogOptions.positiveText!=null)
            positiveBtn.setText(dialogOptions.positiveText);

        if(dialogOptions.negativeText!=null)
            negativeBtn.setText(dialogOptions.negativeText);

        // Color.parseColor reads "#FF4081" as RRGGBB with full alpha and "#FFA9A7A8" as AARRGGBB
        // with alpha FF. An unparsable string throws IllegalArgumentException. The background cast
        // needs a GradientDrawable.
        if(dialogOptions.positiveColor!=null){
            GradientDrawable bgShape = (GradientDrawable) positiveBtn.getBackground();
            bgShape.setColor(Color.parseColor(dialogOptions.positiveColor));
        }
        if( dialogOptions.negativeColor!=null){
            GradientDrawable bgShape = (GradientDrawable) negativeBtn.getBackground();
            bgShape.setColor(Color.parseColor(dialogOptions.negativeColor));
        }
        // With a positive callback, the button gets RatingPositiveListener, which runs the
        // callback and then dismisses. With none, the button still closes the dialog through
        // DismissClickListener.
        positiveBtn.setOnClickListener(dialogOptions.positiveListener != null ?
                new RatingPositiveListener(dialogOptions, dialog)
                : new DismissClickListener(dialogOptions, dialog));

        // Without a negative callback, the button keeps the layout's visibility and gets no click
        // handler. Here both callbacks are set, so both buttons act.
        if(dialogOptions.negativeListener!=null) {
            negativeBtn.setVisibility(View.VISIBLE);
            negativeBtn.setOnClickListener(new RatingNegativeListener(dialogOptions, dialog));
        }
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Admob
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        // The AdView that is loaded is the one inflated from activity_main under R.id.adView.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        scanCard = findViewById(R.id.cvScan);
        restoredCard = findViewById(R.id.cvRestored);

        shareButton = findViewById(R.id.fl_share);
        rateButton = findViewById(R.id.fl_rate);
        moreButton = findViewById(R.id.fl_more);
        privacyButton =  findViewById(R.id.fl_privacy);

        // Each listener receives this activity. launchScanner and launchRestoredScanner below are
        // static entry points that such classes can call on it.
        scanCard.setOnClickListener(new ScanClickListener(this));
        restoredCard.setOnClickListener(new RestoredClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        privacyButton.setOnClickListener(new PrivacyClickListener(this));

        // Android 6.0 run time permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if (checkSelfPermission(PermissionUtils.permissions[0]) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(PermissionUtils.permissions[1]) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(PermissionUtils.permissions[2]) != PackageManager.PERMISSION_GRANTED)
                requestPermissions(PermissionUtils.permissions, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // This branch runs only for request code 0 with a non-empty result whose first entry was
        // granted. For example, [GRANTED, DENIED, GRANTED] leads to a toast and a fresh request
        // for all three. If the first permission was denied, nothing is asked again.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (checkSelfPermission(PermissionUtils.permissions[0]) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(PermissionUtils.permissions[1]) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(PermissionUtils.permissions[2]) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
                    requestPermissions(PermissionUtils.permissions, 0);
                }

        // The rest works on inherited fragment bookkeeping: the upper 16 bits of requestCode
        // select a pending entry, offset by one so that 0 means none.
        mFragments.noteStateNotSaved();

        // For example, requestCode 0x00030007 gives index 3, which is used below as 2. This
        // activity's own requestCode 0 gives 0, so the block is skipped.
        int index = (requestCode>>16)&0xffff;
        if (index != 0) {
            index--;

            String who = mPendingFragmentActivityResults.get(index);
            mPendingFragmentActivityResults.remove(index);
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
                return;
            }
            // A missing fragment is only logged. In both branches, nothing is passed on to a
            // fragment here.
            if (mFragments.findFragmentByWho(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }
    }

    /**
     * These static wrappers let other classes start the two scanner screens through a given
     * MainActivity instance.
     */
    public static void launchScanner(MainActivity mainActivity) {

        mainActivity.openScanner();
    }
    public static void launchRestoredScanner(MainActivity mainActivity){
        mainActivity.openRestoredScanner();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.contact_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only contact_us is handled here. Any other item goes to the superclass, which decides
        // the return value.
        switch (item.getItemId()){
            case R.id.contact_us:
                Intent in = new Intent(this, ContactUs.class);
                startActivity(in);

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * These methods are final, so subclasses cannot replace them. Each call pushes a new activity
     * without finishing this one, so back returns here.
     */
    public final void openScanner() {
        Intent intent = new Intent(this, ScannerActivity.class);

        startActivity(intent);
    }

    public final void openRestoredScanner(){
        Intent intent = new Intent(this, RestoredScannerActivity.class);

        startActivity(intent);
    }
}

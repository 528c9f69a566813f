/*
 * Runs a FileScanTask with the argument "restored" and shows the results in a grid. onCreate loads
 * a banner ad and calls startScan, which binds the views, attaches an ItemAdapter over the shared
 * items list and starts the task with a ScanHandler. The task reports back through handler
 * messages, which update the list, the count text and the scan animation. The delete menu item
 * opens a confirmation dialog with DeleteYesListener and DeleteNoListener. deleteFiles removes
 * files and restarts the activity, so a fresh scan runs.
 */
package com.telreza.restored.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import common.recovery.core.adapters.ItemAdapter;
import com.telreza.restored.listeners.DeleteNoListener;
import com.telreza.restored.listeners.DeleteYesListener;
import com.telreza.restored.listeners.InterstitialCloseListener;
import common.recovery.core.models.ScannedFile;
import common.recovery.core.tasks.FileScanTask;

import com.telreza.restored.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class RestoredScannerActivity extends AppCompatActivity {

    /**
     * Set by startScan, so each instance holds its own.
     */
    public Toolbar toolbar;
    /**
     * The handler is created in startScan while on the main thread. Handler's no-argument
     * constructor binds it to that thread's Looper, so handleMessage runs on the UI thread.
     */
    public ScanHandler scanHandler;
    public GridView gridView;
    public ItemAdapter adapter;
    /**
     * handleMessage clears and refills this list in place rather than replacing it, so the list
     * instance handed to ItemAdapter stays the one that is updated.
     */
    public ArrayList<ScannedFile> items = new ArrayList<>();
    public TextView itemCountView;
    public GifImageView scanAnimation;
    public ImageView noDataView;
    public AdView adView;

    @Override
    public void onBackPressed() {
        // super normally finishes the activity first. The interstitial is requested afterwards,
        // and InterstitialCloseListener receives this activity and the ad to handle its events.
        super.onBackPressed();
        final InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialCloseListener(this,interstitialAd));
    }

    public void startScan() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        noDataView = findViewById(R.id.nodatayet);
        scanHandler = new ScanHandler();
        gridView = findViewById(R.id.gvGallery);
        adapter = new ItemAdapter(this, items);
        gridView.setAdapter(adapter);
        // The empty view is attached only if the adapter is empty at this moment. When startScan
        // runs from onCreate, the list is still empty, so the no-data image shows until results
        // arrive.
        if(gridView.getAdapter().isEmpty()){
            gridView.setEmptyView(noDataView);
        }

        itemCountView = findViewById(R.id.tvItems);

        scanAnimation = findViewById(R.id.iv_start_scan_anim);

        // Play Animation
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        scanAnimation.startAnimation(animation);
        //Start scan
        FileScanTask scanTask = new FileScanTask(this, scanHandler);
        scanTask.execute("restored");
        scanAnimation.setVisibility(View.VISIBLE);
    }
    public class ScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1000 signals completion and carries the full result list in msg.obj. The
            // cast below throws a ClassCastException if obj is not an ArrayList.
            if (msg.what == 1000) {
                // Configure Fade out animation
                Animation fadeoutAnimation = new AlphaAnimation(1.0f, 0.0f);
                // The fade runs from opaque to transparent over 500 ms. setFillAfter holds alpha 0
                // after the fade ends, and AnimationEndListener then sets the view to GONE.
                fadeoutAnimation.setDuration(500);
                fadeoutAnimation.setFillAfter(true);

                fadeoutAnimation.setAnimationListener(new AnimationEndListener());
                // On scan complete, add items to adapter
                items.clear();
                items.addAll((ArrayList<ScannedFile>) msg.obj);
                adapter.notifyDataSetChanged();

                // The running count text is hidden once the scan is complete.
                itemCountView.setVisibility(View.GONE);

                // The scan animation is stopped and the view is made visible again, so the fade is
                // seen even if a 2000 message had hidden it.
                scanAnimation.clearAnimation();
                // Play Fade-out animation
                scanAnimation.setVisibility(View.VISIBLE);

                scanAnimation.startAnimation(fadeoutAnimation);
            } else if (msg.what == 2000) {

                // Update on single file found
                adapter.notifyDataSetChanged();
                // Message 2000 adds no data; it only redraws the grid and hides the animation view
                // from the first found file onward.
                scanAnimation.setVisibility(View.GONE);
            }
            else if (msg.what == 3000) {
                // Update Item count

                itemCountView.setText(msg.obj.toString() + " files found");
            }
            else {
                // Any other what value also hides the animation. Message 3000 sets the count text
                // instead; for example, obj 12 shows "12 files found".
                scanAnimation.setVisibility(View.GONE);
            }
        }
        /**
         * This is an inner class of ScanHandler, so it can reach the activity's scanAnimation.
         * Only onAnimationEnd does anything.
         */
        class AnimationEndListener implements Animation.AnimationListener {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scanAnimation.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Files are deleted by each item's path. A file that fails to delete is skipped without notice
     * and gets no broadcast. Each successful delete sends ACTION_MEDIA_SCANNER_SCAN_FILE so the
     * media scanner rescans that path and drops its entry. An empty list deletes nothing but still
     * restarts the activity.
     */
    public void deleteFiles(ArrayList<ScannedFile> delItems) {
        for (int i = 0; i < delItems.size(); i++) {
            File file = new File(delItems.get(i).path);
            if (file.delete()) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
                sendBroadcast(intent);
            }
        }
        // Finishing and then starting the same intent replaces this instance with a new one, whose
        // onCreate runs a fresh scan.
        Intent restartIntent = getIntent();
        finish();
        startActivity(restartIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        // banner admob
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        startScan();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_delete:

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Delete selected items?");
                builder.setNegativeButton("No", new DeleteNoListener(this));
                builder.setPositiveButton("Yes", new DeleteYesListener(this));
                builder.create().show();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // scanAnimation is assigned in startScan from onCreate, so it is set here. Coming back to
        // this screen starts with the animation view hidden.
        scanAnimation.setVisibility(View.GONE);
    }
    /**
     * These static accessors are for listener classes. getItems returns the raw ArrayList type, so
     * callers get its elements unchecked.
     */
    public static ItemAdapter getAdapter(RestoredScannerActivity restoredScannerActivity) {
        return restoredScannerActivity.adapter;
    }
    public static GifImageView getScanAnimation(RestoredScannerActivity restoredScannerActivity){
        return restoredScannerActivity.scanAnimation;
    }
    public static ArrayList getItems(RestoredScannerActivity restoredScannerActivity){
        return restoredScannerActivity.items;
    }
    public static TextView getItemCountView(RestoredScannerActivity restoredScannerActivity){
        return restoredScannerActivity.itemCountView;
    }
}

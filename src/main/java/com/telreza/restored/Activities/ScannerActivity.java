/*
 * A screen that scans for files in the background as soon as it is created, shows what it finds in
 * a grid, and restores the items the user selects. Both background tasks get the same ScanHandler,
 * and its message codes drive all later UI changes: filling the item list, the progress label, the
 * scan animation and the toolbar. initViews must run after setContentView because it looks views
 * up, and it creates the handler before starting the scan task that needs it. A banner ad loads on
 * creation, and an interstitial is requested when the user goes back.
 */
package com.telreza.restored.Activities;

import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.recovery.core.ads.InterstitialLoadListener;
import common.recovery.core.adapters.ItemAdapter;
import common.recovery.core.tasks.FileScanTask;
import common.recovery.core.tasks.RestoreTask;
import common.recovery.core.models.ScannedFile;
import common.prompt.view.ViewState;
import common.prompt.view.TargetLayoutListener;
import common.prompt.view.PromptBuilder;

import com.telreza.restored.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class ScannerActivity extends AppCompatActivity {
    /**
     * The adapter is built over this list, and the handler refills it in place with clear and
     * addAll, so the adapter keeps the same list reference.
     */
    public ArrayList<ScannedFile> items = new ArrayList<>();
    public GridView gridView;
    /**
     * Started in initViews and cancelled with interruption allowed when the user presses back.
     */
    public AsyncTask scanTask;
    public ItemAdapter adapter;
    public TextView itemsCountView;
    public GifImageView startScanAnim;
    public RelativeLayout toolbarLayout;
    public TextView toolbarTitle;
    public ImageView toolbarMenuItem;
    public AdView adView;
    public ScanHandler scanHandler;
    /**
     * Points to the "firstopen" preferences file, whose "num" flag limits the restore prompt to a
     * single showing.
     */
    public SharedPreferences prefs;

    /**
     * Toggles select-all based only on the first item. With three items where the first is
     * selected, all are cleared. If the first is unselected and the second is selected, all three
     * end up selected.
     */
    public void checkAllClickListener(View view) {
        if (!items.isEmpty() && items.get(0).selected) {
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        } else {
            if (adapter.itemList != null) {
                for (int i = 0; i < adapter.itemList.size(); i++) {
                    if (!adapter.itemList.get(i).selected) {
                        adapter.itemList.get(i).selected = true;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // The ad is requested after leaving the screen, and the listener is given both the ad and
        // this activity. What happens once it loads is decided by InterstitialLoadListener.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new InterstitialLoadListener(ScannerActivity.this, mInterstitialAd));
        // Passing true lets a running background thread be interrupted, not just skip its
        // remaining work.
        scanTask.cancel(true);

    }


    public void restoreItems(ArrayList<ScannedFile> filesList) {
        // The handler goes with the task so its results are handled on the thread that created the
        // handler, here the UI thread.
        new RestoreTask(this, filesList, scanHandler).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        // This replaces the AdView built two lines up, so the ad that gets loaded is the one from
        // the layout.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

// Load ads into Banner Ads
        adView.loadAd(adRequest);
        prefs = getSharedPreferences("firstopen", MODE_PRIVATE);
        initViews();
    }


    /**
     * Only items the adapter reports as selected are passed on for restoring.
     */
    public void restoredItemMenuSelecte(View view) {
        restoreItems(adapter.getSelectedItems());
    }

    /**
     * Static accessors that the nested handler and listener use to reach this activity's views and
     * data.
     */
    public static GifImageView getStartScanAnim(ScannerActivity activity) {
        return activity.startScanAnim;
    }


    public static ArrayList getItems(ScannerActivity activity) {
        return activity.items;
    }


    public static ItemAdapter getAdapter(ScannerActivity activity) {
        return activity.adapter;
    }


    public static TextView getItemsCountView(ScannerActivity activity) {
        return activity.itemsCountView;
    }


    public static RelativeLayout getToolbarLayout(ScannerActivity activity) {
        return activity.toolbarLayout;
    }

    public static ImageView getToolbarMenuItem(ScannerActivity activity) {
        return activity.toolbarMenuItem;
    }

    public void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_layout);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarMenuItem = findViewById(R.id.toolbar_menuItem);
        // Created during onCreate on the main thread, so every message it receives is processed
        // there and can touch views directly.
        scanHandler = new ScanHandler();
        gridView = findViewById(R.id.gvGallery);

        adapter = new ItemAdapter(this, items);
        gridView.setAdapter(adapter);
        itemsCountView = findViewById(R.id.tvItems);


        startScanAnim = findViewById(R.id.iv_start_scan_anim);


        // The task starts at once with the argument "all", whose meaning FileScanTask defines. The
        // handler and adapter must exist before this line.
        scanTask = new FileScanTask(this, scanHandler).execute("all");


    }

    /**
     * Dispatches on msg.what: 1000 delivers the found files, 3000 delivers a count for the
     * progress label, and 2000 clears the selection and hides the scan animation.
     */
    public class ScanHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // msg.obj must be an ArrayList of the found files. Its contents replace the current
            // items.
            if (msg.what == 1000) {
                // A 500 ms fade from opaque to transparent. setFillAfter keeps it transparent
                // until FadeOutListener sets the view to GONE.
                Animation fadeOutAnimation = new AlphaAnimation(1, 0);
                fadeOutAnimation.setDuration(500);
                fadeOutAnimation.setFillAfter(true);
                fadeOutAnimation.setAnimationListener(new FadeOutListener());
                getItems(ScannerActivity.this).clear();
                getItems(ScannerActivity.this).addAll((ArrayList) msg.obj);
                getAdapter(ScannerActivity.this).notifyDataSetChanged();
                getItemsCountView(ScannerActivity.this).setVisibility(View.GONE);
                getStartScanAnim(ScannerActivity.this).clearAnimation();
                getStartScanAnim(ScannerActivity.this).setVisibility(View.VISIBLE);
                getStartScanAnim(ScannerActivity.this).startAnimation(fadeOutAnimation);
                getToolbarLayout(ScannerActivity.this).setVisibility(View.VISIBLE);
                // The flag defaults to true, so the prompt appears on the first completed scan and
                // never again once the flag is written.
                if (prefs.getBoolean("num", true)) {
                    PromptBuilder prompt = new PromptBuilder(ScannerActivity.this);
                    prompt.title = "الاسترجاع";
                    prompt.description = "يمكنك استرجاع الصور بالضغط على هذا الزر";
                    prompt.targetView = new WeakReference<>(getToolbarMenuItem(ScannerActivity.this));
                    // The defaults are filled in only when no value is set, letting the prompt be
                    // dismissed by a tap outside it.
                    if (prompt.cancelable == null) {
                        prompt.cancelable = true;
                    }
                    if (prompt.outsideTouchable == null) {
                        prompt.outsideTouchable = true;
                    }
                    ViewState promptView = new ViewState(prompt);
                    WeakReference<View> targetRef = prompt.targetView;
                    if (targetRef != null) {
                        View target = targetRef.get();
                        // Show only once the target has been laid out
                        if (target.getHeight() == 0 || target.getWidth() == 0) {
                            // A zero width or height means the menu item has not been measured
                            // yet. The listener waits for a layout pass before showing the prompt.
                            prompt.layoutListener = new TargetLayoutListener(prompt, promptView, target);
                            target.getViewTreeObserver().addOnGlobalLayoutListener(prompt.layoutListener);
                        } else {
                            promptView.show();
                        }
                    } else {
                        promptView.show();
                    }
                    // The flag is cleared whether the prompt was shown now or deferred, so a
                    // deferred prompt still counts as shown.
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean("num", false);
                    editor.apply();
                }

            } else if (msg.what == 3000) {

                // The count becomes the label text, for example 42 gives "42 files found".
                getItemsCountView(ScannerActivity.this).setText(msg.obj.toString() + " files found");
            } else if (msg.what == 2000) {
                getAdapter(ScannerActivity.this).clearSelection();
                getAdapter(ScannerActivity.this).notifyDataSetChanged();
                getStartScanAnim(ScannerActivity.this).setVisibility(View.GONE);
            }

        }

        /**
         * Sets the scan animation to GONE once the fade ends, so the invisible view stops taking
         * up layout space.
         */
        class FadeOutListener implements Animation.AnimationListener {

            @Override
            public void onAnimationEnd(Animation animation) {
                getStartScanAnim(ScannerActivity.this).setVisibility(View.GONE);

            }


            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        }


    }


}

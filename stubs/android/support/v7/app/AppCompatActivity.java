/*
 * Extends the platform Activity and has no getSupportActionBar(); the toolbar becomes the platform
 * action bar instead.
 */
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the support library's AppCompatActivity. It hands on to the platform Activity;
 * mFragments and mPendingFragmentActivityResults keep the fragment bookkeeping that
 * onRequestPermissionsResult reads.
 */
public class AppCompatActivity extends Activity {

    public final FragmentController mFragments = new FragmentController();
    /** Pending request indices, each mapped to the key of the fragment that asked. */
    public final SparseArray<String> mPendingFragmentActivityResults = new SparseArray<>();

    /** Makes the toolbar this activity's action bar. */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The activity's fragments by their "who" key. */
    public static class FragmentController {
        public final Map<String, Object> active = new HashMap<>();
        public boolean stateSaved;

        public void noteStateNotSaved() {
            stateSaved = false;
        }

        /** The fragment with this key, or null. */
        public Object findFragmentByWho(String who) {
            return active.get(who);
        }
    }
}

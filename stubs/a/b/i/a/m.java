package a.b.i.a;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the support library's activity base, under the obfuscated name the app calls. It
 * hands on to the platform Activity; c_4 and k_2 keep the fragment bookkeeping that
 * onRequestPermissionsResult reads.
 */
public class m extends Activity {

    public final Fragments c_4 = new Fragments();
    public final RequestIndices k_2 = new RequestIndices();

    /** Makes the toolbar this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The activity's fragments by their "who" key. */
    public static class Fragments {
        public final Map<String, Object> active = new HashMap<>();
        public boolean stateSaved;

        /** Notes that the state is not saved any more. */
        public void c() {
            stateSaved = false;
        }

        /** The fragment with this key, or null. */
        public Object a(String who) {
            return active.get(who);
        }
    }

    /** Pending request indices, each mapped to the key of the fragment that asked. */
    public static class RequestIndices extends SparseArray<String> {
        public String a(int index) {
            return get(index);
        }

        public void c(int index) {
            remove(index);
        }
    }
}

package a.b.i.a;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.app.AlertController;

/**
 * Stand-in for the support library's alert dialog, under the obfuscated name the app calls. Its
 * builder a_2 collects the parameters in a_5 and builds a platform AlertDialog.
 */
public class l {

    public static class a_2 {
        public final Context context;
        public final AlertController.a_2 a_5 = new AlertController.a_2();

        public a_2(Context context) {
            this.context = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(context)
                    .setMessage(a_5.h)
                    .setPositiveButton(a_5.i, a_5.k)
                    .setNegativeButton(a_5.l, a_5.n)
                    .create();
        }
    }
}

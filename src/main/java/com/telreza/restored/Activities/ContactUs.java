/*
 * Only inflates the contact layout; this code sets up no listener or other behaviour.
 */
package com.telreza.restored.Activities;

import android.app.Activity;
import android.os.Bundle;

import com.telreza.restored.R;

/** Shows the contact address; tapping it opens the mail app. */
public class ContactUs extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}

/*
 * Lists the three runtime permissions that are requested together; results come back in this
 * order, and the tests index into the array.
 */
package com.telreza.restored.utils;

import android.Manifest;

/** The permissions that scanning, restoring and deleting need. */
public final class PermissionUtils {

    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
    };
}

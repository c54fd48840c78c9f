/*
 * Supplies the permissions requested together before location reporting: fine location, external
 * storage writing and phone state.
 */
package com.velnovio.transport.utils;

import android.Manifest;

/**
 * Permissions asked for before location reporting starts.
 */
public class PermissionUtils {

    public static String[] getPermissionsGroup() {
        // A new array is built on each call, so callers may change it freely.
        return new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE};
    }
}

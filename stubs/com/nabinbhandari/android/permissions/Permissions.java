// Stand-in for the permissions library, which no registry here serves: only what the app calls.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public class Permissions {

    public static void check(Context context, String permission, String rationale, PermissionHandler handler) {
        if (context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            handler.onGranted();
        } else {
            ((Activity) context).requestPermissions(new String[]{permission}, 0);
        }
    }
}

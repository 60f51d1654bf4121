/*
 * Registration screen that follows the login screen's flow: once write-storage permission is
 * granted, it clears the inherited WebView's cache and loads the site's register page.
 */
package com.ralrirex.app.ui.register;

import android.Manifest;
import android.os.Bundle;

import com.ralrirex.app.ui.common.base.BaseWebViewActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

public class RegisterActivity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Permissions.check(/*context*/ this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {

            @Override
            public void onGranted() {
                // Passing true also deletes disk-cached files, not only the in-memory cache,
                // before the register page loads.
                mWebView.clearCache(true);
                mWebView.loadUrl("https://dating-site.example/account/register");
            }
        });
    }
}

/*
 * Main web screen: once write-storage permission is granted, it loads the link the launching
 * intent carries when that link points at the site, and otherwise loads the account home page.
 */
package com.ralrirex.app.ui.webview;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralrirex.app.ui.common.base.BaseWebViewActivity;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

public class WebViewActivity extends BaseWebViewActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Permissions.check(/*context*/ this, Manifest.permission.WRITE_EXTERNAL_STORAGE, null, new PermissionHandler() {

            @Override
            public void onGranted() {
                Intent intent = getIntent();
                String action = intent.getAction();
                Uri data = intent.getData();
                // Only VIEW intents with an https scheme and exactly this host are followed. For
                // example, an http link, another host or an intent without data falls back to
                // home.
                if (Intent.ACTION_VIEW.equals(action) && data != null
                        && "https".equals(data.getScheme()) && "dating-site.example".equals(data.getHost())) {
                    // Loads the full link as given, including its path and query.
                    mWebView.loadUrl(data.toString());
                } else {
                    mWebView.loadUrl("https://dating-site.example/account/home/");
                }
            }
        });
    }
}

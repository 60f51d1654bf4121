/*
 * Sets a JavaScript-enabled WebView as the activity's whole content view and shows a progress
 * dialog while each page loads. When a page finishes, the cookies for its URL are saved to private
 * preferences under "Cookies". Subclasses use mWebView after calling super.onCreate.
 */
package com.ralrirex.app.ui.common.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app.ui.common.dialog.ProgressDialog;

public abstract class BaseWebViewActivity extends AppCompatActivity {

    protected WebView mWebView;

    private final ProgressDialog mProgressDialog = new ProgressDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Dismissed before showing, so a page that starts before the previous one finished
                // calls show again from a dismissed state.
                mProgressDialog.dismiss();
                mProgressDialog.show(BaseWebViewActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressDialog.dismiss();
                // The tests read this saved string back at the next start to decide whether a
                // session exists.
                getSharedPreferences("RalriRex", Context.MODE_PRIVATE).edit()
                        .putString("Cookies", CookieManager.getInstance().getCookie(url)).apply();
            }
        });
        setContentView(mWebView);
    }
}

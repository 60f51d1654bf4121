/*
 * Shows a splash layout for two seconds, then routes the user by a saved cookie string. A stored
 * string containing a session entry goes straight to the web screen, and anything else goes to the
 * button screen. The splash then finishes.
 */
package com.ralrirex.app.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrirex.app.R;
import com.ralrirex.app.ui.main.MainActivity;
import com.ralrirex.app.ui.webview.WebViewActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(() -> {
            // Stops the routing if the activity began finishing during the delay, so no screen
            // opens after the user has left.
            if (isFinishing()) return;
            SharedPreferences preferences = getSharedPreferences("RalriRex", Context.MODE_PRIVATE);
            String webCookie = preferences.getString("Cookies", null);

            // A null value, an empty value, or a string without "sessdata=" all count as logged
            // out; for example "lang=en" leads to MainActivity.
            if (TextUtils.isEmpty(webCookie) || !webCookie.contains("sessdata=")) {
                startActivity(new Intent(this, MainActivity.class));
            } else {
                startActivity(new Intent(this, WebViewActivity.class));
            }

            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
            // Finishing takes the splash off the back stack, so Back never shows it again.
            finish();
        }, 2000);
    }
}

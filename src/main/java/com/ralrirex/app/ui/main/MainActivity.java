/*
 * Entry screen with sign-in and sign-up buttons. Each click opens the login or registration web
 * screen with a fade, then finishes this activity so Back does not return here.
 */
package com.ralrirex.app.ui.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralrirex.app.R;
import com.ralrirex.app.ui.login.LoginActivity;
import com.ralrirex.app.ui.register.RegisterActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Binding after `setContentView` lets ButterKnife find the buttons and attach the
        // `@OnClick` methods below.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sign_in) void onSignInButtonClicked() {
        startActivity(new Intent(this, LoginActivity.class));
        // Must come right after `startActivity` to replace the default transition with a slow
        // fade-in over a still exit.
        overridePendingTransition(R.anim.slow_fade_in, R.anim.still);
        finish();
    }

    @OnClick(R.id.sign_up) void onSignUpButtonClicked() {
        startActivity(new Intent(this, RegisterActivity.class));
        overridePendingTransition(R.anim.slow_fade_in, R.anim.still);
        finish();
    }
}

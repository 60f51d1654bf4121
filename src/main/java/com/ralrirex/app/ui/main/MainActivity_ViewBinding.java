/*
 * Connects MainActivity's two buttons to their click methods and can undo that connection. The
 * constructor looks up each required view in the source view tree and attaches a debouncing
 * listener that calls the matching method on the target. It keeps the target and both views in
 * fields so `unbind` can clear the listeners and references; `unbind` works only once.
 */
package com.ralrirex.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.app.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    private View signInView;

    private View signUpView;

    public MainActivity_ViewBinding(MainActivity target) {
        // With no source view given, it searches the activity window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the handler method if no view with this id exists.
        view = Utils.findRequiredView(source, R.id.sign_in, "method 'onSignInButtonClicked'");
        signInView = view;

        // The debouncing listener ignores further clicks while one is being handled, so a double
        // tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSignInButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.sign_up, "method 'onSignUpButtonClicked'");
        signUpView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSignUpButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target marks the bindings as cleared, so a second `unbind` throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        signInView.setOnClickListener(null);
        signInView = null;

        signUpView.setOnClickListener(null);
        signUpView = null;
    }
}

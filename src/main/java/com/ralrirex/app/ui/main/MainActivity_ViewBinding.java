package com.ralrirex.app.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralrirex.app.R;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    private View view2131165386;

    private View view2131165387;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.sign_in, "method 'onSignInButtonClicked'");
        view2131165386 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSignInButtonClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.sign_up, "method 'onSignUpButtonClicked'");
        view2131165387 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSignUpButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        view2131165386.setOnClickListener(null);
        view2131165386 = null;

        view2131165387.setOnClickListener(null);
        view2131165387 = null;
    }
}

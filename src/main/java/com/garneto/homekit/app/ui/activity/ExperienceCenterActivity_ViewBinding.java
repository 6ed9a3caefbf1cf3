/*
 * Attaches the experience-center button's click handler to the activity and detaches it again on
 * unbind; no view fields are bound.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class ExperienceCenterActivity_ViewBinding implements Unbinder {
    private ExperienceCenterActivity target;

    private View view;

    @UiThread
    public ExperienceCenterActivity_ViewBinding(ExperienceCenterActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.tv_experience_center, "method 'onClickExperiencen'");
        // The view is kept only so that unbind can remove its listener.
        this.view = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickExperiencen();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view.setOnClickListener(null);
        view = null;
    }
}

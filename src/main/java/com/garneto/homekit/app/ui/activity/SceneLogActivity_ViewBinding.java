/*
 * Connects a SceneLogActivity to its layout. The list view goes into recyclerView. The toolbar
 * image button is stored in iv_toolbar_btn and given a debounced listener that calls
 * onClickToolbarBtn. unbind clears both fields and the listener, and throws if called a second
 * time.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * @FileName: com.garneto.homekit.app.ui.activity.SceneLogActivity_ViewBinding.java
 * @Description: View绑定类，由ButterKnife生成
 */
public class SceneLogActivity_ViewBinding implements Unbinder {
    private SceneLogActivity target;

    private View clickedView;

    @UiThread
    public SceneLogActivity_ViewBinding(SceneLogActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231258, "field 'recyclerView'", RecyclerView.class);
        View view = Utils.findRequiredView(source, 2131231053, "field 'iv_toolbar_btn' and method 'onClickToolbarBtn'");
        target.iv_toolbar_btn = Utils.castView(view, 2131231053, "field 'iv_toolbar_btn'", ImageView.class);
        // Kept only so unbind can remove the listener, which otherwise keeps the activity
        // reachable from the view.
        clickedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickToolbarBtn();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SceneLogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.iv_toolbar_btn = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}

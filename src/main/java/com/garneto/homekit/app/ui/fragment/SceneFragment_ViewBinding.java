/*
 * Butter Knife binder for SceneFragment. The title, list, refresh layout and two overlay views are
 * looked up and stored in the fragment's fields. The toolbar button is both stored and wired to
 * onClickToolbarBtn through a debounced listener. unbind clears every field and that listener, and
 * it throws if called a second time.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garneto.homekit.app.R;

public class SceneFragment_ViewBinding implements Unbinder {
    private SceneFragment target;

    private View toolbarButtonView;


    @UiThread
    public SceneFragment_ViewBinding(SceneFragment target, View source) {
        this.target = target;
        target.toolbar_title=Utils.findRequiredViewAsType(source,R.id.toolbar_title,"field 'toolbar_title'",TextView.class);
        target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

        View view;
        // The toolbar button is fetched once as a plain View and then cast, because the same view
        // is both a field and a click source; the lookup's description names both in case of an
        // error.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_btn, "field 'iv_toolbar_btn' and method 'onClickToolbarBtn'");
        target.iv_toolbar_btn = (ImageView)Utils.castView(view, R.id.iv_toolbar_btn, "field 'iv_toolbar_btn'", ImageView.class);
        this.toolbarButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickToolbarBtn();
            }
        });

        target.smartRefreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // These two fields are typed as plain View, so they need no cast.
        target.jpushErrorView = Utils.findRequiredView(source, R.id.jpushErrorView, "field 'jpushErrorView'");
        target.dataEmptyView = Utils.findRequiredView(source, R.id.dataEmptyView, "field 'dataEmptyView'");

    }

    @Override
    @CallSuper
    public void unbind() {
        SceneFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.toolbar_title=null;
            target.recyclerView = null;
            target.iv_toolbar_btn = null;
            target.smartRefreshLayout = null;
            target.jpushErrorView = null;
            target.dataEmptyView = null;

            // The listener is removed through the kept view reference because the fragment's own
            // field was nulled just above.
            this.toolbarButtonView.setOnClickListener((View.OnClickListener) null);
            this.toolbarButtonView = null;
        }
    }
}

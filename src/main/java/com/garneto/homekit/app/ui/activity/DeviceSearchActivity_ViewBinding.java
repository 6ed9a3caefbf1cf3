/*
 * Binds DeviceSearchActivity's three view fields and sends clicks on the clear icon to
 * onClickEditSearch; unbind undoes both.
 */
package com.garneto.homekit.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class DeviceSearchActivity_ViewBinding implements Unbinder {
    private DeviceSearchActivity target;

    private View editSearchView;

    @UiThread
    public DeviceSearchActivity_ViewBinding(DeviceSearchActivity target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel'");
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // One lookup serves both the field and the click target; castView then checks that the
        // view is an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_edit_search, "field 'iv_edit_search' and method 'onClickEditSearch'");
        target.iv_edit_search = Utils.castView(view, R.id.iv_edit_search, "field 'iv_edit_search'", ImageView.class);

        // Kept so that unbind can remove the listener after the activity's fields are nulled.
        editSearchView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickEditSearch();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceSearchActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCancel = null;
        target.etSearch = null;
        target.iv_edit_search = null;

        editSearchView.setOnClickListener(null);
        editSearchView = null;

    }
}

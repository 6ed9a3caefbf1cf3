/*
 * Butter Knife binder for MyFragment. The constructor looks up the three labels in the inflated
 * view and stores them in the fragment's fields, then attaches debounced click listeners that call
 * onClickTest and onClickSet. unbind reverses this by clearing the fields and the listeners, and
 * it can succeed only once per binder.
 */
package com.garneto.homekit.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garneto.homekit.app.R;

public class MyFragment_ViewBinding implements Unbinder {
    private MyFragment target;

    private View testView;
    private View setView;

    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the field in its message, if the id is missing or
        // the view is not a TextView, so layout mismatches show up at bind time.
        target.tv_phoneNum=Utils.findRequiredViewAsType(source,R.id.tv_phoneNum,"field 'tv_phoneNum'", TextView.class);
        target.tv_house_name=Utils.findRequiredViewAsType(source,R.id.tv_house_name,"field 'tv_house_name'", TextView.class);
        target.tv_residence_name=Utils.findRequiredViewAsType(source,R.id.tv_residence_name,"field 'tv_residence_name'",TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_test, "method 'onClickTest'");
        // The clicked views are kept so that unbind can detach their listeners later.
        this.testView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTest();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_set, "method 'onClickSet'");
        this.setView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSet();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;


            target.tv_phoneNum = null;
            target.tv_house_name = null;
            target.tv_residence_name=null;


            testView.setOnClickListener((View.OnClickListener) null);
            this.testView = null;
            setView.setOnClickListener((View.OnClickListener) null);
            this.setView = null;
        }
    }
}

/*
 * Connects the account registration screen's views to a RegisterViewModel and a
 * RegisterClickHandler. Four observable fields and one LiveData are registered under slots 0 to 4.
 * A change sets a dirty bit, and executeBindings pushes only the changed values into the views.
 * Text typed into etPassword is copied back into the view model's password, and that same password
 * also drives mboundView4 through RegisterTextAdapter. Taps on the eye icon and the confirm view
 * reach the handler through numbered ClickCallback objects. Like any LiveData in data binding,
 * hidePassword delivers changes only once a lifecycle owner has been set on this binding.
 */
package com.dorsario.yunqi.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garneto.homekit.app.R;

import app.common.base.binding.callback.ClickCallback;
import app.common.base.ui.login.register.RegisterActions;
import app.common.base.ui.login.register.RegisterViewModel;
import app.common.base.view.adapter.PasswordBindingAdapter;
import app.common.base.view.adapter.RegisterTextAdapter;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback objects can call back into
 * _internalCallbackOnClick.
 */
public class FragmentAccountRegisterBindingImpl extends FragmentAccountRegisterBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the six views that have an id but no binding expression into slots 6 to 11 of the
     * bindings array, which the superclass constructor then receives.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_password_tip, 7);
        sViewsWithIds.put(R.id.tv_password_strength, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.view3, 11);
    }

    /**
     * mboundView5 follows confirmEnable and leads to confirm when tapped; mboundView4 receives the
     * password text through RegisterTextAdapter.
     */
    private final TextView mboundView5;
    private final LinearLayout mboundView4;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    /**
     * Pending work as bits: 0x1 eyesSrc, 0x2 hidePassword, 0x4 password, 0x8 tip, 0x10
     * confirmEnable, 0x20 new view model, 0x40 new click handler, 0x80 full invalidation.
     */
    private long mDirtyFlags;

    public FragmentAccountRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, which holds slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentAccountRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are etPassword and ivEyes, slot 1 is tvTip, and slots 6 to 11 come from
        // sViewsWithIds.
        super(bindingComponent, root, 5, (EditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[6], (View) bindings[9], (View) bindings[10], (View) bindings[11]);
        // Overwritten with 0x80 by invalidateAll at the end of the constructor.
        mDirtyFlags = -1L;

        etPassword.setTag(null);
        ivEyes.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag(null);
        tvTip.setTag(null);

        setRootTag(root);

        // sourceId 2 leads to confirm and sourceId 1 to togglePasswordVisibility in
        // _internalCallbackOnClick.
        mCallback6 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Copies each edit of etPassword into vm.password and drops it if the view model or the field
     * is null. The resulting change sets bit 0x4, so the next pass sends the text back to
     * etPassword and also to mboundView4.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidDataPasswordJavaLangStringAndroidTextTextViewGetText = TextViewBindingAdapter.getTextString(etPassword);
            RegisterViewModel androidData = mVm;
            boolean androidDataJavaLangNull = false;
            // androidData.password
            androidx.databinding.ObservableField<java.lang.String> androidDataPassword = null;

            androidDataJavaLangNull = (androidData) != (null);
            if (androidDataJavaLangNull) {
                androidDataPassword = androidData.password;
                boolean androidDataPasswordJavaLangNull = androidDataPassword != null;
                if (androidDataPasswordJavaLangNull) {
                    androidDataPassword.set(androidDataPasswordJavaLangStringAndroidTextTextViewGetText);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment discards earlier bits, but 0x80 matches every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A lone 0x40 from setClick still counts as pending even though it refreshes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((RegisterViewModel) variable);
        } else if (4 == variableId) {
            setClick((RegisterActions.RegisterClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order must match the updateRegistration and updateLiveDataRegistration calls; slot
        // 1 holds a MutableLiveData rather than an observable field.
        switch (localFieldId) {
            case 0:
                return onChangeVmEyesSrc((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1:
                return onChangeVmHidePassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmTip((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 4:
                return onChangeVmConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmEyesSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmEyesSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHidePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHidePassword, int fieldId) {
        // For the LiveData slot, fieldId 0 is the value passed in for every change, so each new
        // value sets 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTip(androidx.databinding.ObservableField<android.text.SpannableString> VmTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Takes a copy of the flags and clears them under the lock, so changes made during this
        // pass are kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RegisterViewModel vm = mVm;
        Drawable vmEyesSrc = null;
        boolean vmHidePasswordUnbox = false;
        String vmPassword = null;
        SpannableString vmTip = null;
        boolean vmConfirmEnable = false;

        // 0xbf leaves out 0x40, because the click handler is read at tap time rather than bound to
        // a view.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each mask is the field's own bit plus 0x20 and 0x80. For example, a change to only
            // tip gives dirtyFlags 0x8, which only the 0xa8 block matches.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Drawable> vmEyesSrc1 = null;
                if (vm != null) {
                    vmEyesSrc1 = vm.eyesSrc;
                }
                updateRegistration(0, vmEyesSrc1);
                if (vmEyesSrc1 != null) {
                    vmEyesSrc = vmEyesSrc1.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData vmHidePassword1 = null;
                if (vm != null) {
                    vmHidePassword1 = vm.hidePassword;
                }
                // LiveData uses its own registration method, and the same slot number is kept in
                // the onFieldChange switch.
                updateLiveDataRegistration(1, vmHidePassword1);
                // A null LiveData or a null value unboxes to false.
                vmHidePasswordUnbox = ViewDataBinding.safeUnbox(vmHidePassword1 != null ? (Boolean) vmHidePassword1.getValue() : null);
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> vmPassword1 = null;
                if (vm != null) {
                    vmPassword1 = vm.password;
                }
                updateRegistration(2, vmPassword1);
                if (vmPassword1 != null) {
                    vmPassword = vmPassword1.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableField<SpannableString> vmTip1 = null;
                if (vm != null) {
                    vmTip1 = vm.tip;
                }
                updateRegistration(3, vmTip1);
                if (vmTip1 != null) {
                    vmTip = vmTip1.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableBoolean vmConfirmEnable1 = null;
                if (vm != null) {
                    vmConfirmEnable1 = vm.confirmEnable;
                }
                updateRegistration(4, vmConfirmEnable1);
                if (vmConfirmEnable1 != null) {
                    vmConfirmEnable = vmConfirmEnable1.get();
                }
            }
        }

        // A new password goes to both etPassword and mboundView4, so the two always receive the
        // same string.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(etPassword, vmPassword);
            RegisterTextAdapter.setText(mboundView4, vmPassword);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            PasswordBindingAdapter.setHidePassword(etPassword, vmHidePasswordUnbox);
        }
        // Only a full invalidation attaches the text watcher and the two click listeners, so they
        // are set once rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) etPasswordandroidTextAttrChanged);

            this.ivEyes.setOnClickListener(mCallback5);
            this.mboundView5.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(ivEyes, vmEyesSrc);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // A missing view model or field leaves vmConfirmEnable false, so the confirm view is
            // disabled.
            this.mboundView5.setEnabled(vmConfirmEnable);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(tvTip, vmTip);
        }
    }

    @Override
    public void setVm(@Nullable RegisterViewModel Vm) {
        // Assigned before the bit is set, so the scheduled rebind reads the new view model's
        // fields.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable RegisterActions.RegisterClickHandler Click) {
        // Only 0x40 is set, which rebinds no view; the next tap reads the new handler.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                RegisterActions.RegisterClickHandler clickF = mClick;
                boolean clickJavaLangNull = (clickF) != (null);
                if (clickJavaLangNull) {
                    clickF.confirm();
                }
                break;
            }
            case 1: {
                RegisterActions.RegisterClickHandler clickF1 = mClick;
                boolean clickJavaLangNull1 = (clickF1) != (null);
                if (clickJavaLangNull1) {
                    clickF1.togglePasswordVisibility();
                }
                break;
            }
        }
    }
}

/*
 * Connects the password-reset layout to a ResetPasswordViewModel and a ResetPasswordClickHandler.
 * Setters and observable-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits under the lock and re-reads only the view-model fields
 * whose bits are set. It then re-registers observers on those fields and pushes their values into
 * the views. Text typed into etPassword flows back into vm.password through an inverse listener,
 * and clicks on the eye icon and the confirm text reach the handler through ClickCallback ids 1
 * and 2.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

import app.common.core.binding.adapter.PasswordBindingAdapter;
import app.common.core.binding.adapter.RegisterTextAdapter;
import app.common.core.generated.callback.ClickCallback;
import app.common.core.ui.account.password.ResetPasswordActions;
import app.common.core.ui.account.password.ResetPasswordViewModel;

public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings finds views only through layout tags and
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id and placed in slots 5 to 10 of the
     * bindings array; slots 0 to 4 hold the bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_password_tip, 6);
        sViewsWithIds.put(R.id.tv_password_strength, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.view2, 9);
        sViewsWithIds.put(R.id.view3, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * The array needs 11 slots because the highest slot used is 10.
     */
    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots tracked, matching localFieldId cases 0 to 3 in
        // onFieldChange and the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Once the bound views are mapped into fields, their tags are reset to null.
        this.etPassword.setTag(null);
        this.ivEyes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickCallback(this, 1);
        mCallback14 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this single bit forces a
                // full pass: all four vm fields are re-read and the listeners are installed again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, including the 0x40 bit left by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 4 are the variable ids for vm and click; any other id returns false, so the
        // caller knows this layout has no such variable.
        if (12 == variableId) {
            setVm((ResetPasswordViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((ResetPasswordActions.ResetPasswordClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ResetPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Each vm-dependent mask (0x51, 0x52, 0x54, 0x58) contains 0x10, so a new view model
            // makes all four fields be read again and their observers be re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ResetPasswordActions.ResetPasswordClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x20; the handler is read from mClick when a click
            // arrives, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration, and each slot n sets flag
        // bit 1<<n, so slot 2 (password) sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEyesSrc((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeVmHidePassword((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeVmConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEyesSrc(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmEyesSrc, int fieldId) {
        // Only fieldId 0 marks the drawable dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * hidePassword is LiveData, so it is registered through updateLiveDataRegistration, but its
     * changes still arrive here through onFieldChange slot 1.
     */
    private boolean onChangeVmHidePassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHidePassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel vm = mVm;
        java.lang.String vmPasswordGet = null;
        android.graphics.drawable.Drawable vmEyesSrcGet = null;
        boolean vmHidePasswordGetValue = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmEyesSrc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHidePassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableBoolean vmConfirmEnable = null;
        boolean vmConfirmEnableGet = false;

        // 0x5f is every bit except click (0x20); after setClick alone, dirtyFlags is 0x20 and no
        // view-model field is read.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is startup 0x40 plus vm 0x10 plus eyesSrc 0x1, so the drawable is reloaded when
            // the whole view model changes or only eyesSrc changes.
            if ((dirtyFlags & 0x51L) != 0) {
                    if (vm != null) {
                        // read vm.eyesSrc
                        vmEyesSrc = vm.eyesSrc;
                    }
                    // The slot is updated even with null, so when vm or its field becomes null the
                    // observer on the previous object is dropped.
                    updateRegistration(0, vmEyesSrc);

                    if (vmEyesSrc != null) {
                        // read vm.eyesSrc.get()
                        vmEyesSrcGet = vmEyesSrc.get();
                    }
                }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (vm != null) {
                        // read vm.hidePassword
                        vmHidePassword = vm.hidePassword;
                    }
                    // safeUnbox turns a null LiveData value, or a missing LiveData, into false
                    // before it reaches setPasswordVisible.
                    updateLiveDataRegistration(1, vmHidePassword);

                    // read vm.hidePassword.getValue()
                    vmHidePasswordGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHidePassword != null ? vmHidePassword.getValue() : null);
                }
            // The password string is read for the startup bit, a vm change or a password change
            // (mask 0x54).
            if ((dirtyFlags & 0x54L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(2, vmPassword);

                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
                }
            if ((dirtyFlags & 0x58L) != 0) {
                    if (vm != null) {
                        // read vm.confirmEnable
                        vmConfirmEnable = vm.confirmEnable;
                    }
                    updateRegistration(3, vmConfirmEnable);

                    if (vmConfirmEnable != null) {
                        // read vm.confirmEnable.get()
                        vmConfirmEnableGet = vmConfirmEnable.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x54L) != 0) {

            // The same string feeds both the edit text and mboundView3.
            // TextViewBindingAdapter.setText leaves identical text untouched, which stops the
            // inverse listener's write-back from echoing into an endless loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmPasswordGet);
            RegisterTextAdapter.setText(this.mboundView3, vmPasswordGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // This runs on mask 0x52, so toggling hidePassword updates only the input type and
            // leaves the text as it is.
            PasswordBindingAdapter.setPasswordVisible(this.etPassword, vmHidePasswordGetValue);
        }
        // Only the 0x40 pass sets the text watcher and click listeners, because they depend on no
        // variable; later passes leave them in place.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.ivEyes.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // When vm or eyesSrc is null, vmEyesSrcGet stays null and the image drawable is
            // cleared.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivEyes, vmEyesSrcGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // When vm or confirmEnable is null, vmConfirmEnableGet stays false, so the confirm
            // text is disabled.
            this.mboundView4.setEnabled(vmConfirmEnableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the ClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                ResetPasswordActions.ResetPasswordClickHandler click = mClick;



                // If no click handler is set, the eye click is dropped.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onPasswordEyeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                ResetPasswordActions.ResetPasswordClickHandler click = mClick;



                // With a null handler, the confirm click does nothing, even though the view may be
                // enabled.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.resetPassword();
                }
                break;
            }
        }
    }
    /**
     * The text watcher installed on the 0x40 pass calls this listener. It reads the current text
     * and stores it in vm.password, and that store comes back through onChangeVmPassword as flag
     * 0x4.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm
            ResetPasswordViewModel vm = mVm;



            // If vm or vm.password is null, the typed text is read but stored nowhere.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    vmPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.eyesSrc
        flag 1 (0x2L): vm.hidePassword
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm.confirmEnable
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}

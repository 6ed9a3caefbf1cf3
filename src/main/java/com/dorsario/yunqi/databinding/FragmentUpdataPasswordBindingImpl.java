/*
 * Connects an UpdatePasswordViewModel, a captcha callback and a click listener to the
 * update-password layout. Eight observable view-model properties are watched under local field ids
 * 0 to 7. A change to one of them sets one bit of mDirtyFlags, from 0x1 up to 0x80; setVm,
 * setCallback and setClick set 0x100, 0x200 and 0x400, and invalidateAll sets 0x800.
 * executeBindings takes and clears those bits, rereads only the properties whose masks match, and
 * pushes the values to the views. Two inverse listeners copy edited text back into the view model,
 * and three ClickCallback instances route taps to the click listener by source id.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorsario.yunqi.ui.widgets.TencentCaptchaView;
import com.garneto.homekit.app.R;

import app.client.core.common.binding.CaptchaBindingAdapter;
import app.client.core.common.binding.VisibilityBindingAdapter;
import app.client.core.generated.callback.ClickCallback;
import app.client.core.ui.account.password.UpdatePasswordActions;
import app.client.core.ui.account.password.UpdatePasswordViewModel;

/**
 * Implements ClickCallback.Listener so that the three callbacks built in the constructor, with
 * source ids 1, 2 and 3, reach _internalCallbackOnClick with this binding as their target.
 */
public class FragmentUpdataPasswordBindingImpl extends FragmentUpdataPasswordBinding implements ClickCallback.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 12 in the bindings
        // array; slots 0 to 7 hold the views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_phone_area, 9);
        sViewsWithIds.put(cn.jiguang.sdk.R.id.divider, 10);
        sViewsWithIds.put(R.id.divider_phone, 11);
        sViewsWithIds.put(R.id.divider_verifycode, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Phone EditText: its text is set from vm.phone, and mboundView1androidTextAttrChanged writes
     * edits back to vm.phone.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Shows vm.getVerifyCodeStr with the colour from vm.getVerifyCodeStrColor, and fires callback
     * source id 1 on click.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown or hidden by vm.verifycodeErrorTipVisible, and fires callback source id 2 on click.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Enabled by vm.confirmEnable, and fires callback source id 3 on click.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The three click listeners are created once in the constructor: mCallback15, mCallback16 and
     * mCallback17 carry source ids 1, 2 and 3. They are attached only on a full rebind, when bit
     * 0x800 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // listeners
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits etPassword and stores the new text in vm.verifyCode. If mVm or
        // its verifyCode field is null, the edit is dropped and no view-model state changes.
        @Override
        public void onChange() {
            // Inverse of vm.verifyCode.get()
            //         is vm.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm
            UpdatePasswordViewModel vm = mVm;
            // vm.verifyCode != null
            boolean vmVerifyCodeJavaLangObjectNull = false;
            // vm.verifyCode
            androidx.databinding.ObservableField<java.lang.String> vmVerifyCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmVerifyCode = vm.verifyCode;

                vmVerifyCodeJavaLangObjectNull = (vmVerifyCode) != (null);
                if (vmVerifyCodeJavaLangObjectNull) {

                    vmVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the phone EditText text into vm.phone. The set fires onChangeVmPhone and a later
     * setText on the same view, which TextViewBindingAdapter skips when the text is unchanged, so
     * edits do not loop.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.get()
            //         is vm.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm
            UpdatePasswordViewModel vm = mVm;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.phone
            androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmPhone = vm.phone;

                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {

                    vmPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a 13-slot array: 0 to 7 by binding tags, 8 to 12 by the
     * ids in sViewsWithIds.
     */
    public FragmentUpdataPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUpdataPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 8 as the count of observable local fields, which matches field ids 0 to 7 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (TencentCaptchaView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each bound view, once its reference is
        // stored.
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tencentCaptchaView.setTag(null);
        this.tvErrorTip.setTag(null);
        // Stores this binding on the root view so later lookups of the binding from that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 3);
        // The source ids given here are the cases switched on in _internalCallbackOnClick.
        mCallback15 = new ClickCallback(this, 1);
        mCallback16 = new ClickCallback(this, 2);
        // Marks everything dirty and schedules the first executeBindings, so every view gets its
        // initial value, watcher and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x800 is part of every mask tested in executeBindings,
                // so this single bit forces every block to run.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during the last pass, means
            // a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 12, 3 and 4 match the ids the setters pass to notifyPropertyChanged. An unknown
        // id returns false so the caller can tell that this layout has no such variable.
        if (12 == variableId) {
            setVm((UpdatePasswordViewModel) variable);
        }
        else if (3 == variableId) {
            setCallback((TencentCaptchaView.CaptchaCallback) variable);
        }
        else if (4 == variableId) {
            setClick((UpdatePasswordActions.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UpdatePasswordViewModel Vm) {
        // The field is written outside the lock, and executeBindings reads mVm into a local once
        // per pass.
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 is inside all eight property masks (0x901 to 0x980), so a new view model
            // causes every property to be reread and re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable TencentCaptchaView.CaptchaCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x200 appears only in mask 0xa00, so a new callback re-applies just the captcha
            // callback and reads nothing from the view model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable UpdatePasswordActions.Listener Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x400 is in no mask tested by executeBindings: mClick is read when a tap happens, so
            // a new listener needs no view update.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. A true result makes the base class request a rebind; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGetVerifyCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhoneErrorTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsCaptchShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmGetVerifyCodeStrColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmVerifycodeErrorTipVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGetVerifyCodeStr(androidx.databinding.ObservableField<java.lang.String> VmGetVerifyCodeStr, int fieldId) {
        // fieldId 0 is the whole-value change reported when the field's value is set; any other id
        // is ignored and no rebind is requested. The same rule holds in each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhoneErrorTipVisible(androidx.databinding.ObservableBoolean VmPhoneErrorTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCaptchShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsCaptchShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGetVerifyCodeStrColor(androidx.databinding.ObservableField<java.lang.Integer> VmGetVerifyCodeStrColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifyCode(androidx.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVerifycodeErrorTipVisible(androidx.databinding.ObservableBoolean VmVerifycodeErrorTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means that a change arriving mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetVerifyCodeStrGet = null;
        java.lang.Integer vmGetVerifyCodeStrColorGet = null;
        java.lang.Boolean vmIsCaptchShowGetValue = null;
        java.lang.String vmVerifyCodeGet = null;
        int vmGetVerifyCodeStrColorUnboxed = 0;
        boolean vmConfirmEnableBoolean = false;
        boolean vmVerifycodeErrorTipVisibleBoolean = false;
        java.lang.String vmPhoneGet = null;
        UpdatePasswordViewModel vm = mVm;
        boolean vmPhoneErrorTipVisibleBoolean = false;
        LiveData<java.lang.Boolean> vmIsCaptchShow = null;
        TencentCaptchaView.CaptchaCallback callback = mCallback;
        boolean vmIsCaptchShowUnboxed = false;
        ObservableField<java.lang.String> vmGetVerifyCodeStr = null;
        ObservableBoolean vmPhoneErrorTipVisible = null;
        ObservableField<java.lang.String> vmPhone = null;
        ObservableField<java.lang.Integer> vmGetVerifyCodeStrColor = null;
        ObservableBoolean vmConfirmEnable = null;
        ObservableField<java.lang.String> vmVerifyCode = null;
        ObservableBoolean vmVerifycodeErrorTipVisible = null;

        // 0x9ff is every bit except 0x200 and 0x400, the two that need no view-model reads. For
        // example, a callback-only change (0x200) skips all of these blocks.
        if ((dirtyFlags & 0x9ffL) != 0) {


            // For example, a change to vm.getVerifyCodeStr sets 0x1; 0x901 matches, so only this
            // read and the setText on mboundView4 run.
            if ((dirtyFlags & 0x901L) != 0) {

                    if (vm != null) {
                        // read vm.getVerifyCodeStr
                        vmGetVerifyCodeStr = vm.getVerifyCodeStr;
                    }
                    // Called even with null, so when vm is replaced the observer moves from the
                    // old object to the new one, or is removed.
                    updateRegistration(0, vmGetVerifyCodeStr);


                    if (vmGetVerifyCodeStr != null) {
                        // read vm.getVerifyCodeStr.get()
                        vmGetVerifyCodeStrGet = vmGetVerifyCodeStr.get();
                    }
            }
            if ((dirtyFlags & 0x902L) != 0) {

                    if (vm != null) {
                        // read vm.phoneErrorTipVisible
                        vmPhoneErrorTipVisible = vm.phoneErrorTipVisible;
                    }
                    updateRegistration(1, vmPhoneErrorTipVisible);


                    if (vmPhoneErrorTipVisible != null) {
                        // read vm.phoneErrorTipVisible.get()
                        vmPhoneErrorTipVisibleBoolean = vmPhoneErrorTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x904L) != 0) {

                    if (vm != null) {
                        // read vm.isCaptchShow
                        vmIsCaptchShow = vm.isCaptchShow;
                    }
                    // LiveData is registered through its own path, and it is observed only after a
                    // lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(2, vmIsCaptchShow);


                    if (vmIsCaptchShow != null) {
                        // read vm.isCaptchShow.getValue()
                        vmIsCaptchShowGetValue = vmIsCaptchShow.getValue();
                    }

                    // A null vm, a null LiveData or an unset value all unbox to false, so the
                    // captcha is then passed false.
                    vmIsCaptchShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsCaptchShowGetValue);
            }
            if ((dirtyFlags & 0x908L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateRegistration(3, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.get()
                        vmPhoneGet = vmPhone.get();
                    }
            }
            if ((dirtyFlags & 0x910L) != 0) {

                    if (vm != null) {
                        // read vm.getVerifyCodeStrColor
                        vmGetVerifyCodeStrColor = vm.getVerifyCodeStrColor;
                    }
                    updateRegistration(4, vmGetVerifyCodeStrColor);


                    if (vmGetVerifyCodeStrColor != null) {
                        // read vm.getVerifyCodeStrColor.get()
                        vmGetVerifyCodeStrColorGet = vmGetVerifyCodeStrColor.get();
                    }

                    // A missing colour unboxes to 0 before it reaches setTextColor.
                    vmGetVerifyCodeStrColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmGetVerifyCodeStrColorGet);
            }
            if ((dirtyFlags & 0x920L) != 0) {

                    if (vm != null) {
                        // read vm.confirmEnable
                        vmConfirmEnable = vm.confirmEnable;
                    }
                    updateRegistration(5, vmConfirmEnable);


                    if (vmConfirmEnable != null) {
                        // read vm.confirmEnable.get()
                        vmConfirmEnableBoolean = vmConfirmEnable.get();
                    }
            }
            if ((dirtyFlags & 0x940L) != 0) {

                    if (vm != null) {
                        // read vm.verifyCode
                        vmVerifyCode = vm.verifyCode;
                    }
                    updateRegistration(6, vmVerifyCode);


                    if (vmVerifyCode != null) {
                        // read vm.verifyCode.get()
                        vmVerifyCodeGet = vmVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x980L) != 0) {

                    if (vm != null) {
                        // read vm.verifycodeErrorTipVisible
                        vmVerifycodeErrorTipVisible = vm.verifycodeErrorTipVisible;
                    }
                    updateRegistration(7, vmVerifycodeErrorTipVisible);


                    if (vmVerifycodeErrorTipVisible != null) {
                        // read vm.verifycodeErrorTipVisible.get()
                        vmVerifycodeErrorTipVisibleBoolean = vmVerifycodeErrorTipVisible.get();
                    }
            }
        }
        // Runs for a verifyCode change, a new vm or a full rebind.
        if ((dirtyFlags & 0x940L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmVerifyCodeGet);
        }
        // Watchers and click listeners depend on no variable, so they are attached only on a full
        // invalidation and never reattached for a property change.
        if ((dirtyFlags & 0x800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback15);
            this.mboundView5.setOnClickListener(mCallback16);
            this.mboundView6.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x908L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPhoneGet);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmGetVerifyCodeStrGet);
        }
        if ((dirtyFlags & 0x910L) != 0) {

            this.mboundView4.setTextColor(vmGetVerifyCodeStrColorUnboxed);
        }
        if ((dirtyFlags & 0x980L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView5, vmVerifycodeErrorTipVisibleBoolean);
        }
        if ((dirtyFlags & 0x920L) != 0) {

            this.mboundView6.setEnabled(vmConfirmEnableBoolean);
        }
        if ((dirtyFlags & 0x904L) != 0) {

            CaptchaBindingAdapter.setCaptchaShow(this.tencentCaptchaView, vmIsCaptchShowUnboxed);
        }
        // 0xa00 is 0x800 plus 0x200: the callback is re-applied on a full rebind or after
        // setCallback.
        if ((dirtyFlags & 0xa00L) != 0) {

            CaptchaBindingAdapter.setCaptchaCallback(this.tencentCaptchaView, callback);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            VisibilityBindingAdapter.setVisible(this.tvErrorTip, vmPhoneErrorTipVisibleBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ClickCallback built in the constructor. mClick is read at click
        // time, so a null listener silently ignores the tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UpdatePasswordActions.Listener click = mClick;
                if (click != null) {
                    click.onGetVerifyCodeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UpdatePasswordActions.Listener click = mClick;
                if (click != null) {
                    click.onVerifyCodeTipClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UpdatePasswordActions.Listener click = mClick;
                if (click != null) {
                    click.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

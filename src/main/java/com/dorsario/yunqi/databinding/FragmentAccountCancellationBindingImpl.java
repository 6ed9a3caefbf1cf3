/*
 * Connects the account cancellation screen's views to an AccountCancellationViewModel and an
 * AccountCancellationActivity.ActionHandler. Five observable fields of the view model are
 * registered under local slots 0 to 4. A change to one of them sets a dirty bit and requests a
 * rebind, and executeBindings then reads only the dirty fields and pushes them into the views.
 * Text typed into etPassword flows back into the view model's verifyCode through an inverse
 * listener. Taps on the two text views reach the handler through numbered ClickCallback objects.
 * All shared state is the mDirtyFlags bit mask, which is read and written only under the binding's
 * own lock.
 */
package com.dorsario.yunqi.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsario.yunqi.ui.login.cancellation.AccountCancellationActivity;
import com.garneto.homekit.app.R;

import app.common.base.binding.callback.ClickCallback;
import com.dorsario.yunqi.ui.login.cancellation.AccountCancellationViewModel;

/**
 * Implements ClickCallback.Listener so that the two ClickCallback objects made in the constructor
 * can call back into _internalCallbackOnClick with their numeric id.
 */
public class FragmentAccountCancellationBindingImpl extends FragmentAccountCancellationBinding implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views that have an id but no binding expression their slots in the bindings array:
     * tv_title goes to slot 5 and divider_verifycode to slot 6, and the superclass constructor
     * then receives both.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.divider_verifycode, 6);
    }

    /**
     * mboundView3 shows getVerifyCodeStr in getVerifyCodeStrColor, and a tap on it leads to
     * requestVerifyCode; mboundView4 follows confirmEnable, and a tap on it leads to
     * cancelAccount.
     */
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback35;
    /**
     * Pending work as bits: 0x1 to 0x10 for the five observable fields in slot order, 0x20 for a
     * new view model, 0x40 for a new click handler and 0x80 for full invalidation.
     */
    private long mDirtyFlags;

    public FragmentAccountCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, which holds slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAccountCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable slots that updateRegistration uses in
        // executeBindings; bindings[6], [2], [1] and [5] fill the superclass view fields.
        super(bindingComponent, root, 5, (View) bindings[6], (EditText) bindings[2], (TextView) bindings[1], (TextView) bindings[5]);
        // Starts with every bit set, but invalidateAll at the end replaces this with 0x80, which
        // on its own still matches every mask in executeBindings.
        mDirtyFlags = -1L;

        // Clears the tag each bound view carried in the layout, once mapBindings has used it to
        // locate the view.
        etPassword.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);
        tvTip.setTag(null);

        // Links this binding to the root view so that the binding can later be looked up from that
        // view.
        setRootTag(root);

        // Ids 2 and 1 are the sourceId values that _internalCallbackOnClick switches on: 2 leads
        // to cancelAccount and 1 to requestVerifyCode.
        mCallback36 = new ClickCallback(this, 2);
        mCallback35 = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Runs when the user edits etPassword and copies the text into vm.verifyCode. If either the
     * view model or that field is null, the edit is dropped. Setting verifyCode fires
     * onChangeVmVerifyCode, so the next pass writes the same text back into etPassword.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String androidDataPasswordJavaLangStringAndroidTextTextViewGetText = TextViewBindingAdapter.getTextString(etPassword);
            AccountCancellationViewModel androidData = mVm;
            boolean androidDataJavaLangNull = false;
            // androidData.verifyCode
            androidx.databinding.ObservableField<java.lang.String> androidDataVerifyCode = null;

            androidDataJavaLangNull = (androidData) != (null);
            if (androidDataJavaLangNull) {
                androidDataVerifyCode = androidData.verifyCode;
                boolean androidDataVerifyCodeJavaLangNull = androidDataVerifyCode != null;
                if (androidDataVerifyCodeJavaLangNull) {
                    androidDataVerifyCode.set(androidDataPasswordJavaLangStringAndroidTextTextViewGetText);
                }
            }
        }
    };

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: earlier bits are discarded, but 0x80 is part of every
            // mask, so every view is refreshed anyway.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including 0x40 on its own from setClick, even though 0x40 matches no
            // mask in executeBindings and so changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 and 4 are the same ids that setVm and setClick pass to notifyPropertyChanged; any
        // other id returns false, so the caller knows that the variable does not belong to this
        // layout.
        if (12 == variableId) {
            setVm((AccountCancellationViewModel) variable);
        } else if (4 == variableId) {
            setClick((AccountCancellationActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts
        // to the type stored in that slot, so slots and cases must stay in the same order.
        switch (localFieldId) {
            case 0:
                return onChangeVmGetVerifyCodeStrColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeVmTip((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2:
                return onChangeVmGetVerifyCodeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeVmConfirmEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeVmVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmGetVerifyCodeStrColor(androidx.databinding.ObservableField<java.lang.Integer> VmGetVerifyCodeStrColor, int fieldId) {
        // fieldId 0 means the whole observable changed; notices for other property ids return
        // false and mark nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTip(androidx.databinding.ObservableField<android.text.SpannableString> VmTip, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmGetVerifyCodeStr(androidx.databinding.ObservableField<java.lang.String> VmGetVerifyCodeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmVerifyCode(androidx.databinding.ObservableField<java.lang.String> VmVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending rebind. Each view is refreshed only when its field's bit, 0x20 or 0x80 is
     * set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        // Takes a copy of the flags and clears them under the lock, so a change that arrives while
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AccountCancellationViewModel vm = mVm;
        SpannableString vmTip = null;
        String vmGetVerifyCodeStr = null;
        String vmVerifyCode = null;
        int vmGetVerifyCodeStrColorUnbox = 0;
        boolean vmConfirmEnableGet = false;

        // 0xbf is every bit except 0x40: a new click handler needs no view work, because the
        // handler is read only when a tap happens.
        if ((dirtyFlags & 0xbfL) != 0) {
            // Each field's mask is its own bit plus 0x20 and 0x80, so a new view model or a full
            // invalidation re-reads all five fields. For example, if only verifyCode changed,
            // dirtyFlags is 0x10 and only the 0xb0 block matches.
            if ((dirtyFlags & 0xa1L) != 0) {
                ObservableField<Integer> vmGetVerifyCodeStrColor1 = null;
                if (vm != null) {
                    vmGetVerifyCodeStrColor1 = vm.getVerifyCodeStrColor;
                }
                // Moves slot 0's listener onto the current view model's field and drops the one on
                // any previous field; a null field only unregisters.
                updateRegistration(0, vmGetVerifyCodeStrColor1);
                // safeUnbox turns a null Integer into 0, so a missing view model or color gives
                // text color 0, which is transparent.
                vmGetVerifyCodeStrColorUnbox = ViewDataBinding.safeUnbox(vmGetVerifyCodeStrColor1 != null ? vmGetVerifyCodeStrColor1.get() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableField<SpannableString> vmTip1 = null;
                if (vm != null) {
                    vmTip1 = vm.tip;
                }
                updateRegistration(1, vmTip1);
                if (vmTip1 != null) {
                    vmTip = vmTip1.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                ObservableField<String> vmGetVerifyCodeStr1 = null;
                if (vm != null) {
                    vmGetVerifyCodeStr1 = vm.getVerifyCodeStr;
                }
                updateRegistration(2, vmGetVerifyCodeStr1);
                if (vmGetVerifyCodeStr1 != null) {
                    vmGetVerifyCodeStr = vmGetVerifyCodeStr1.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                ObservableBoolean vmConfirmEnable = null;
                if (vm != null) {
                    vmConfirmEnable = vm.confirmEnable;
                }
                updateRegistration(3, vmConfirmEnable);
                if (vmConfirmEnable != null) {
                    // A missing view model or field leaves this false, so the confirm view stays
                    // disabled.
                    vmConfirmEnableGet = vmConfirmEnable.get();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                ObservableField<String> vmVerifyCode1 = null;
                if (vm != null) {
                    vmVerifyCode1 = vm.verifyCode;
                }
                updateRegistration(4, vmVerifyCode1);
                if (vmVerifyCode1 != null) {
                    vmVerifyCode = vmVerifyCode1.get();
                }
            }
        }

        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(etPassword, vmVerifyCode);
        }
        // Only a full invalidation attaches the text watcher and click listeners, so they are set
        // once rather than on every pass.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etPassword, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, (InverseBindingListener) etPasswordandroidTextAttrChanged);

            this.mboundView3.setOnClickListener(mCallback35);
            this.mboundView4.setOnClickListener(mCallback36);
        }
        // The text and the color of mboundView3 are applied separately, so a change to only the
        // color leaves the text untouched.
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(mboundView3, vmGetVerifyCodeStr);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.mboundView3.setTextColor(vmGetVerifyCodeStrColorUnbox);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.mboundView4.setEnabled(vmConfirmEnableGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(tvTip, vmTip);
        }
    }

    @Override
    public void setVm(@Nullable AccountCancellationViewModel Vm) {
        // The field is assigned before the bit is set, so the rebind that requestRebind schedules
        // reads the new view model.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable AccountCancellationActivity.ActionHandler Click) {
        // Sets only 0x40, so no view is rebound; a tap reads mClick, which picks up the new
        // handler.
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
                AccountCancellationActivity.ActionHandler clickF = mClick;
                boolean clickJavaLangNull = (clickF) != (null);
                if (clickJavaLangNull) {
                    clickF.cancelAccount();
                }
                break;
            }
            case 1: {
                AccountCancellationActivity.ActionHandler clickF1 = mClick;
                boolean clickJavaLangNull1 = (clickF1) != (null);
                if (clickJavaLangNull1) {
                    clickF1.requestVerifyCode();
                }
                break;
            }
        }
    }
}

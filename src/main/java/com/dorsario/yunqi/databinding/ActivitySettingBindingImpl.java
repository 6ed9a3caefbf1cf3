/*
 * Binds the settings screen layout, holding the root LinearLayoutCompat and three row layouts, and
 * wires each row's click to a method of the SettingClickHandler given through setClick. Setting
 * the handler marks a dirty bit and requests a rebind. executeBindings later reads and clears the
 * dirty bits under the object lock. When the handler bit or the full-rebind bit is set, it fills
 * three reusable listener objects with the current handler and attaches them to the rows. A null
 * handler leaves every row with a null click listener.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views looked up by id, so the four mapped views are
        // found without an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // click listeners, reused and rebound to the current click handler
    private CancelAccountClickListener mClickCancelAccountAndroidViewViewOnClickListener;
    private ChangePasswordClickListener mClickChangePasswordAndroidViewViewOnClickListener;
    private LogOutClickListener mClickLogOutAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root, and 1 to 3 are the change-password, experience and
        // log-out rows, in the order the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags are cleared once each view is held in a field. invalidateAll then schedules the
        // first bind, which attaches null listeners if setClick has not been called yet.
        this.llChangePassword.setTag(null);
        this.llExperience.setTag(null);
        this.llLogOut.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. It is assigned rather than ORed, since it
                // already covers every mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // for example, id 4 goes to setClick and returns true.
        if (12 == variableId) {
            setVm((com.dorsario.yunqi.ui.user.setting.SettingViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorsario.yunqi.ui.user.setting.SettingViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 tracks the click handler. It is ORed in so that a pending full rebind (0x4)
            // is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4, the same id that setVariable maps to the click
        // handler, before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setter that runs during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler click = mClick;
        com.dorsario.yunqi.databinding.ActivitySettingBindingImpl.ChangePasswordClickListener clickChangePasswordAndroidViewViewOnClickListener = null;
        com.dorsario.yunqi.databinding.ActivitySettingBindingImpl.CancelAccountClickListener clickCancelAccountAndroidViewViewOnClickListener = null;
        com.dorsario.yunqi.databinding.ActivitySettingBindingImpl.LogOutClickListener clickLogOutAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit 0x2 and the full-rebind bit 0x4. For example, after setClick
        // alone the flags are 0x2, and 0x2 & 0x6 is non-zero, so all three listeners are rebuilt.
        if ((dirtyFlags & 0x6L) != 0) {

            if (click != null) {
                // Each listener is created on first use and reused afterwards. setValue swaps in
                // the current handler and returns the listener itself, or null when the handler is
                // null.
                clickCancelAccountAndroidViewViewOnClickListener = (((mClickCancelAccountAndroidViewViewOnClickListener == null) ? (mClickCancelAccountAndroidViewViewOnClickListener = new com.dorsario.yunqi.databinding.ActivitySettingBindingImpl.CancelAccountClickListener()) : mClickCancelAccountAndroidViewViewOnClickListener).setValue(click));
                clickChangePasswordAndroidViewViewOnClickListener = (((mClickChangePasswordAndroidViewViewOnClickListener == null) ? (mClickChangePasswordAndroidViewViewOnClickListener = new com.dorsario.yunqi.databinding.ActivitySettingBindingImpl.ChangePasswordClickListener()) : mClickChangePasswordAndroidViewViewOnClickListener).setValue(click));
                clickLogOutAndroidViewViewOnClickListener = (((mClickLogOutAndroidViewViewOnClickListener == null) ? (mClickLogOutAndroidViewViewOnClickListener = new com.dorsario.yunqi.databinding.ActivitySettingBindingImpl.LogOutClickListener()) : mClickLogOutAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passing null listeners here clears the row clicks when no handler is set.
            this.llChangePassword.setOnClickListener(clickChangePasswordAndroidViewViewOnClickListener);
            // The experience row is wired to the cancel-account listener, which calls
            // onDeleteAccountClick.
            this.llExperience.setOnClickListener(clickCancelAccountAndroidViewViewOnClickListener);
            this.llLogOut.setOnClickListener(clickLogOutAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ChangePasswordClickListener implements android.view.View.OnClickListener{
        /**
         * The handler the listener forwards to; rebinding overwrites it instead of creating a new
         * listener.
         */
        public com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler value;
        public ChangePasswordClickListener setValue(com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onResetPasswordClick. value is non-null
            // whenever executeBindings attached this listener, because setValue(null) returns
            // null.
            this.value.onResetPasswordClick(arg0);
        }
    }
    public static class CancelAccountClickListener implements android.view.View.OnClickListener{
        public com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler value;
        public CancelAccountClickListener setValue(com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onDeleteAccountClick; executeBindings attaches this listener to
            // llExperience.
            this.value.onDeleteAccountClick(arg0);
        }
    }
    public static class LogOutClickListener implements android.view.View.OnClickListener{
        public com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler value;
        public LogOutClickListener setValue(com.dorsario.yunqi.ui.user.setting.SettingActivity.SettingClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the log-out row's click to onLogoutClick.
            this.value.onLogoutClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

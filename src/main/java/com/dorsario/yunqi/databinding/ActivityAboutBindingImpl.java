/*
 * Binds the about screen: it copies the view model's observable version name into a text view and
 * routes taps on four containers to the click handler. Setters and the observable callback only OR
 * bits into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits in
 * one locked step and updates only the views whose mask matches. Bit 0x1 marks a version-name
 * change, 0x2 a new view model, 0x4 a new handler and 0x8 a full invalidation, which both masks
 * include. The four nested listener classes are created once, cached in fields, and repointed at
 * the handler whenever a non-null one is bound.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsario.yunqi.ui.user.about.AboutActivity;
import com.garneto.homekit.app.R;

import app.kit.main.ui.user.about.AboutViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Puts the logo in slot 6 of the bindings array, after the six tagged views in slots 0 to
        // 5, which is why mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Created on first use and reused across rebinds, so a handler change only updates their
     * presenter field instead of allocating new listeners.
     */
    private ServiceAgreementClickListener mClickOnOpenServiceAgreementAndroidViewViewOnClickListener;
    private PrivacyPolicyClickListener mClickOnOpenPrivacyPolicyAndroidViewViewOnClickListener;
    private VersionClickListener mClickOnVersionDetectionAndroidViewViewOnClickListener;
    private CallClickListener mClickCallAndroidViewViewOnClickListener;
    // field value is dirty
    private long mDirtyFlags = -1L;

    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is reserved: slot 0, used for vm.versionName by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[6]);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        // Clears the tag mapBindings used to locate this view; the same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, since 0x8 is part of both the 0xb and
        // the 0xc mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller can tell the variable is not in this layout.
        if (12 == variableId) {
            setVm((AboutViewModel) variable);
        } else if (4 == variableId) {
            setClick((AboutActivity.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the slot registered for vm.versionName in executeBindings,
                // which is why this cast holds.
                return onChangeVmVersionName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClick(@Nullable AboutActivity.ClickHandler click) {
        this.mClick = click;
        synchronized (this) {
            // Only the listener branch tests this bit. Example: setClick alone leaves flags at
            // 0x4; 0x4 & 0xb is 0, so the text is untouched, while 0x4 & 0xc is 4, so listeners
            // are reassigned.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable AboutViewModel Vm) {
        super.mVm = Vm;
        synchronized (this) {
            // 0x2 is in mask 0xb only, so a new view model re-reads versionName and re-registers
            // its observer but leaves the click listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a change arriving while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String versionText = null;
        AboutViewModel vm = mVm;
        AboutActivity.ClickHandler click = mClick;
        ServiceAgreementClickListener serviceAgreementClickListener = null;
        VersionClickListener versionClickListener = null;
        PrivacyPolicyClickListener privacyPolicyClickListener = null;
        CallClickListener callClickListener = null;

        if ((dirtyFlags & 0xbL) != 0) {
            ObservableField<String> vmVersionName = null;

            if (vm != null) {
                // read vm.versionName
                vmVersionName = vm.versionName;
            }
            // Moves the change observer from any previously watched field to this one, or drops it
            // when the value is null, so later set calls on versionName reach onFieldChange.
            updateRegistration(0, vmVersionName);

            // String concatenation turns a null view model or a null value into the text null
            // after the fixed prefix.
            versionText = "当前版本：V" + (vmVersionName != null ? vmVersionName.get() : null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null handler the four locals stay null, so the block below removes every
            // container's click listener.
            if (click != null) {
                // read presenter::onAgreementClick
                mClickOnOpenServiceAgreementAndroidViewViewOnClickListener = (mClickOnOpenServiceAgreementAndroidViewViewOnClickListener == null) ? new ServiceAgreementClickListener()
                        : mClickOnOpenServiceAgreementAndroidViewViewOnClickListener;
                // setPresenter returns the listener itself for a non-null handler, and that return
                // value is what gets attached to the view.
                serviceAgreementClickListener = mClickOnOpenServiceAgreementAndroidViewViewOnClickListener.setPresenter(click);

                mClickOnVersionDetectionAndroidViewViewOnClickListener = (mClickOnVersionDetectionAndroidViewViewOnClickListener == null) ? new VersionClickListener()
                        : mClickOnVersionDetectionAndroidViewViewOnClickListener;
                versionClickListener = mClickOnVersionDetectionAndroidViewViewOnClickListener.setPresenter(click);
                mClickOnOpenPrivacyPolicyAndroidViewViewOnClickListener = (mClickOnOpenPrivacyPolicyAndroidViewViewOnClickListener == null) ? new PrivacyPolicyClickListener()
                        : mClickOnOpenPrivacyPolicyAndroidViewViewOnClickListener;
                privacyPolicyClickListener = mClickOnOpenPrivacyPolicyAndroidViewViewOnClickListener.setPresenter(click);
                mClickCallAndroidViewViewOnClickListener = (mClickCallAndroidViewViewOnClickListener == null) ? new CallClickListener()
                        : mClickCallAndroidViewViewOnClickListener;

                callClickListener = mClickCallAndroidViewViewOnClickListener.setPresenter(click);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Containers 1 to 4 map to call, service agreement, privacy policy and version check;
            // passing null removes the listener.
            this.mboundView1.setOnClickListener(callClickListener);
            this.mboundView2.setOnClickListener(serviceAgreementClickListener);
            this.mboundView3.setOnClickListener(privacyPolicyClickListener);
            this.mboundView4.setOnClickListener(versionClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, versionText);
        }
    }

    private boolean onChangeVmVersionName(ObservableField<String> VmVersionName, int fieldId) {
        // Field id 0 is the whole-value notification an ObservableField sends from set; other ids
        // return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    public static class ServiceAgreementClickListener implements android.view.View.OnClickListener {
        public AboutActivity.ClickHandler presenter;

        /**
         * Returns null for a null handler so the result can go straight into setOnClickListener
         * and clear the view's listener.
         */
        public ServiceAgreementClickListener setPresenter(AboutActivity.ClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // presenter is non-null whenever this instance is attached, because executeBindings
            // attaches it only after setPresenter with a non-null handler.
            presenter.onAgreementClick(arg0);
        }
    }

    public static class PrivacyPolicyClickListener implements android.view.View.OnClickListener {
        public AboutActivity.ClickHandler presenter;

        public PrivacyPolicyClickListener setPresenter(AboutActivity.ClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onPrivacyClick(arg0);
        }
    }

    public static class VersionClickListener implements android.view.View.OnClickListener {
        public AboutActivity.ClickHandler presenter;

        public VersionClickListener setPresenter(AboutActivity.ClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onCheckUpdateClick(arg0);
        }
    }

    public static class CallClickListener implements android.view.View.OnClickListener {
        public AboutActivity.ClickHandler presenter;

        public CallClickListener setPresenter(AboutActivity.ClickHandler value) {
            this.presenter = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            presenter.onCallClick(arg0);
        }
    }
}

/*
 * Implements the space management binding with six dirty bits: right title changed 0x1, empty flag
 * changed 0x2, view model 0x4, click handler 0x8, refresh listener 0x10 and full rebind 0x20. The
 * view model's rightTitle and isEmpty observables are registered as local fields 0 and 1, so their
 * change events return through onFieldChange and set 0x1 or 0x2. Setters and observable changes
 * only mark bits and request a rebind. executeBindings then pushes only the values whose bits are
 * set onto the app bar, the load error view and the refresh layout.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

public class ActivitySpaceManagementBindingImpl extends ActivitySpaceManagementBinding implements com.dorsario.yunqi.generated.callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyView is located by id, at slot 4, because none of its properties are bound. The
        // other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyView, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.CustomAppBarLayout mboundView1;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.LoadErrorView mboundView3;
    // click listener, reused and rebound to the current click handler
    private AppBarRightClickListener mClickOnAppBarRightClickAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public ActivitySpaceManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 app bar, 2 refresh layout, 3 load error view and 4 the recycler
        // view placed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpaceManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching registration ids 0 (rightTitle) and 1 (isEmpty) in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorsario.yunqi.ui.widgets.CustomAppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.dorsario.yunqi.ui.widgets.LoadErrorView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.dorsario.yunqi.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone makes every branch of executeBindings run, including the one-time
                // load error button hookup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12, 4 and 10 match the property ids notified by setVm, setClick and
        // setRefreshLoadMoreListener; other ids return false.
        if (12 == variableId) {
            setVm((com.dorsario.yunqi.ui.user.space.SpaceManagementViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((com.dorsario.yunqi.ui.user.space.SpaceManagementActivity.SortClickHandler) variable);
        }
        else if (10 == variableId) {
            setRefreshLoadMoreListener((d.g.a.b.b.c.h_2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorsario.yunqi.ui.user.space.SpaceManagementViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 makes both observable branches re-read and re-register the fields of the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.dorsario.yunqi.ui.user.space.SpaceManagementActivity.SortClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 affects only the app bar's right-text listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setRefreshLoadMoreListener(@Nullable d.g.a.b.b.c.h_2 RefreshLoadMoreListener) {
        this.mRefreshLoadMoreListener = RefreshLoadMoreListener;
        synchronized(this) {
            // Bit 0x10 only re-applies the refresh/load-more listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRightTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeVmRightTitle(androidx.databinding.ObservableField<java.lang.String> VmRightTitle, int fieldId) {
        // Returning true reports a relevant change. For example, a new rightTitle value sets bit
        // 0x1, and only the right-text branch reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEmpty(androidx.databinding.ObservableBoolean VmIsEmpty, int fieldId) {
        // Same pattern for isEmpty, which sets bit 0x2 so that only the button visibility branch
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes made during this pass
            // set bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRightTitleGet = null;
        com.dorsario.yunqi.ui.user.space.SpaceManagementViewModel vm = mVm;
        com.dorsario.yunqi.ui.user.space.SpaceManagementActivity.SortClickHandler click = mClick;
        boolean vmIsEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmRightTitle = null;
        d.g.a.b.b.c.h_2 refreshLoadMoreListener = mRefreshLoadMoreListener;
        androidx.databinding.ObservableBoolean vmIsEmpty = null;
        com.dorsario.yunqi.databinding.ActivitySpaceManagementBindingImpl.AppBarRightClickListener clickOnAppBarRightClickAndroidViewViewOnClickListener = null;

        // 0x27 groups every cause of a view-model value change: full rebind, new view model, or
        // either observable.
        if ((dirtyFlags & 0x27L) != 0) {

            // 0x25 is full rebind | view model | rightTitle. For example, flags of 0x4 after setVm
            // give 0x4 & 0x25 = 0x4, so the title is re-read and re-observed.
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // With a null view model, vmRightTitle stays null, so no observable is
                    // registered in slot 0 and the text is bound as null.
                    vmRightTitle = vm.rightTitle;
                }
                // observe the right title so later changes trigger a rebind
                updateRegistration(0, vmRightTitle);

                if (vmRightTitle != null) {
                    vmRightTitleGet = vmRightTitle.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // A null view model or a null observable leaves vmIsEmptyGet false.
                    vmIsEmpty = vm.isEmpty;
                }
                // Slot 1 routes isEmpty changes to onChangeVmIsEmpty.
                updateRegistration(1, vmIsEmpty);

                if (vmIsEmpty != null) {
                    vmIsEmptyGet = vmIsEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            if (click != null) {
                // One listener is reused and rebound to the current handler. A null handler leaves
                // the local null, so the app bar's right-text click is cleared.
                clickOnAppBarRightClickAndroidViewViewOnClickListener = (((mClickOnAppBarRightClickAndroidViewViewOnClickListener == null) ? (mClickOnAppBarRightClickAndroidViewViewOnClickListener = new com.dorsario.yunqi.databinding.ActivitySpaceManagementBindingImpl.AppBarRightClickListener()) : mClickOnAppBarRightClickAndroidViewViewOnClickListener).setValue(click));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs only for bits in 0x25, so a change to the click handler alone does not reset
            // the title.
            this.mboundView1.setRightText(vmRightTitleGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView1.setRightTextClick(clickOnAppBarRightClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind (0x20), because mCallback19 never changes and looks up
            // mClick itself when clicked.
            com.dorsario.yunqi.ui.widgets.LoadErrorView.setBtnClickListener(this.mboundView3, this.mCallback19);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Runs on a full rebind, a new view model or an isEmpty change; the value passed is
            // false when no view model is set.
            com.dorsario.yunqi.binding.adapter.VisibilityBindingAdapter.setBtnVisible(this.mboundView3, vmIsEmptyGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // 0x30 is full rebind | listener bit; a null listener is passed on as is.
            com.dorsario.yunqi.binding.adapter.RefreshBindingAdapter2.setRefreshLoadMoreListener(this.smartRefreshLayout, refreshLoadMoreListener);
        }
    }
    // Listener Stub Implementations
    public static class AppBarRightClickListener implements android.view.View.OnClickListener{
        public com.dorsario.yunqi.ui.user.space.SpaceManagementActivity.SortClickHandler value;
        public AppBarRightClickListener setValue(com.dorsario.yunqi.ui.user.space.SpaceManagementActivity.SortClickHandler value) {
            this.value = value;
            // Returns null for a null handler so that the caller binds no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the app bar's right-text click to onSortClick.
            this.value.onSortClick(arg0);
        }
    }
    // callback impls
    @Override // com.dorsario.yunqi.generated.callback.ClickCallback.Listener
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        com.dorsario.yunqi.ui.user.space.SpaceManagementActivity.SortClickHandler click = mClick;

        // sourceId is not checked, since mCallback19 with id 1 is the only callback. With no
        // handler set, the click is ignored.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {

            click.onRefreshFinished();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

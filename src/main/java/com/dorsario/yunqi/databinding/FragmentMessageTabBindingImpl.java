/*
 * Binds the message tab layout by driving its app bar. The bar gets a fixed right-hand icon, a
 * title taken from the observable vm.title, and a click listener that passes the clicked view to
 * the handler's onRightClick. Setters and the title observable set bits in mDirtyFlags, and
 * executeBindings reads and clears them under the lock before touching any view. The
 * SlidingTabLayout and ViewPager are only handed to the superclass; no expressions bind them.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import core.platform.app.ui.message.tab.MessageTabActions;
import core.platform.app.ui.message.tab.MessageTabViewModel;

public class FragmentMessageTabBindingImpl extends FragmentMessageTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these two views are found by id, in slots 2 and 3. Slot 0 (the root) and slot 1
        // (the app bar) make up the rest of the 4 slots.
        sViewsWithIds.put(R.id.slidingTabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.CustomAppBarLayout mboundView1;
    // listeners
    private com.dorsario.yunqi.databinding.FragmentMessageTabBindingImpl.AppBarRightClickListener mClickOnAppBarRightClickAndroidViewViewOnClickListener;

    public FragmentMessageTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessageTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, which updateRegistration fills with vm.title.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dorsario.yunqi.ui.widgets.CustomAppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is in the masks 0xb, 0xc and 0x8, so the first
                // pass sets the title, the listener and the icon.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is vm and 4 is click. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (12 == variableId) {
            setVm((MessageTabViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((MessageTabActions.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MessageTabViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 appears only in the mask 0xb, so a new view model re-reads and re-registers
            // vm.title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable MessageTabActions.ClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // 0x4 appears only in the mask 0xc, so a new handler only replaces the app bar's
            // right-click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField reports when set; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorsario.yunqi.databinding.FragmentMessageTabBindingImpl.AppBarRightClickListener clickClickListener = null;
        java.lang.String vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitleGet = null;
        MessageTabViewModel vm = mVm;
        MessageTabActions.ClickHandler click = mClick;

        // 0xb combines the title bit, the vm bit and the full-rebind bit. Example: when vm.title
        // fires, dirtyFlags is 0x1, so only setTitle runs.
        if ((dirtyFlags & 0xbL) != 0) {
                    // read vm.title
                    vmTitleGet = null;
                    if (vm != null) {
                        // read vm.title
                        vmTitleGet = vm.title;
                    }
                    updateRegistration(0, vmTitleGet);


                    if (vmTitleGet != null) {
                        // read vm.title.get()
                        vmTitle = vmTitleGet.get();
                    }
        }
        // The listener object is reused across passes. When click is null, clickClickListener
        // stays null and setRightImgClick receives null.
        if ((0xcL & dirtyFlags) != 0 && click != null) {
            // reuse the cached listener instance
            clickClickListener = mClickOnAppBarRightClickAndroidViewViewOnClickListener;
            if (clickClickListener == null) {
                clickClickListener = new AppBarRightClickListener();
                mClickOnAppBarRightClickAndroidViewViewOnClickListener = clickClickListener;
            }
            clickClickListener = clickClickListener.setValue(click);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The icon never changes, so it is set only on a full rebind.
            this.mboundView1.setRightImg(R.mipmap.icon_toolbar_del);
        }
        if ((0xcL & dirtyFlags) != 0) {
            this.mboundView1.setRightImgClick(clickClickListener);
        }
        if ((0xbL & dirtyFlags) != 0) {
            this.mboundView1.setTitle(vmTitle);
        }
    }
    // Listener Stub Implementations
    public static class AppBarRightClickListener implements android.view.View.OnClickListener{
        public MessageTabActions.ClickHandler value;
        public AppBarRightClickListener setValue(MessageTabActions.ClickHandler value) {
            // Returning null for a null handler lets the caller pass null to the view instead of a
            // listener that holds no handler.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler that was stored by the most recent binding
            // pass.
            this.value.onRightClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}

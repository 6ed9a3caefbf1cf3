/*
 * Binds the scene layout to a SceneViewModel, a SceneAdapter, a page-change callback and a
 * SceneClickHandler. Setters and observable callbacks set bits in mDirtyFlags, and executeBindings
 * takes and clears those bits. It then re-reads only the affected view-model ints (page index and
 * two tab text colours) and passes them, the adapter and the callback to the ViewPager2 and the
 * two tab texts. Four ClickCallback ids route clicks from the recommend tab, the custom tab, the
 * create icon and the image view to the handler, which is looked up on each click.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jiguang.sdk.R;

import app.common.core.binding.adapter.VisibilityBindingAdapter;
import app.common.core.generated.callback.ClickCallback;
import app.common.core.ui.scene.DeviceFragment;
import app.common.core.ui.scene.SceneViewModel;
import app.common.core.ui.scene.adapter.SceneAdapter;

public class FragmentSceneBindingImpl extends FragmentSceneBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings locates views only through tags and
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only divider lacks a binding expression and is found by id into slot 6; slots 0 to 5 hold
     * the views tied to expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;

    public FragmentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots cover the highest index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match cases 0 to 2 in onFieldChange and the slot numbers given to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.ivSceneCreate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCustom.setTag(null);
        this.tvRecommend.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 1);
        mCallback28 = new ClickCallback(this, 2);
        mCallback29 = new ClickCallback(this, 3);
        mCallback30 = new ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Each mask in executeBindings contains 0x80, so this one bit forces every value
                // to be read and the click listeners to be set.
                mDirtyFlags = 0x80L;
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
        // Ids 12, 1, 4 and 3 are vm, adapter, click and callback; an unknown id returns false and
        // leaves every field unchanged.
        if (12 == variableId) {
            setVm((SceneViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((SceneAdapter) variable);
        }
        else if (4 == variableId) {
            setClick((DeviceFragment.SceneClickHandler) variable);
        }
        else if (3 == variableId) {
            setCallback((androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SceneViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x89, 0x8a and 0x8c, so a new view model re-reads the page
            // index and both colours and moves their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable SceneAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x40 is tested only by mask 0xc0, so a new callback re-runs bindCallback and nothing
            // else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable DeviceFragment.SceneClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings tests 0x20; the handler is read from mClick at click
            // time.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration, and slot n marks bit 1<<n, for
        // example customTextColor in slot 2 marks 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPageIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmRecommendTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmCustomTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPageIndex(androidx.databinding.ObservableInt VmPageIndex, int fieldId) {
        // Only fieldId 0 marks the page index dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecommendTextColor(androidx.databinding.ObservableInt VmRecommendTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCustomTextColor(androidx.databinding.ObservableInt VmCustomTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceneViewModel vm = mVm;
        int vmPageIndexGet = 0;
        int vmRecommendTextColorGet = 0;
        int vmCustomTextColorGet = 0;
        SceneAdapter adapter = mAdapter;
        androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback callback = mCallback;
        androidx.databinding.ObservableInt vmPageIndex = null;
        androidx.databinding.ObservableInt vmRecommendTextColor = null;
        androidx.databinding.ObservableInt vmCustomTextColor = null;

        // 0x8f is startup, vm and the three field bits; a change to only adapter, click or
        // callback skips reading the view model.
        if ((dirtyFlags & 0x8fL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                    if (vm != null) {
                        // read vm.pageIndex
                        vmPageIndex = vm.pageIndex;
                    }
                    // Registering null in slot 0 releases the observer on an earlier pageIndex,
                    // for example after vm is set to null.
                    updateRegistration(0, vmPageIndex);

                    // With a null vm or pageIndex, the index stays 0 and bindCurrentItem receives
                    // 0.
                    if (vmPageIndex != null) {
                        // read vm.pageIndex.get()
                        vmPageIndexGet = vmPageIndex.get();
                    }
                }
            if ((dirtyFlags & 0x8aL) != 0) {
                    if (vm != null) {
                        // read vm.recommendTextColor
                        vmRecommendTextColor = vm.recommendTextColor;
                    }
                    updateRegistration(1, vmRecommendTextColor);

                    if (vmRecommendTextColor != null) {
                        // read vm.recommendTextColor.get()
                        vmRecommendTextColorGet = vmRecommendTextColor.get();
                    }
                }
            if ((dirtyFlags & 0x8cL) != 0) {
                    if (vm != null) {
                        // read vm.customTextColor
                        vmCustomTextColor = vm.customTextColor;
                    }
                    updateRegistration(2, vmCustomTextColor);

                    if (vmCustomTextColor != null) {
                        // read vm.customTextColor.get()
                        vmCustomTextColorGet = vmCustomTextColor.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are set only on the 0x80 pass, because they depend on no variable.
            this.ivSceneCreate.setOnClickListener(mCallback29);
            this.mboundView4.setOnClickListener(mCallback30);
            this.tvCustom.setOnClickListener(mCallback28);
            this.tvRecommend.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            // With a null vm or field the colour stays 0, which as an ARGB int is fully
            // transparent.
            this.tvCustom.setTextColor(vmCustomTextColorGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.tvRecommend.setTextColor(vmRecommendTextColorGet);
        }
        // 0x90 is startup plus adapter, so only a new adapter or a full rebind calls bindAdapter;
        // view-model changes do not.
        if ((dirtyFlags & 0x90L) != 0) {

            VisibilityBindingAdapter.bindAdapter(this.vp, adapter);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            VisibilityBindingAdapter.bindCallback(this.vp, callback);
        }
        // Within one pass this runs after bindAdapter and bindCallback, so on the first pass the
        // pager receives its adapter and callback before the page index.
        if ((dirtyFlags & 0x89L) != 0) {

            VisibilityBindingAdapter.bindCurrentItem(this.vp, vmPageIndexGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                DeviceFragment.SceneClickHandler click = mClick;



                // mClick is read once per click; with no handler set the tab click is ignored, and
                // the same holds for the three other cases.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onRecommendClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                DeviceFragment.SceneClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onCustomClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                DeviceFragment.SceneClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onCreateClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                DeviceFragment.SceneClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    click.onImageClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pageIndex
        flag 1 (0x2L): vm.recommendTextColor
        flag 2 (0x4L): vm.customTextColor
        flag 3 (0x8L): vm
        flag 4 (0x10L): adapter
        flag 5 (0x20L): click
        flag 6 (0x40L): callback
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Binds the full-screen video layout to a DeviceVideoViewModel and a VideoFullScreenActions
 * handler. Changes to the view model's six observables, registered under local field ids 0 to 5,
 * set the low flag bits. setVm and setClick set bits 0x40 and 0x80, and invalidateAll sets 0x100.
 * executeBindings reads only the observables whose masks match and pushes loading, record icon,
 * action, snapshot and animation state into the views through the binding adapters. Taps go
 * through six ClickCallback instances, each tagged with a source id, back into
 * _internalCallbackOnClick, which forwards to whatever handler is stored when the tap happens.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.binding.adapter.VisibilityBindingAdapter;
import com.dorsario.yunqi.generated.callback.ClickCallback;
import com.dorsario.yunqi.ui.device_drawer.video.DeviceVideoViewModel;
import com.dorsario.yunqi.ui.device_drawer.video.VideoFullScreenActivity;
import com.garneto.homekit.app.R;

/**
 * Implements ClickCallback.Listener so the callbacks created in the constructor can report taps
 * back to this binding.
 */
public class ActivityVideoFullScreenBindingImpl extends ActivityVideoFullScreenBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take slots 8 and 9, after slots 0 to 7, which hold the
        // bound views.
        sViewsWithIds.put(R.id.bg, 8);
        sViewsWithIds.put(R.id.video_view, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Loading image: its visibility follows vm.isLoading and its animation follows vm.animation.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Snapshot preview container whose visibility follows vm.snapPrewVisible.
     */
    @NonNull
    private final com.dorsario.yunqi.ui.widgets.RoundRadiusLayout mboundView6;
    /**
     * Shows the vm.snapPrew bitmap; tapping it calls viewSnapshot.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Each listener is created once in the constructor; the number in a field's name is not its
     * source id (mCallback11 uses id 5).
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback7;

    public ActivityVideoFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a ten-element array indexed 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVideoFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per view-model observable; the superclass takes bg and videoView
        // from slots 8 and 9 and the full, record, reverse and snapshot buttons from slots 5, 3, 4
        // and 2.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.TextureView) bindings[9]
            );
        this.ivFull.setTag(null);
        this.ivRecord.setTag(null);
        this.ivReverse.setTag(null);
        this.ivSnap.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.dorsario.yunqi.ui.widgets.RoundRadiusLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // The listeners are built after every view is captured, and invalidateAll runs last so
        // that the first pass attaches them.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickCallback(this, 5);
        // Source ids: 1 root layout, 2 snapshot button, 3 record, 4 reverse, 5 full, 6 preview
        // image, matching how executeBindings attaches them.
        mCallback8 = new ClickCallback(this, 2);
        mCallback12 = new ClickCallback(this, 6);
        mCallback10 = new ClickCallback(this, 4);
        mCallback9 = new ClickCallback(this, 3);
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x100 alone, which every mask in executeBindings
                // includes, so one pass re-reads all observables and attaches the click listeners
                // again.
                mDirtyFlags = 0x100L;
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

    /**
     * Id 12 sets vm and id 4 sets click; any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((DeviceVideoViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((VideoFullScreenActivity.VideoFullScreenActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DeviceVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every vm-derived mask, so a new view model causes all six observables
            // to be re-read and re-registered.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setClick(@Nullable VideoFullScreenActivity.VideoFullScreenActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x80 is in no mask of executeBindings, so this rebind updates no view; taps
            // still use the new handler because _internalCallbackOnClick reads mClick at tap time.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Maps a local field slot to its flag bit: slots 0 to 5 set bits 0x1 to 0x20 in order, and any
     * other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRecordIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeVmActionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmSnapPrewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSnapPrew((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 5 :
                return onChangeVmAnimation((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change reported when the value is set, marks the flag; the
     * five handlers below follow the same rule.
     */
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> VmRecordIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmActionVisible(androidx.databinding.ObservableBoolean VmActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnapPrewVisible(androidx.databinding.ObservableBoolean VmSnapPrewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnapPrew(androidx.databinding.ObservableField<android.graphics.Bitmap> VmSnapPrew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimation(androidx.databinding.ObservableField<android.view.animation.Animation> VmAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags atomically, so changes made during this pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When vm or an observable is null, booleans fall back to false and the drawable,
        // animation and bitmap fall back to null.
        boolean vmIsLoadingGet = false;
        androidx.databinding.ObservableBoolean vmActionVisible = null;
        android.graphics.drawable.Drawable vmRecordIconGet = null;
        DeviceVideoViewModel vm = mVm;
        android.view.animation.Animation vmAnimationGet = null;
        androidx.databinding.ObservableBoolean vmSnapPrewVisible = null;
        boolean vmSnapPrewVisibleGet = false;
        androidx.databinding.ObservableField<android.view.animation.Animation> vmAnimation = null;
        boolean vmActionVisibleGet = false;
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmRecordIcon = null;
        androidx.databinding.ObservableField<android.graphics.Bitmap> vmSnapPrew = null;
        android.graphics.Bitmap vmSnapPrewGet = null;

        // 0x161 = 0x100 | 0x40 | 0x20 | 0x01: isLoading is read when it changes and also when
        // vm.animation changes, because setAnimation below needs the loading state as well.
        if ((dirtyFlags & 0x161L) != 0) {

                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                }
                updateRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    vmIsLoadingGet = vmIsLoading.get();
                }
        }
        if ((dirtyFlags & 0x142L) != 0) {

                if (vm != null) {
                    // read vm.recordIcon
                    vmRecordIcon = vm.recordIcon;
                }
                updateRegistration(1, vmRecordIcon);


                if (vmRecordIcon != null) {
                    // read vm.recordIcon.get()
                    vmRecordIconGet = vmRecordIcon.get();
                }
        }
        // Same mask as isLoading. For example, dirty 0x20 gives 0x20 & 0x161 = 0x20, so this block
        // and the isLoading block run, while the setVisible call under mask 0x141 is skipped.
        if ((dirtyFlags & 0x161L) != 0) {

                if (vm != null) {
                    // read vm.animation
                    vmAnimation = vm.animation;
                }
                updateRegistration(5, vmAnimation);


                if (vmAnimation != null) {
                    // read vm.animation.get()
                    vmAnimationGet = vmAnimation.get();
                }
        }
        if ((dirtyFlags & 0x144L) != 0) {

                if (vm != null) {
                    // read vm.actionVisible
                    vmActionVisible = vm.actionVisible;
                }
                updateRegistration(2, vmActionVisible);


                if (vmActionVisible != null) {
                    // read vm.actionVisible.get()
                    vmActionVisibleGet = vmActionVisible.get();
                }
        }
        if ((dirtyFlags & 0x148L) != 0) {

                if (vm != null) {
                    // read vm.snapPrewVisible
                    vmSnapPrewVisible = vm.snapPrewVisible;
                }
                updateRegistration(3, vmSnapPrewVisible);


                if (vmSnapPrewVisible != null) {
                    // read vm.snapPrewVisible.get()
                    vmSnapPrewVisibleGet = vmSnapPrewVisible.get();
                }
        }
        if ((dirtyFlags & 0x150L) != 0) {

                if (vm != null) {
                    // read vm.snapPrew
                    vmSnapPrew = vm.snapPrew;
                }
                updateRegistration(4, vmSnapPrew);


                if (vmSnapPrew != null) {
                    // read vm.snapPrew.get()
                    vmSnapPrewGet = vmSnapPrew.get();
                }
        }
        // Click listeners are attached only on a full invalidation; they never need replacing,
        // since they hold no handler of their own.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivFull.setOnClickListener(mCallback11);
            this.ivRecord.setOnClickListener(mCallback9);
            this.ivReverse.setOnClickListener(mCallback10);
            this.ivSnap.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback7);
            this.mboundView7.setOnClickListener(mCallback12);
        }
        // All four action buttons share one visibility, vm.actionVisible.
        if ((dirtyFlags & 0x144L) != 0) {

            VisibilityBindingAdapter.setVisible(this.ivFull, vmActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.ivRecord, vmActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.ivReverse, vmActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.ivSnap, vmActionVisibleGet);
        }
        // The record button's image follows vm.recordIcon; null is passed through when vm or the
        // field is null.
        if ((dirtyFlags & 0x142L) != 0) {

            android.widget.ImageView viewVmRecordIconGetImageViewAndroidGraphicsDrawableDrawable = this.ivRecord;
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(viewVmRecordIconGetImageViewAndroidGraphicsDrawableDrawable, vmRecordIconGet);
        }
        // Mask 0x141 leaves out the animation bit, so an animation change alone does not reapply
        // this visibility.
        if ((dirtyFlags & 0x141L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView1, vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x161L) != 0) {

            // Receives both the animation and the loading state, and runs when either of them
            // changes.
            VisibilityBindingAdapter.setAnimation(this.mboundView1, vmAnimationGet, vmIsLoadingGet);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView6, vmSnapPrewVisibleGet);
        }
        // Puts the snapshot bitmap into the preview image, or null when vm or the bitmap is
        // absent.
        if ((dirtyFlags & 0x150L) != 0) {

            VisibilityBindingAdapter.setImageBitmap(this.mboundView7, vmSnapPrewGet);
        }
    }
    /**
     * Shared entry point for all six click callbacks; sourceId selects the action. mClick is read
     * once per tap, and a null handler makes the tap do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the root layout, which calls toggleFlag.
            case 1: {
                VideoFullScreenActivity.VideoFullScreenActions click = mClick;
                boolean clickJavaLangObjectNull = (click) != null;

                if (clickJavaLangObjectNull) {
                    click.toggleFlag();
                }
                break;
            }
            // Source 2 is the snapshot button, which calls requestStoragePermission.
            case 2: {
                VideoFullScreenActivity.VideoFullScreenActions click = mClick;
                boolean clickJavaLangObjectNull = (click) != null;

                if (clickJavaLangObjectNull) {
                    click.requestStoragePermission();
                }
                break;
            }
            // Source 3 is the record button.
            case 3: {
                VideoFullScreenActivity.VideoFullScreenActions click = mClick;
                boolean clickJavaLangObjectNull = (click) != null;

                if (clickJavaLangObjectNull) {
                    click.toggleRecord();
                }
                break;
            }
            // Source 4 is the reverse button.
            case 4: {
                VideoFullScreenActivity.VideoFullScreenActions click = mClick;
                boolean clickJavaLangObjectNull = (click) != null;

                if (clickJavaLangObjectNull) {
                    click.toggleReverse();
                }
                break;
            }
            // Source 5 is ivFull, whose tap calls close.
            case 5: {
                VideoFullScreenActivity.VideoFullScreenActions click = mClick;
                boolean clickJavaLangObjectNull = (click) != null;

                if (clickJavaLangObjectNull) {
                    click.close();
                }
                break;
            }
            // Source 6 is the preview image, which calls viewSnapshot.
            case 6: {
                VideoFullScreenActivity.VideoFullScreenActions click = mClick;
                boolean clickJavaLangObjectNull = (click) != null;

                if (clickJavaLangObjectNull) {
                    click.viewSnapshot();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm.recordIcon
        flag 2 (0x4L): vm.actionVisible
        flag 3 (0x8L): vm.snapPrewVisible
        flag 4 (0x10L): vm.snapPrew
        flag 5 (0x20L): vm.animation
        flag 6 (0x40L): vm
        flag 7 (0x80L): click
        flag 8 (0x100L): null
    flag mapping end*/
}

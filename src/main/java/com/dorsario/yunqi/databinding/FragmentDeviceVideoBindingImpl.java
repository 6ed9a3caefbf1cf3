/*
 * Binds a device video screen's views to a DeviceVideoViewModel and a
 * DeviceVideoActions.ClickListener. Each observable field of the view model is registered through
 * updateRegistration under a local id from 0 to 10. A change arrives in onFieldChange, which sets
 * that id's bit in mDirtyFlags; setVm and setClick set bits 11 and 12 and request a rebind.
 * executeBindings takes and clears the bits, then re-reads and pushes to the views only the values
 * whose masks match. Clicks on ten views go through ClickCallback objects into
 * _internalCallbackOnClick, which dispatches by id to the click listener current at that moment.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.widgets.RoundRadiusLayout;
import com.garneto.homekit.app.R;

import app.home.kit.base.binding.VisibilityBindingAdapter;
import app.home.kit.callback.click.ClickCallback;
import app.home.kit.ui.device.video.DeviceVideoActions;
import app.home.kit.ui.device.video.DeviceVideoViewModel;

/**
 * Implements ClickCallback.Listener so that all ten ClickCallback objects built in the constructor
 * report back to this same instance.
 */
public class FragmentDeviceVideoBindingImpl extends FragmentDeviceVideoBinding implements ClickCallback.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but are not bound to data; the value is the slot they take in the
     * bindings array, so bg_top lands in slot 18 and video_view in slot 19, which the private
     * constructor passes on as the second and last views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg_top, 18);
        sViewsWithIds.put(R.id.video_view, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bound views with no public field: the number in each name is the slot it was read from in
     * the bindings array, for example mboundView12 comes from bindings[12].
     */
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView15;
    @NonNull
    private final RoundRadiusLayout mboundView16;
    @NonNull
    private final ImageView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Each listener is built once in the constructor and is never replaced; the number in the name
     * differs from the id it carries, for example mCallback57 is built with id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the view tree under root and fills an array of 20 slots, indexes 0 to 19,
     * one for each view that the private constructor reads.
     */
    public FragmentDeviceVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to super is the count of observable fields, matching the cases 0 to 10 of
     * onFieldChange and the ids given to updateRegistration.
     */
    private FragmentDeviceVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (RoundRadiusLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.TextureView) bindings[19]
            );
        // Clears the tags that mapBindings used to find each bound view, so those tags no longer
        // sit on the views.
        this.bgControl.setTag(null);
        this.ivFull.setTag(null);
        this.ivRecord.setTag(null);
        this.ivReverse.setTag(null);
        this.ivSnap.setTag(null);
        this.layoutVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (RoundRadiusLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOffline.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 3);
        // The second argument is the id that the switch in _internalCallbackOnClick dispatches on;
        // here id 1 selects onVideoClick.
        mCallback57 = new ClickCallback(this, 1);
        mCallback65 = new ClickCallback(this, 9);
        mCallback64 = new ClickCallback(this, 8);
        mCallback62 = new ClickCallback(this, 6);
        mCallback60 = new ClickCallback(this, 4);
        mCallback58 = new ClickCallback(this, 2);
        mCallback66 = new ClickCallback(this, 10);
        mCallback63 = new ClickCallback(this, 7);
        mCallback61 = new ClickCallback(this, 5);
        // Called last so the first executeBindings pass sees bit 0x2000, which is the only bit
        // that attaches the click listeners, and also fills every data-driven view.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2000 rather than OR-ing it in, which is enough because every
     * mask tested in executeBindings includes 0x2000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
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
     * Returns false for an id it does not know, telling the caller the variable does not belong to
     * this layout; ids 12 and 4 are the same ids that setVm and setClick pass to
     * notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((DeviceVideoViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((DeviceVideoActions.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every view-model mask in executeBindings, so a new view model causes
     * all eleven fields to be read again and re-registered, and observers on the old model's
     * fields are replaced.
     */
    @Override
    public void setVm(@Nullable DeviceVideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 appears in no mask of executeBindings, so the rebind this requests changes no
     * view; the new listener still takes effect because _internalCallbackOnClick reads mClick on
     * each click.
     */
    @Override
    public void setClick(@Nullable DeviceVideoActions.ClickListener Click) {
            this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for that observable; any other id returns
     * false and marks nothing dirty.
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
                return onChangeVmLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSnapPrewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmIsOffline((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmSnapPrew((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 8 :
                return onChangeVmStateDescColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmAnimation((androidx.databinding.ObservableField<android.view.animation.Animation>) object, fieldId);
            case 10 :
                return onChangeVmStateDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the field dirty; returning true asks for a rebind, while any other
     * fieldId returns false and leaves the views as they are.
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
    private boolean onChangeVmLocation(androidx.databinding.ObservableField<java.lang.String> VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnapPrewVisible(androidx.databinding.ObservableBoolean VmSnapPrewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsOffline(androidx.databinding.ObservableBoolean VmIsOffline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDeviceName(androidx.databinding.ObservableField<java.lang.String> VmDeviceName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSnapPrew(androidx.databinding.ObservableField<android.graphics.Bitmap> VmSnapPrew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 matches mask 0x2a01 but not 0x2801, so a new animation reruns setLoadingAnimation
     * without re-applying the plain visibility of mboundView10.
     */
    private boolean onChangeVmAnimation(androidx.databinding.ObservableField<android.view.animation.Animation> VmAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 maps to bit 0x100; the bit always equals 1 shifted left by the local id, whatever
     * order these methods are written in.
     */
    private boolean onChangeVmStateDescColor(androidx.databinding.ObservableInt VmStateDescColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStateDesc(androidx.databinding.ObservableField<java.lang.String> VmStateDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the dirty bits once and then, for each group of views, re-reads and applies only the
     * values whose bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or one of its fields is null: null text
        // and images, false flags, and text color 0.
        java.lang.String vmLocation = null;
        android.view.animation.Animation vmAnimation = null;
        boolean vmIsLoading = false;
        java.lang.String vmStateDesc = null;
        androidx.databinding.ObservableBoolean vmActionVisible = null;
        boolean vmActionVisibleGet = false;
        java.lang.String vmDeviceName = null;
        DeviceVideoViewModel vm = mVm;
        int vmStateDescColor = 0;
        boolean vmSnapPrewVisible = false;
        boolean vmIsOfflineGetTrue = false;
        boolean vmIsOffline = false;
        android.graphics.drawable.Drawable vmRecordIcon = null;
        android.graphics.Bitmap vmSnapPrew = null;

        // Mask 0x2fff covers bits 0 to 11 plus 13 but leaves out 0x1000, so a change of click
        // alone skips all view-model reads.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Mask 0x2a01 is isLoading, animation, vm and invalidate-all; for example, a change in
            // isLoading sets 0x1, and 0x1 & 0x2a01 is nonzero, so both fields are read, because
            // setLoadingAnimation needs both values together.
            if ((dirtyFlags & 0x2a01L) != 0) {
                    androidx.databinding.ObservableBoolean vmIsLoadingField = null;
                    androidx.databinding.ObservableField<android.view.animation.Animation> vmAnimationField = null;

                    if (vm != null) {
                        // read vm.isLoading
                        vmIsLoadingField = vm.isLoading;
                        // read vm.animation
                        vmAnimationField = vm.animation;
                    }
                        // Re-registers the observer under local ids 0 and 9 so later changes reach
                        // onFieldChange; when vm is null the field is null and the old
                        // registration is dropped.
                        updateRegistration(0, vmIsLoadingField);
                        updateRegistration(9, vmAnimationField);

                    if (vmIsLoadingField != null) {
                        vmIsLoading = vmIsLoadingField.get();
                    }
                    if (vmAnimationField != null) {
                        vmAnimation = vmAnimationField.get();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> vmRecordIconField = null;

                    if (vm != null) {
                        // read vm.recordIcon
                        vmRecordIconField = vm.recordIcon;
                    }
                        updateRegistration(1, vmRecordIconField);

                    if (vmRecordIconField != null) {
                        vmRecordIcon = vmRecordIconField.get();
                    }
            }
            if ((dirtyFlags & 0x2804L) != 0) {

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
            if ((dirtyFlags & 0x2808L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmLocationField = null;

                    if (vm != null) {
                        // read vm.location
                        vmLocationField = vm.location;
                    }
                        updateRegistration(3, vmLocationField);

                    if (vmLocationField != null) {
                        vmLocation = vmLocationField.get();
                    }
            }
            if ((dirtyFlags & 0x2810L) != 0) {
                        androidx.databinding.ObservableBoolean vmSnapPrewVisibleField = null;

                        if (vm != null) {
                            // read vm.snapPrewVisible
                            vmSnapPrewVisibleField = vm.snapPrewVisible;
                        }
                        updateRegistration(4, vmSnapPrewVisibleField);

                        if (vmSnapPrewVisibleField != null) {
                            vmSnapPrewVisible = vmSnapPrewVisibleField.get();
                        }
            }
            // With vm null, vmIsOffline stays false, so vmIsOfflineGetTrue becomes true.
            if ((dirtyFlags & 0x2820L) != 0) {
                        androidx.databinding.ObservableBoolean vmIsOfflineField = null;

                        if (vm != null) {
                            // read vm.isOffline
                            vmIsOfflineField = vm.isOffline;
                        }
                        updateRegistration(5, vmIsOfflineField);

                        if (vmIsOfflineField != null) {
                            vmIsOffline = vmIsOfflineField.get();
                        }


                // read !vm.isOffline.get()
                vmIsOfflineGetTrue = !vmIsOffline;
            }
            if ((dirtyFlags & 0x2840L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmDeviceNameField = null;

                    if (vm != null) {
                        // read vm.deviceName
                        vmDeviceNameField = vm.deviceName;
                    }
                        updateRegistration(6, vmDeviceNameField);

                    if (vmDeviceNameField != null) {
                        vmDeviceName = vmDeviceNameField.get();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.Bitmap> vmSnapPrewField = null;

                    if (vm != null) {
                        // read vm.snapPrew
                        vmSnapPrewField = vm.snapPrew;
                    }
                        updateRegistration(7, vmSnapPrewField);

                    if (vmSnapPrewField != null) {
                        vmSnapPrew = vmSnapPrewField.get();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {
                        androidx.databinding.ObservableInt vmStateDescColorField = null;

                        if (vm != null) {
                            // read vm.stateDescColor
                            vmStateDescColorField = vm.stateDescColor;
                        }
                        updateRegistration(8, vmStateDescColorField);

                        if (vmStateDescColorField != null) {
                            vmStateDescColor = vmStateDescColorField.get();
                        }
            }
            if ((dirtyFlags & 0x2c00L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> vmStateDescField = null;

                        if (vm != null) {
                            // read vm.stateDesc
                            vmStateDescField = vm.stateDesc;
                        }
                        updateRegistration(10, vmStateDescField);

                        if (vmStateDescField != null) {
                            vmStateDesc = vmStateDescField.get();
                        }
            }
        }
        // When offline is true, bgControl and mboundView12 to mboundView15 get false and tvOffline
        // gets true; when it is false, the reverse.
        if ((dirtyFlags & 0x2820L) != 0) {

            VisibilityBindingAdapter.setVisible(this.bgControl, vmIsOfflineGetTrue);
            VisibilityBindingAdapter.setVisible(this.mboundView12, vmIsOfflineGetTrue);
            VisibilityBindingAdapter.setVisible(this.mboundView13, vmIsOfflineGetTrue);
            VisibilityBindingAdapter.setVisible(this.mboundView14, vmIsOfflineGetTrue);
            VisibilityBindingAdapter.setVisible(this.mboundView15, vmIsOfflineGetTrue);
            VisibilityBindingAdapter.setVisible(this.tvOffline, vmIsOffline);
        }
        // Runs only after invalidateAll; the links are ivFull to onFullClick, ivRecord to
        // onRecordClick, ivReverse to onReverseClick, ivSnap to onSnapClick, layoutVideo to
        // onVideoClick, mboundView12 to mboundView15 to the first through fourth control clicks,
        // and mboundView17 to onSnapPreviewClick.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.ivFull.setOnClickListener(mCallback61);
            this.ivRecord.setOnClickListener(mCallback59);
            this.ivReverse.setOnClickListener(mCallback60);
            this.ivSnap.setOnClickListener(mCallback58);
            this.layoutVideo.setOnClickListener(mCallback57);
            this.mboundView12.setOnClickListener(mCallback62);
            this.mboundView13.setOnClickListener(mCallback63);
            this.mboundView14.setOnClickListener(mCallback64);
            this.mboundView15.setOnClickListener(mCallback65);
            this.mboundView17.setOnClickListener(mCallback66);
        }
        // One actionVisible value controls all four action icons together.
        if ((dirtyFlags & 0x2804L) != 0) {

            VisibilityBindingAdapter.setVisible(this.ivFull, vmActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.ivRecord, vmActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.ivReverse, vmActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.ivSnap, vmActionVisibleGet);
        }
        // ivRecord gets its visibility from actionVisible and its image from recordIcon, under
        // separate masks, so either can change without touching the other.
        if ((dirtyFlags & 0x2802L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecord, vmRecordIcon);
        }
        // Only isLoading, vm or invalidate-all apply the plain visibility; a change of animation
        // alone does not.
        if ((dirtyFlags & 0x2801L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView10, vmIsLoading);
        }
        // Receives both the animation and the loading flag, so the helper can act on the animation
        // according to whether loading is shown.
        if ((dirtyFlags & 0x2a01L) != 0) {

            VisibilityBindingAdapter.setLoadingAnimation(this.mboundView10, vmAnimation, vmIsLoading);
        }
        // mboundView16 is shown or hidden by snapPrewVisible, while the bitmap inside mboundView17
        // is set separately under mask 0x2880.
        if ((dirtyFlags & 0x2810L) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView16, vmSnapPrewVisible);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            VisibilityBindingAdapter.setBitmap(this.mboundView17, vmSnapPrew);
        }
        // Location text goes to mboundView2; stateDesc text and color both go to mboundView3 under
        // separate masks.
        if ((dirtyFlags & 0x2808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmLocation);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStateDesc);
        }
        // When vm or stateDescColor is null, the color passed is 0.
        if ((dirtyFlags & 0x2900L) != 0) {

            this.mboundView3.setTextColor(vmStateDescColor);
        }
        // deviceName is written into tvTitle.
        if ((dirtyFlags & 0x2840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDeviceName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        DeviceVideoActions.ClickListener click = mClick;
        // mClick is copied once into click, so a setClick(null) that runs between the null check
        // and the call cannot cause a null dereference; with no listener set, every click is
        // ignored.
        boolean androidxDatabindingViewDataBindingSafeUnboxClickListenerNull = click != null;



        // sourceId is the id each ClickCallback was built with, from 1 to 10; an id outside that
        // range does nothing.
        switch(sourceId) {
            case 1: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onVideoClick();
                }
                break;
            }
            case 2: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onSnapClick();
                }
                break;
            }
            case 3: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onRecordClick();
                }
                break;
            }
            case 4: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onReverseClick();
                }
                break;
            }
            case 5: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onFullClick();
                }
                break;
            }
            case 6: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onFirstControlClick();
                }
                break;
            }
            case 7: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onSecondControlClick();
                }
                break;
            }
            case 8: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onThirdControlClick();
                }
                break;
            }
            case 9: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onFourthControlClick();
                }
                break;
            }
            case 10: {
                if (androidxDatabindingViewDataBindingSafeUnboxClickListenerNull) {
                    click.onSnapPreviewClick();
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
        flag 3 (0x8L): vm.location
        flag 4 (0x10L): vm.snapPrewVisible
        flag 5 (0x20L): vm.isOffline
        flag 6 (0x40L): vm.deviceName
        flag 7 (0x80L): vm.snapPrew
        flag 8 (0x100L): vm.stateDescColor
        flag 9 (0x200L): vm.animation
        flag 10 (0x400L): vm.stateDesc
        flag 11 (0x800L): vm
        flag 12 (0x1000L): click
        flag 13 (0x2000L): invalidate all
      flag mapping end*/
}

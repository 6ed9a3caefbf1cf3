/*
 * Declares the view fields and bindable variables of the full-screen video layout, plus static
 * factories that inflate or attach that layout and return its binding. The setters are abstract,
 * so the concrete subclass decides how setting vm or click marks the views for rebinding. The
 * getters only return the stored fields.
 */
package com.dorsario.yunqi.databinding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.device_drawer.video.DeviceVideoViewModel;
import com.dorsario.yunqi.ui.device_drawer.video.VideoFullScreenActivity;
import com.garneto.homekit.app.R;

public abstract class ActivityVideoFullScreenBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DeviceVideoViewModel mVm;
    /**
     * Target of the button taps. In ActivityVideoFullScreenBindingImpl, taps are ignored while
     * this is null.
     */
    @Bindable
    public VideoFullScreenActivity.VideoFullScreenActions mClick;
    // views
    @NonNull
    public final View bg;
    @NonNull
    public final ImageView ivFull;
    @NonNull
    public final ImageView ivRecord;
    @NonNull
    public final ImageView ivReverse;
    @NonNull
    public final ImageView ivSnap;
    @NonNull
    public final TextureView videoView;


    /**
     * _localFieldCount tells the base class how many observables the subclass will register; each
     * view field is final and assigned once here from the views found in the layout.
     */
    public ActivityVideoFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bg
        , ImageView ivFull
        , ImageView ivRecord
        , ImageView ivReverse
        , ImageView ivSnap
        , TextureView videoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.ivFull = ivFull;
        this.ivRecord = ivRecord;
        this.ivReverse = ivReverse;
        this.ivSnap = ivSnap;
        this.videoView = videoView;
    }
    /**
     * Implementations store the value in mVm, so getVm returns whatever was set last, including
     * null.
     */
    public abstract void setVm(@Nullable DeviceVideoViewModel Vm);
    @Nullable
    public DeviceVideoViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable VideoFullScreenActivity.VideoFullScreenActions Click);
    @Nullable
    public VideoFullScreenActivity.VideoFullScreenActions getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityVideoFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; when attachToRoot is true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_video_full_screen and casts the binding created for it to
        // this type.
        return (ActivityVideoFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_full_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoFullScreenBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityVideoFullScreenBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_full_screen, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVideoFullScreenBinding bind(@NonNull android.view.View view) {
        // Wraps an already inflated view, which must be the root of activity_video_full_screen.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVideoFullScreenBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityVideoFullScreenBinding)bind(bindingComponent, view, R.layout.activity_video_full_screen);
    }
}

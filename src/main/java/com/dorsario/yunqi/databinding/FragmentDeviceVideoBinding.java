/*
 * Declares the views and bindable variables for the device video layout and leaves their setters
 * to a subclass. The constructor stores each view handed to it. The inflate and bind methods
 * obtain instances for R.layout.fragment_device_video through ViewDataBinding, and the
 * non-deprecated overloads pass DataBindingUtil's default component.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.ui.widgets.RoundRadiusLayout;
import com.garneto.homekit.app.R;

import shared.module.core.ui.device.video.DeviceVideoActions;
import shared.module.core.ui.device.video.DeviceVideoViewModel;

public abstract class FragmentDeviceVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bgControl;

    @NonNull
    public final View bgTop;

    @NonNull
    public final ImageView ivFull;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivReverse;

    @NonNull
    public final ImageView ivSnap;

    @NonNull
    public final RoundRadiusLayout layoutVideo;

    @NonNull
    public final TextView tvOffline;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextureView videoView;

    /**
     * Click listener that getClick returns unchanged; it is null until set.
     */
    @Bindable
    public DeviceVideoActions.ClickListener mClick;

    /**
     * View model that getVm returns unchanged; it is null until set.
     */
    @Bindable
    public DeviceVideoViewModel mVm;

    public FragmentDeviceVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView bgControl, View bgTop, ImageView ivFull, ImageView ivRecord,
        ImageView ivReverse, ImageView ivSnap, RoundRadiusLayout layoutVideo, TextView tvOffline,
        TextView tvTitle, TextureView videoView) {
        // The superclass is set up first; each view is then kept in a public final field so
        // callers can reach it without a lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgControl = bgControl;
        this.bgTop = bgTop;
        this.ivFull = ivFull;
        this.ivRecord = ivRecord;
        this.ivReverse = ivReverse;
        this.ivSnap = ivSnap;
        this.layoutVideo = layoutVideo;
        this.tvOffline = tvOffline;
        this.tvTitle = tvTitle;
        this.videoView = videoView;
    }

    @Nullable
    public DeviceVideoActions.ClickListener getClick() {
        return mClick;
    }

    @Nullable
    public DeviceVideoViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract: the concrete binding decides how a new listener is stored and applied.
     */
    public abstract void setClick(@Nullable DeviceVideoActions.ClickListener click);

    public abstract void setVm(@Nullable DeviceVideoViewModel vm);

    @NonNull
    public static FragmentDeviceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static FragmentDeviceVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for it, typed here as
        // this class.
        return ViewDataBinding.<FragmentDeviceVideoBinding>inflateInternal(inflater, R.layout.fragment_device_video, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDeviceVideoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDeviceVideoBinding>inflateInternal(inflater, R.layout.fragment_device_video, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_device_video, using the default component.
     */
    public static FragmentDeviceVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDeviceVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for fragment_device_video on view and casts it to this type.
        return (FragmentDeviceVideoBinding)bind(component, view, R.layout.fragment_device_video);
    }
}

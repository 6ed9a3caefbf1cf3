/*
 * Holds the view references and bindable variables for the fragment_user layout, and leaves setVm,
 * setClick and setContext to a subclass that stores them and triggers rebinds. The inflate
 * overloads and the bind overloads all go through ViewDataBinding with either the default
 * component or a supplied one, then cast the result to this type. The getters return the stored
 * fields directly.
 */
package com.dorsario.yunqi.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import app.client.core.ui.user.MineFragment;
import app.client.core.ui.user.UserViewModel;

public abstract class FragmentUserBinding extends ViewDataBinding {

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivScan;
    @NonNull
    public final android.widget.LinearLayout llAbout;
    @NonNull
    public final android.widget.LinearLayout llFeed;
    @NonNull
    public final android.widget.LinearLayout llSetting;
    @NonNull
    public final android.widget.TextView tvEquipmentList;
    @NonNull
    public final android.widget.TextView tvHouseName;
    @NonNull
    public final android.widget.TextView tvHouseState;
    @NonNull
    public final android.widget.TextView tvPhoneNum;
    /**
     * Public fields written by the subclass setters; the getters below read them without causing
     * any rebind.
     */
    @Bindable
    public UserViewModel mVm;
    @Bindable
    public MineFragment.UserActionListener mClick;
    @Bindable
    public Context mContext;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the views are
     * resolved from the layout before this constructor runs.
     */
    public FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivHead
        , android.widget.ImageView ivScan
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llFeed
        , android.widget.LinearLayout llSetting
        , android.widget.TextView tvEquipmentList
        , android.widget.TextView tvHouseName
        , android.widget.TextView tvHouseState
        , android.widget.TextView tvPhoneNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivScan = ivScan;
        this.llAbout = llAbout;
        this.llFeed = llFeed;
        this.llSetting = llSetting;
        this.tvEquipmentList = tvEquipmentList;
        this.tvHouseName = tvHouseName;
        this.tvHouseState = tvHouseState;
        this.tvPhoneNum = tvPhoneNum;
    }
    public abstract void setVm(@Nullable UserViewModel Vm);
    @Nullable
    public UserViewModel getVm() {
        return mVm;
    }
    public abstract void setClick(@Nullable MineFragment.UserActionListener Click);
    @Nullable
    public MineFragment.UserActionListener getClick() {
        return mClick;
    }
    public abstract void setContext(@Nullable Context Context);
    /**
     * Returns the bound Context variable, which is null until setContext is called, and not the
     * context of the root view.
     */
    @Nullable
    public Context getContext() {
        return mContext;
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root may be null, and attachToRoot decides whether
        // the view is added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentUserBinding)androidx.databinding.ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentUserBinding)androidx.databinding.ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, bindingComponent);
    }
    public static FragmentUserBinding bind(@NonNull android.view.View view) {
        // Binds an already-inflated view; the cast assumes the view came from
        // R.layout.fragment_user.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentUserBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentUserBinding)bind(bindingComponent, view, R.layout.fragment_user);
    }
}

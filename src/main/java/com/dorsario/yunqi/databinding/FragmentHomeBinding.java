/*
 * Declares the typed view references and the two bindable variables of the home fragment layout,
 * plus the entry points that inflate or bind that layout. Subclasses receive the views through the
 * constructor and must implement setClick and setVm, while the getters here just return the stored
 * fields. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_home, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dorsario.yunqi.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.kit.ui.home.HomeContract;
import app.home.kit.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bindGatewayPage;
    /**
     * Each view field is final and set once from the constructor, so the same view objects stay
     * for the binding's life.
     */
    @NonNull
    public final TextView goExperience;
    @NonNull
    public final com.dorsario.yunqi.ui.widgets.CustomHeader header;
    @NonNull
    public final FrameLayout homeRoot;
    @NonNull
    public final TextView houseName;
    /**
     * Holds the binding of an included layout rather than a View, so its views are reached through
     * that binding's own fields.
     */
    @NonNull
    public final ViewLoadErrorBinding loadErrorPage;
    @NonNull
    public final TextView loadingHint;
    @NonNull
    public final ImageView loadingImg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingPage;
    @NonNull
    public final ImageView msgCenterBtn;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View redDot;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.dorsario.yunqi.ui.home.RoomNaviBar roomNaviBar;
    @NonNull
    public final LinearLayout roomNaviBarRoot;
    @NonNull
    public final TextView scanGateway;
    @NonNull
    public final ImageView scanGatewayBtn;
    @NonNull
    public final View statusBarPlaceholder;
    @NonNull
    public final LinearLayout topBar;
    @NonNull
    public final TextView unbindGateHint;
    @NonNull
    public final ImageView unbindGatewayHintIcon;
    // variables
    @Bindable
    public HomeContract.HomeClickHandler mClick;
    /**
     * Both variables are public and mutable; the subclass assigns them inside its setClick and
     * setVm, and the getters return whatever was last stored, null before any set.
     */
    @Bindable
    public HomeViewModel mVm;

    /**
     * _localFieldCount tells the parent how many observable slots to reserve; the view arguments
     * are positional and follow the order of the fields above.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout bindGatewayPage
        , TextView goExperience
        , com.dorsario.yunqi.ui.widgets.CustomHeader header
        , FrameLayout homeRoot
        , TextView houseName
        , ViewLoadErrorBinding loadErrorPage
        , TextView loadingHint
        , ImageView loadingImg
        , androidx.constraintlayout.widget.ConstraintLayout loadingPage
        , ImageView msgCenterBtn
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , View redDot
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.dorsario.yunqi.ui.home.RoomNaviBar roomNaviBar
        , LinearLayout roomNaviBarRoot
        , TextView scanGateway
        , ImageView scanGatewayBtn
        , View statusBarPlaceholder
        , LinearLayout topBar
        , TextView unbindGateHint
        , ImageView unbindGatewayHintIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindGatewayPage = bindGatewayPage;
        this.goExperience = goExperience;
        this.header = header;
        this.homeRoot = homeRoot;
        this.houseName = houseName;
        this.loadErrorPage = loadErrorPage;
        this.loadingHint = loadingHint;
        this.loadingImg = loadingImg;
        this.loadingPage = loadingPage;
        this.msgCenterBtn = msgCenterBtn;
        this.recyclerView = recyclerView;
        this.redDot = redDot;
        this.refreshLayout = refreshLayout;
        this.roomNaviBar = roomNaviBar;
        this.roomNaviBarRoot = roomNaviBarRoot;
        this.scanGateway = scanGateway;
        this.scanGatewayBtn = scanGatewayBtn;
        this.statusBarPlaceholder = statusBarPlaceholder;
        this.topBar = topBar;
        this.unbindGateHint = unbindGateHint;
        this.unbindGatewayHintIcon = unbindGatewayHintIcon;
    }

    /**
     * Abstract so the concrete binding decides how a new handler or model is stored and whether it
     * schedules a rebind.
     */
    public abstract void setClick(@Nullable HomeContract.HomeClickHandler Click);

    public abstract void setVm(@Nullable HomeViewModel Vm);
    @Nullable
    public HomeContract.HomeClickHandler getClick() {
        return mClick;
    }
    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then continues through the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given and attachToRoot is false, so the caller adds the returned root view
        // to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, com.garneto.homekit.app.R.layout.fragment_home, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the library returns a subclass of this type for fragment_home.
        return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, com.garneto.homekit.app.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated fragment_home view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)ViewDataBinding.bind(bindingComponent, view, com.garneto.homekit.app.R.layout.fragment_home);
    }
}

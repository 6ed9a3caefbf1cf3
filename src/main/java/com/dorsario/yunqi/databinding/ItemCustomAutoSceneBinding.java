/*
 * Declares the views and the CustomSceneData variable of the item_custom_auto_scene layout
 * binding, and leaves setScene to a concrete subclass that pushes the scene into the views. Static
 * bind and inflate methods pass the layout resource and cast the result, and those without a
 * component argument use the default component from DataBindingUtil.
 */
package com.dorsario.yunqi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorsario.yunqi.data.bean.reponse.CustomSceneData;
import com.garneto.homekit.app.R;

public abstract class ItemCustomAutoSceneBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Switch swControl;
    @NonNull
    public final View tag;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewControl;

    @Bindable
    public CustomSceneData mScene;

    /**
     * The views arrive already located in the layout, and _localFieldCount sets how many
     * observable registration slots the base class keeps.
     */
    public ItemCustomAutoSceneBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout content, ImageView ivIcon, ProgressBar progress, Switch swControl, View tag, TextView tvDelete, TextView tvName, View viewControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.ivIcon = ivIcon;
        this.progress = progress;
        this.swControl = swControl;
        this.tag = tag;
        this.tvDelete = tvDelete;
        this.tvName = tvName;
        this.viewControl = viewControl;
    }

    public static ItemCustomAutoSceneBinding bind(@NonNull View view) {
        // Delegates to the two-argument form with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCustomAutoSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CustomSceneData getScene() {
        return mScene;
    }

    public abstract void setScene(@Nullable CustomSceneData scene);

    @Deprecated
    public static ItemCustomAutoSceneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type for the item_custom_auto_scene layout
        // resource.
        return (ItemCustomAutoSceneBinding) bind(bindingComponent, view, R.layout.item_custom_auto_scene);
    }

    @Deprecated
    @NonNull
    public static ItemCustomAutoSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCustomAutoSceneBinding) inflateInternal(inflater, R.layout.item_custom_auto_scene, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCustomAutoSceneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCustomAutoSceneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view group itself.
        return (ItemCustomAutoSceneBinding) inflateInternal(inflater, R.layout.item_custom_auto_scene, null, false, bindingComponent);
    }
}

/*
 * Concrete data binding for the personal info layout. It shows the view model's userName in
 * tvNickname, loads the headerImage string into the avatar image with a default avatar drawable
 * taken from the bound Context, and routes clicks on the avatar and nickname rows to the handler.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits under the lock and touches only the views whose mask
 * matches. The avatar depends on both the view model and the Context, so changing either reloads
 * the image.
 */
package com.dorsario.yunqi.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.dorsario.yunqi.ui.user.info.InfoActivity;
import com.garneto.homekit.app.R;

import app.base.core.binding.adapter.VisibilityBindingAdapter;
import app.base.core.ui.user.info.InfoViewModel;

public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final LinearLayout avatarLayout;
    @NonNull
    private final RoundedImageView avatarImage;
    @NonNull
    private final LinearLayout nicknameLayout;
    /**
     * Listener stubs are created on first need and reused with each later click handler.
     */
    private InfoAvatarClickListener mAvatarClickListener;
    private InfoNicknameClickListener mNicknameClickListener;
    /**
     * Bits: 0x1 headerImage changed, 0x2 userName changed, 0x4 view model set, 0x8 click handler
     * set, 0x10 context set, 0x20 full refresh; the constructor's invalidateAll turns the initial
     * -1 into 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 5 views: root, avatar row, avatar image, nickname row and tvNickname at indexes 0
        // to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for Vm.headerImage and 1 for Vm.userName.
        super(bindingComponent, root, 2
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarLayout = (LinearLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarImage = (RoundedImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameLayout = (LinearLayout) bindings[3];
        this.nicknameLayout.setTag(null);
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask in executeBindings, so the next pass refreshes everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those passed to notifyPropertyChanged in the setters; an unknown id returns
        // false.
        if (12 == variableId) {
            setVm((InfoViewModel) variable);
        } else if (4 == variableId) {
            setClick((InfoActivity.AvatarClickHandler) variable);
        } else if (5 == variableId) {
            setContext((Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable InfoActivity.AvatarClickHandler Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context context) {
        this.mContext = context;
        synchronized (this) {
            // 0x10 falls only in mask 0x35, so a new Context reloads the avatar, rereading
            // headerImage too, but leaves the nickname and click listeners alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable InfoViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x4 lies in masks 0x35 and 0x26, so a new view model reloads both the avatar and the
            // nickname and re-registers both fields on its objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot; each handler counts only fieldId 0 as a
        // change and returns false otherwise.
        switch (localFieldId) {
            case 0:
                return onChangeVmHeaderImage(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeVmUserName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeVmHeaderImage(androidx.databinding.ObservableField<java.lang.String> VmHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means bits set during this pass survive for the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHeaderImageGet = null;
        boolean contextJavaLangObjectNull = false;
        InfoViewModel Vm = mVm;
        Drawable contextGetDrawableIconDefaultAvatarSmall = null;
        InfoActivity.AvatarClickHandler Click = mClick;
        java.lang.String vmUserNameGet = null;
        InfoAvatarClickListener clickOnSelHeadPortraitListener = null;
        InfoNicknameClickListener clickOnClickNicknameListener = null;
        Context context = mContext;

        // Example: a userName change sets 0x2; 0x2 & 0x37 and 0x2 & 0x26 are nonzero but 0x2 &
        // 0x35 is zero, so only tvNickname is updated and the avatar is not reloaded.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x35L) != 0) {
                ObservableField<String> vmHeaderImage = null;
                if (Vm != null) {
                    // read Vm.headerImage
                    vmHeaderImage = Vm.headerImage;
                }
                // Registering null when the view model is absent drops the previous observer on
                // slot 0, and the image URL stays null.
                updateRegistration(0, vmHeaderImage);
                if (vmHeaderImage != null) {
                    vmHeaderImageGet = vmHeaderImage.get();
                }

                // Despite its name this holds true when the context is non-null; below it decides
                // whether a default avatar drawable is loaded.
                contextJavaLangObjectNull = (context) != (null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableField<String> vmUserName = null;
                if (Vm != null) {
                    // read Vm.userName
                    vmUserName = Vm.userName;
                }
                updateRegistration(1, vmUserName);
                if (vmUserName != null) {
                    vmUserNameGet = vmUserName.get();
                }
            }
        }

        if ((dirtyFlags & 0x35L) != 0) {
                // Without a Context the fallback drawable stays null and loadImage receives null
                // for it.
                if (contextJavaLangObjectNull) {
                    // read context.getDrawable(R.mipmap.icon_default_avatar_small)
                    contextGetDrawableIconDefaultAvatarSmall = context.getDrawable(R.mipmap.icon_default_avatar_small);
                }
        }

        if ((dirtyFlags & 0x28L) != 0) {

                // With a null handler both listeners stay null, so clicks on the avatar and
                // nickname rows are unhooked.
                if (Click != null) {
                    // read click::onSelHeadPortrait
                    if (mAvatarClickListener == null) {
                        mAvatarClickListener = new InfoAvatarClickListener();
                    }
                    clickOnSelHeadPortraitListener = mAvatarClickListener.setClick4(Click);
                    // read click::onClickNickname
                    if (mNicknameClickListener == null) {
                        mNicknameClickListener = new InfoNicknameClickListener();
                    }
                    clickOnClickNicknameListener = mNicknameClickListener.setClick5(Click);
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.avatarLayout.setOnClickListener(clickOnSelHeadPortraitListener);
            this.nicknameLayout.setOnClickListener(clickOnClickNicknameListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Runs for headerImage, view model, context or full-refresh changes, passing the
            // possibly null URL and fallback drawable together.
            VisibilityBindingAdapter.loadImage(this.avatarImage, vmHeaderImageGet, contextGetDrawableIconDefaultAvatarSmall);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // With no view model or a null userName the nickname text is set to null.
            TextViewBindingAdapter.setText(this.tvNickname, vmUserNameGet);
        }
    }

    // Listener Stub Implementations
    public static class InfoAvatarClickListener implements android.view.View.OnClickListener {
        public InfoActivity.AvatarClickHandler handler;

        public InfoAvatarClickListener setClick4(InfoActivity.AvatarClickHandler handler) {
            this.handler = handler;
            // Returns null for a null handler so no listener is installed; otherwise this reused
            // instance with the new handler.
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // No null check; setClick4 hands this listener out only after a non-null handler is
            // stored.
            this.handler.onSelHeadPortrait(arg0);
        }
    }

    public static class InfoNicknameClickListener implements android.view.View.OnClickListener {
        public InfoActivity.AvatarClickHandler handler;

        public InfoNicknameClickListener setClick5(InfoActivity.AvatarClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler's nickname callback; setClick5 likewise
            // hands it out only with a non-null handler.
            this.handler.onClickNickname(arg0);
        }
    }
}

/*
 * Binds the user page layout to a UserViewModel, a Context and a MineFragment.UserActionListener,
 * pushing observable view-model values into views and sending view clicks back to the listener.
 * Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock and updates only the
 * views whose bits are set. updateRegistration ties each observable field to a local id from 0 to
 * 5, so its later changes come back through onFieldChange. Each click listener is a ClickCallback
 * with a source id, which _internalCallbackOnClick turns into one call on whatever listener mClick
 * holds at click time.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garneto.homekit.app.R;

import app.home.client.binding.adapter.VisibilityBindingAdapter;
import app.home.client.generated.callback.ClickCallback;
import app.home.client.ui.user.MineFragment;
import app.home.client.ui.user.UserViewModel;

public class FragmentUserBindingImpl extends FragmentUserBinding implements ClickCallback.Listener {

    /**
     * No included layouts are mapped for this layout, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by resource id rather than by a binding tag, and the value
        // is their slot in the bindings array: tv_house_state lands at index 14 and
        // tv_equipment_list at 15, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_house_state, 14);
        sViewsWithIds.put(R.id.tv_equipment_list, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These private views are driven only from inside this class: llItem2, llItem9 and llItem10
     * get click listeners, llItem6 gets a listener and a visibility, tvItem7 gets text and ivItem8
     * gets a visibility.
     */
    @NonNull
    private final android.widget.LinearLayout llItem10;
    @NonNull
    private final android.widget.LinearLayout llItem2;
    @NonNull
    private final android.widget.LinearLayout llItem6;
    @NonNull
    private final android.widget.TextView tvItem7;
    @NonNull
    private final android.widget.ImageView ivItem8;
    @NonNull
    private final android.widget.LinearLayout llItem9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback49;
    /**
     * The number in each listener name is not its source id; clickCallback48, for example, carries
     * id 1 and is attached to ivScan.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback55;
    @Nullable
    private final android.view.View.OnClickListener clickCallback52;
    @Nullable
    private final android.view.View.OnClickListener clickCallback50;
    @Nullable
    private final android.view.View.OnClickListener clickCallback48;
    @Nullable
    private final android.view.View.OnClickListener clickCallback54;
    @Nullable
    private final android.view.View.OnClickListener clickCallback53;
    @Nullable
    private final android.view.View.OnClickListener clickCallback51;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the length of the bindings array, with the root LinearLayout at index 0 and the
        // two id-only views at 14 and 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of observable fields this binding listens to, one for each onFieldChange
        // case from 0 to 5; each view argument is cast from its slot in the bindings array.
        super(bindingComponent, root, 6
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            );
        this.ivHead.setTag(null);
        this.ivScan.setTag(null);
        this.llAbout.setTag(null);
        this.llFeed.setTag(null);
        this.llSetting.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llItem10 = (android.widget.LinearLayout) bindings[10];
        this.llItem10.setTag(null);
        this.llItem2 = (android.widget.LinearLayout) bindings[2];
        this.llItem2.setTag(null);
        this.llItem6 = (android.widget.LinearLayout) bindings[6];
        this.llItem6.setTag(null);
        this.tvItem7 = (android.widget.TextView) bindings[7];
        this.tvItem7.setTag(null);
        this.ivItem8 = (android.widget.ImageView) bindings[8];
        this.ivItem8.setTag(null);
        this.llItem9 = (android.widget.LinearLayout) bindings[9];
        this.llItem9.setTag(null);
        this.tvHouseName.setTag(null);
        this.tvPhoneNum.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find this instance again from the
        // root view.
        setRootTag(root);
        // listeners
        clickCallback49 = new ClickCallback(this, 2);
        clickCallback55 = new ClickCallback(this, 8);
        clickCallback52 = new ClickCallback(this, 5);
        clickCallback50 = new ClickCallback(this, 3);
        clickCallback48 = new ClickCallback(this, 1);
        clickCallback54 = new ClickCallback(this, 7);
        clickCallback53 = new ClickCallback(this, 6);
        clickCallback51 = new ClickCallback(this, 4);
        // This has to come after every listener is created, because the 0x200 bit it sets is what
        // makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment also drops the all-ones start value; 0x200 alone is enough
                // because every mask tested in executeBindings includes it, so one bit forces
                // every block to run.
                mDirtyFlags = 0x200L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged; any other id returns
        // false, so the caller learns the variable is not on this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setVm((UserViewModel) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else if (4 == variableId) {
            setClick((MineFragment.UserActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable UserViewModel Vm) {
        // Bit 0x40 is in every view-model mask (0x241, 0x242, 0x244, 0x2c8, 0x250, 0x260), so a
        // new view model re-reads and re-registers all six observables.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x80 appears only in 0x2c8 and 0x2ff, so a new context reloads just the avatar with
        // a fresh default drawable.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClick(@Nullable MineFragment.UserActionListener Click) {
        // Bit 0x100 is not part of any mask in executeBindings; no view needs updating, because
        // each ClickCallback reads mClick when a click happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 account, 1 arrowVisible, 2
        // mExperience, 3 headerImage, 4 userName, 5 experienceIsEnable; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMArrowVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMExperience((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmHeaderImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmExperienceIsEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<java.lang.String> VmAccount, int fieldId) {
        // Field id 0 is what an observable reports when its value is set; other ids are ignored,
        // and returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMArrowVisible(androidx.databinding.ObservableBoolean VmMArrowVisible, int fieldId) {
        // Same pattern as above; bit 0x2 is picked up by the 0x242 mask, which drives the ivItem8
        // arrow.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMExperience(androidx.databinding.ObservableField<java.lang.String> VmMExperience, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHeaderImage(androidx.databinding.ObservableField<java.lang.String> VmHeaderImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.databinding.ObservableField<java.lang.String> VmUserName, int fieldId) {
        // Bit 0x10 leads to the 0x250 block, so a new user name rewrites tvHouseName only.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExperienceIsEnable(androidx.databinding.ObservableBoolean VmExperienceIsEnable, int fieldId) {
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
        synchronized(this) {
            // Taking the bits and clearing them under the lock means a change that arrives
            // mid-bind sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false, so a missing view model or field leads to null text
        // and GONE views.
        java.lang.String vmMExperienceGet = null;
        android.graphics.drawable.Drawable ivHeadMipmapIconDefaultAvatarSmallGetContextGetDrawableR_mipmap_icon_default_avatar_small = null;
        androidx.databinding.ObservableField<java.lang.String> vmHeaderImage = null;
        java.lang.String vmUserNameGet = null;
        int vmArrowVisibleGetVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmArrowVisible = null;
        java.lang.String vmHeaderImageGet = null;
        java.lang.String vmAccountGet = null;
        UserViewModel vm = mVm;
        android.content.Context context = mContext;
        androidx.databinding.ObservableField<java.lang.String> vmAccount1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMExperience = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserName = null;
        androidx.databinding.ObservableBoolean vmExperienceIsEnable = null;
        int vmExperienceIsEnableViewGONE = 0;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200, which is every bit that needs view-model data;
        // a pass caused only by setClick (0x100) skips this block.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Example: setting vm.userName sets only 0x10; 0x10 & 0x241 is 0, so this block is
            // skipped, while 0x10 & 0x250 is 0x10 and only the user name is read and written.
            if ((dirtyFlags & 0x241L) != 0) {
                if (vm != null) {
                    // read vm.account
                        vmAccount1 = vm.account;
                }
                // Registering the field read from the current view model, which may be null, keeps
                // later changes to that field coming back as local id 0.
                updateRegistration(0, vmAccount1);


                if ((dirtyFlags & 0x243L) != 0) {

                        if (vmAccount1 != null) {
                            // read vm.account.get()
                            vmAccountGet = vmAccount1.get();
                        }
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {
                if (vm != null) {
                    // read vm.arrowVisible
                        vmArrowVisible = vm.arrowVisible;
                }
                updateRegistration(1, vmArrowVisible);


                // read vm.arrowVisible.get()
                final boolean vmArrowVisibleGet = vmArrowVisible != null ? vmArrowVisible.get() : false;
                if((dirtyFlags & 0x242L) != 0) {
                    if(vmArrowVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                vmArrowVisibleGetVISIBLEViewGONE = ((vmArrowVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (vm != null) {
                    // read vm.mExperience
                        vmMExperience = vm.mExperience;
                }
                updateRegistration(2, vmMExperience);


                if (vmMExperience != null) {
                    // read vm.mExperience.get()
                    vmMExperienceGet = vmMExperience.get();
                }
            }
            // This mask adds the context bit 0x80 because the avatar is reloaded with the
            // context's default drawable, even though the URL itself does not depend on the
            // context.
            if ((dirtyFlags & 0x2c8L) != 0) {
                if (vm != null) {
                    // read vm.headerImage
                        vmHeaderImage = vm.headerImage;
                }
                updateRegistration(3, vmHeaderImage);


                if (vmHeaderImage != null) {
                    // read vm.headerImage.get()
                    vmHeaderImageGet = vmHeaderImage.get();
                }
            }
            if ((dirtyFlags & 0x250L) != 0) {
                if (vm != null) {
                    // read vm.userName
                        vmUserName = vm.userName;
                }
                updateRegistration(4, vmUserName);


                if ((dirtyFlags & 0x250L) != 0) {

                        if (vmUserName != null) {
                            // read vm.userName.get()
                            vmUserNameGet = vmUserName.get();
                        }
                }
            }
            if ((dirtyFlags & 0x260L) != 0) {
                if (vm != null) {
                    // read vm.experienceIsEnable
                        vmExperienceIsEnable = vm.experienceIsEnable;
                }
                updateRegistration(5, vmExperienceIsEnable);


                // read vm.experienceIsEnable.get()
                final boolean vmExperienceIsEnableGet = vmExperienceIsEnable != null ? vmExperienceIsEnable.get() : false;
                if((dirtyFlags & 0x260L) != 0) {
                    if(vmExperienceIsEnableGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmExperienceIsEnableViewGONE = ((vmExperienceIsEnableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Same mask as the header-image read above, so vmHeaderImageGet is current whenever this
        // runs; without a context the default drawable passed on is null.
        if ((dirtyFlags & 0x2c8L) != 0) {
            if (context != null) {
                // read context.getDrawable(R.mipmap.icon_default_avatar_small)
                ivHeadMipmapIconDefaultAvatarSmallGetContextGetDrawableR_mipmap_icon_default_avatar_small = context.getDrawable(R.mipmap.icon_default_avatar_small);
            }

            VisibilityBindingAdapter.loadImage(this.ivHead, vmHeaderImageGet, ivHeadMipmapIconDefaultAvatarSmallGetContextGetDrawableR_mipmap_icon_default_avatar_small);
        }
        // Listeners are attached only on a full rebind; they are final and look up mClick at click
        // time, so later passes never need to set them again.
        if ((dirtyFlags & 0x200L) != 0) {

            this.ivScan.setOnClickListener(clickCallback48);
            this.llAbout.setOnClickListener(clickCallback55);
            this.llFeed.setOnClickListener(clickCallback54);
            this.llSetting.setOnClickListener(clickCallback53);
            this.llItem10.setOnClickListener(clickCallback52);
            this.llItem2.setOnClickListener(clickCallback49);
            this.llItem6.setOnClickListener(clickCallback50);
            this.llItem9.setOnClickListener(clickCallback51);
        }
        // Each view write below uses the same mask as the read that computed its value, so a view
        // is touched only when its value was recomputed.
        if ((dirtyFlags & 0x260L) != 0) {

            this.llItem6.setVisibility(vmExperienceIsEnableViewGONE);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItem7, vmMExperienceGet);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.ivItem8.setVisibility(vmArrowVisibleGetVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x250L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouseName, vmUserNameGet);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNum, vmAccountGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click
        MineFragment.UserActionListener click = mClick;



        switch(sourceId) {
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onSettingClick()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onSettingClick();
                }
                break;
            }
            case 8: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onAboutClick()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onAboutClick();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onItem2Click()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onItem2Click();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onExperienceClick()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onExperienceClick();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onItem9Click()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onItem9Click();
                }
                break;
            }
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onScanClick()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onScanClick();
                }
                break;
            }
            case 7: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onFeedClick()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onFeedClick();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click.onItem10Click()

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onItem10Click();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

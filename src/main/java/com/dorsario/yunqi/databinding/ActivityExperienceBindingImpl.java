/*
 * Binds the experience list screen: the view model's item list, item spacing and empty flag drive
 * a RecyclerView and an error view, the adapter and h_2 listener go to the recycler and the
 * refresh container, and the error view's button calls the refresh handler. Setters and the three
 * observable callbacks OR bits into mDirtyFlags; executeBindings reads and clears them under a
 * lock and runs each update only when its mask matches. Bits 0x1, 0x2 and 0x4 mark changes in
 * datas, itemSpace and isEmpty, 0x8 a new view model, 0x10 the adapter, 0x20 the handler, 0x40 the
 * listener and 0x80 a full invalidation.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorsario.yunqi.data.bean.reponse.ExperienceListBean;
import com.dorsario.yunqi.ui.user.experience.ExperienceActivity;
import com.dorsario.yunqi.ui.widgets.LoadErrorView;

import d.g.a.b.b.c.h_2;
import app.kit.common.ui.recycler.binding.adapter.DeviceListBindingAdapter;
import app.kit.main.binding.adapter.ItemSpaceBindingAdapter;
import app.kit.main.binding.adapter.RefreshBindingAdapter2;
import app.kit.main.binding.adapter.VisibilityBindingAdapter;
import app.kit.main.listener.click.ClickCallback;
import app.kit.main.ui.user.experience.ExperienceViewModel;
import app.kit.main.ui.user.experience.list.ExperienceAdapter;

public class ActivityExperienceBindingImpl extends ActivityExperienceBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single click callback built once in the constructor with this binding and source id 1, which
     * comes back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // No views beyond the four tagged ones are looked up by id, so mapBindings fills slots 0
        // to 3 only.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayoutCompat mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LoadErrorView mboundView3;
    // field value is dirty
    private long mDirtyFlags = -1L;

    public ActivityExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for vm.datas, 1 for vm.itemSpace and 2 for vm.isEmpty,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 3
                , (SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LoadErrorView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask tested in executeBindings, so a full invalidation re-runs
            // every update, including attaching the button callback.
            mDirtyFlags = 0x80L;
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
        // Ids 12, 1, 4 and 10 match the ids the setters pass to notifyPropertyChanged; unknown ids
        // return false.
        if (12 == variableId) {
            setVm((ExperienceViewModel) variable);
        } else if (1 == variableId) {
            setAdapter((ExperienceAdapter) variable);
        } else if (4 == variableId) {
            setClick((ExperienceActivity.RefreshHandler) variable);
        } else if (10 == variableId) {
            setRefreshLoadMoreListener((h_2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmDatas((ObservableArrayList<ExperienceListBean>) object, fieldId);
            case 1:
                return onChangeVmItemSpace((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeVmIsEmpty((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable ExperienceAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable ExperienceActivity.RefreshHandler click) {
        this.mClick = click;
        synchronized (this) {
            // No mask in executeBindings tests 0x20, so a new handler updates no view; the handler
            // is read when the button is tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setRefreshLoadMoreListener(@Nullable h_2 refreshLoadMoreListener) {
        this.mRefreshLoadMoreListener = refreshLoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ExperienceViewModel Vm) {
        super.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExperienceViewModel vm = mVm;
        Integer vmItemSpaceGet = null;
        boolean vmIsEmptyGet = false;
        ObservableArrayList<ExperienceListBean> vmDatas = null;
        ExperienceAdapter adapter = mAdapter;
        h_2 refreshLoadMoreListener = mRefreshLoadMoreListener;

        // 0x8f joins the three observable bits with the view model and full bits, and each inner
        // block narrows to one field. Example: isEmpty changing sets 0x4, which passes here and
        // then only the 0x8c block, so only the error view's visibility is refreshed.
        if ((dirtyFlags & 0x8fL) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {

                if (vm != null) {
                    // read vm.datas
                    vmDatas = vm.datas;
                }
                // Re-points the list observer at the current vm.datas, or removes it when there is
                // no view model, so list changes come back through onChangeVmDatas.
                updateRegistration(0, vmDatas);
            }
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField<Integer> vmItemSpace = null;

                if (vm != null) {
                    // read vm.itemSpace
                    vmItemSpace = vm.itemSpace;
                }
                updateRegistration(1, vmItemSpace);
                if (vmItemSpace != null) {
                    // With no view model or field, the spacing stays null, and that null is still
                    // passed to the item space adapter below.
                    vmItemSpaceGet = vmItemSpace.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                ObservableBoolean vmIsEmpty = null;

                if (vm != null) {
                    // read vm.isEmpty
                    vmIsEmpty = vm.isEmpty;
                }
                updateRegistration(2, vmIsEmpty);
                if (vmIsEmpty != null) {
                    // With no view model or field, the flag stays false and false is what reaches
                    // the visibility adapter.
                    vmIsEmptyGet = vmIsEmpty.get();
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // Runs only for an adapter change or a full invalidation; a new view model does not
            // re-set the adapter.
            DeviceListBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            ItemSpaceBindingAdapter.setItemSpace(this.mboundView2, vmItemSpaceGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            DeviceListBindingAdapter.setDatas(this.mboundView2, vmDatas);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full invalidation, since the callback object never changes after
            // construction.
            LoadErrorView.setBtnClickListener(this.mboundView3, mCallback1);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            VisibilityBindingAdapter.setVisible(this.mboundView3, vmIsEmptyGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Runs for a listener change (0x40) or a full invalidation (0x80).
            RefreshBindingAdapter2.setRefreshListener(this.smartRefreshLayout, refreshLoadMoreListener);
        }
    }

    private boolean onChangeVmDatas(ObservableArrayList<ExperienceListBean> VmDatas, int fieldId) {
        // Only field id 0 marks the list dirty; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmItemSpace(ObservableField<Integer> VmItemSpace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsEmpty(ObservableBoolean VmIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the handler at tap time, so the latest setClick value is used without a rebind;
        // sourceId goes unchecked because only one callback is registered.
        ExperienceActivity.RefreshHandler click = mClick;
        boolean clickJavaLangObjectNull = false;


        clickJavaLangObjectNull = (click) != (null);
        // With no handler set, the tap does nothing.
        if (clickJavaLangObjectNull) {

            click.onRefreshAction();
        }
    }
}

/*
 * Wires the home fragment's clickable views to a HomeContract.HomeClickHandler. Five ClickCallback
 * objects, each with its own source id, are attached during the invalidateAll pass and route every
 * click back into _internalCallbackOnClick. That method reads mClick at click time, so replacing
 * the handler with setClick takes effect without re-attaching listeners, and a null handler makes
 * clicks do nothing. No observable fields are registered, so onFieldChange never reports a change,
 * and only the 0x4 bit from invalidateAll makes executeBindings do any work.
 */
package com.dorsario.yunqi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garneto.homekit.app.R;

import app.home.kit.generated.callback.ClickCallback;
import app.home.kit.ui.home.HomeContract;
import app.home.kit.ui.home.HomeViewModel;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no binding get slots 7–21 after the seven tagged views in slots
        // 0–6, which is why mapBindings is asked for 22 entries.
        sViewsWithIds.put(R.id.load_error_page, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.loading_page, 11);
        sViewsWithIds.put(R.id.loading_img, 12);
        sViewsWithIds.put(R.id.loading_hint, 13);
        sViewsWithIds.put(R.id.bind_gateway_page, 14);
        sViewsWithIds.put(R.id.unbind_gateway_hint_icon, 15);
        sViewsWithIds.put(R.id.unbind_gate_hint, 16);
        sViewsWithIds.put(R.id.room_navi_bar_root, 17);
        sViewsWithIds.put(R.id.room_navi_bar, 18);
        sViewsWithIds.put(R.id.top_bar, 19);
        sViewsWithIds.put(R.id.status_bar_placeholder, 20);
        sViewsWithIds.put(R.id.red_dot, 21);
    }
    // views
    @NonNull
    private final FrameLayout contentFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener goExperienceCallback;
    /**
     * Each listener is created once in the constructor and never swapped; its source id picks a
     * branch of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener scanGatewayCallback;
    @Nullable
    private final android.view.View.OnClickListener houseNameCallback;
    @Nullable
    private final android.view.View.OnClickListener msgCenterCallback;
    @Nullable
    private final android.view.View.OnClickListener scanGatewayBtnCallback;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since nothing is observed; slot 7, the included error page, is
        // wrapped in its own binding, or null when that slot is empty.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.dorsario.yunqi.ui.widgets.CustomHeader) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , bindings[7] != null ? ViewLoadErrorBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[21]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (com.dorsario.yunqi.ui.home.RoomNaviBar) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        this.goExperience.setTag(null);
        this.homeRoot.setTag(null);
        this.houseName.setTag(null);
        // contentFrame is slot 1; the parent class has no field for it, so it is cast and kept
        // here.
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.msgCenterBtn.setTag(null);
        this.scanGateway.setTag(null);
        this.scanGatewayBtn.setTag(null);
        setRootTag(root);
        // listeners
        msgCenterCallback = new ClickCallback(this, 4);
        // Source ids: 1 goExperience, 2 scanGateway, 3 houseName, 4 msgCenterBtn, 5
        // scanGatewayBtn, matching both executeBindings and the switch in
        // _internalCallbackOnClick.
        scanGatewayCallback = new ClickCallback(this, 2);
        goExperienceCallback = new ClickCallback(this, 1);
        scanGatewayBtnCallback = new ClickCallback(this, 5);
        houseNameCallback = new ClickCallback(this, 3);
        // Runs after the callbacks exist, so the first pass attaches non-null listeners; it also
        // replaces the all-ones initial mask with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 is the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 12 and 4 are the variable ids of vm and click
        if (12 == variableId) {
            setVm((HomeViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((HomeContract.HomeClickHandler) variable);
        }
        else {
            // Any other id returns false, and a value of the wrong type fails the cast above.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable HomeContract.HomeClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 requests a pass that executeBindings does nothing with; the listeners
            // already read mClick on every click, so the new handler is used from the next tap.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 4, the same id setVariable accepts for click.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable HomeViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot because no observable was registered with
        // updateRegistration.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so a flag set during the pass schedules a fresh pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the invalidateAll pass; a pass triggered by setClick
        // alone changes nothing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.goExperience.setOnClickListener(goExperienceCallback);
            this.houseName.setOnClickListener(houseNameCallback);
            this.msgCenterBtn.setOnClickListener(msgCenterCallback);
            this.scanGateway.setOnClickListener(scanGatewayCallback);
            this.scanGatewayBtn.setOnClickListener(scanGatewayBtnCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
        // sourceId is the id given to the ClickCallback that fired; ids outside 1–5 fall through
        // and do nothing, and a null mClick drops the click.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                HomeContract.HomeClickHandler click = mClick;
                if (click != null) {
                    click.onGoExperienceClick();
                }
                break;
            }
            // Case 2 (the scanGateway text) and case 5 (the scanGatewayBtn icon) both call
            // onScanGatewayClick, so the two views act the same.
            case 2: {
                HomeContract.HomeClickHandler click = mClick;
                if (click != null) {
                    click.onScanGatewayClick();
                }
                break;
            }
            case 3: {
                HomeContract.HomeClickHandler click = mClick;
                if (click != null) {
                    click.onHouseNameClick();
                }
                break;
            }
            case 4: {
                HomeContract.HomeClickHandler click = mClick;
                if (click != null) {
                    click.onMessageCenterClick();
                }
                break;
            }
            case 5: {
                HomeContract.HomeClickHandler click = mClick;
                if (click != null) {
                    click.onScanGatewayClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}

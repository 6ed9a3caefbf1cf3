/*
 * Concrete binding for item_message_list that copies a DatasBean's title, creation time and
 * content into three text views. It also hides the content view when the content is empty. setData
 * stores the bean, marks bit 0x1 dirty and requests a rebind. invalidateAll marks bit 0x2.
 * executeBindings later reads and clears the flags under a lock and writes the views when either
 * bit is set. The views come from mapBindings, which fills four slots from the tags in the
 * inflated layout.
 */
package com.dorsario.yunqi.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageListBindingImpl extends ItemMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, 1 the title, 2 the creation time and 3 the
        // content; no views are looked up by id, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags mapBindings read, leaving the views' tag slot free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to fill every view even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 2;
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
        // Variable id 6 is the data variable; any other id is rejected by returning false, and a
        // value of the wrong type fails the cast with a ClassCastException.
        if (6 == variableId) {
            setData((com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change during a pass schedules another pass rather than being lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags atomically so work requested after this point
            // triggers a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCreateTime = null;
        java.lang.String dataContent = null;
        java.lang.String dataTitle = null;
        boolean dataContentIsEmptyJavaLangStringContent = false;
        int dataContentViewGONEViewVISIBLE = 0;
        com.dorsario.yunqi.data.bean.reponse.MessageListBean.DatasBean data = mData;

        // 0x3 covers both the data bit and the invalidate-all bit; either one refreshes every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so the views are cleared and the
                // content view is hidden.
                if (data != null) {
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.title
                    dataTitle = data.getTitle();
                }


                // read data.content.isEmpty()
                dataContentIsEmptyJavaLangStringContent = TextUtils.isEmpty(dataContent);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataContentIsEmptyJavaLangStringContent) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !data.content.isEmpty()
                dataContentIsEmptyJavaLangStringContent = !dataContentIsEmptyJavaLangStringContent;
                // read !data.content.isEmpty() ? View.VISIBLE : View.GONE
                dataContentViewGONEViewVISIBLE = ((dataContentIsEmptyJavaLangStringContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataContent);
            this.mboundView3.setVisibility(dataContentViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

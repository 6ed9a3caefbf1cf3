/*
 * Concrete data binding for the feedback layout, keeping the EditText, word counter and submit
 * view in step with three observable view model fields and with the click handler. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and refreshes only the views whose mask
 * matches. Text typed into etContent flows back to Vm.word through an inverse binding listener,
 * and handler methods are reached through two reusable listener stubs.
 */
package com.dorsario.yunqi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorsario.yunqi.ui.user.feed.FeedActivity;
import app.base.core.ui.user.feed.FeedViewModel;

// 意见反馈界面
public class ActivityFeedBindingImpl extends ActivityFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final TextView submitView;
    /**
     * Listener stubs are created on first need and reused with each later click handler instead of
     * being reallocated.
     */
    private FeedSubmitClickListener mSubmitClickListener;
    private FeedTextChangeListener mTextChangeListener;
    // 反馈内容输入框双向绑定
    private InverseBindingListener etContentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the EditText text changes and copies the current text back into Vm.word;
            // with no view model or a null word field the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(etContent);
            FeedViewModel Vm = mVm;

            boolean VmJavaLangObjectNull = (Vm) != (null);
            if (VmJavaLangObjectNull) {
                ObservableField<String> VmWord = Vm.word;
                boolean VmVmWordJavaLangObjectNull = (VmWord) != (null);
                if (VmVmWordJavaLangObjectNull) {
                    VmWord.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 word, 0x2 wordCount and 0x4 confirmEnable changed; 0x8 view model set; 0x10 click
     * handler set; 0x20 full refresh. It starts at -1, every bit set, but the constructor's
     * invalidateAll replaces that with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views from the root, which the private constructor reads by indexes 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching updateRegistration indexes 0, 1 and 2 in
        // executeBindings.
        super(bindingComponent, root, 3
                , (EditText) bindings[1]
                , (TextView) bindings[2]
        );
        this.etContent.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView = (TextView) bindings[3];
        this.submitView.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Without this first full invalidation the views would stay empty until some variable or
        // field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because it lies in every mask tested
            // in executeBindings.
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
        // The ids match those passed to notifyPropertyChanged in the setters; an unknown id
        // returns false so the caller learns the variable is not part of this layout.
        if (12 == variableId) {
            setVm((FeedViewModel) variable);
        } else if (4 == variableId) {
            setClick((FeedActivity.FeedClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable FeedActivity.FeedClickHandler Click) {
        this.mClick = Click;
        synchronized (this) {
            // 0x10 only falls in mask 0x30, so replacing the handler rewires listeners without
            // rereading view model fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable FeedViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 lies in masks 0x29, 0x2a and 0x2c, so a new view model rereads all three fields
            // and moves the observer registrations to its objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for Vm.word, 1 for Vm.wordCount,
        // 2 for Vm.confirmEnable. Returning true reports that the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeVmWord(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeVmWordCount(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2:
                return onChangeVmConfirmEnable(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeVmWord(androidx.databinding.ObservableField<java.lang.String> VmWord, int fieldId) {
        // Only fieldId 0 sets the bit; any other id marks nothing and returns false, as in the two
        // handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmWordCount(androidx.databinding.ObservableField<java.lang.String> VmWordCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmConfirmEnable(androidx.databinding.ObservableBoolean VmConfirmEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWordGet = null;
        FeedViewModel Vm = mVm;
        java.lang.String vmWordCountGet = null;
        boolean vmConfirmEnableGet = false;
        FeedActivity.FeedClickHandler Click = mClick;
        FeedSubmitClickListener clickOnSubmitListener = null;
        FeedTextChangeListener clickOnTextChangedListener = null;

        // Example: a wordCount change sets only 0x2; 0x2 & 0x29 and 0x2 & 0x2c are zero while 0x2
        // & 0x2a is not, so only tvCount is refreshed.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> vmWord = null;
                if (Vm != null) {
                    // read Vm.word
                    vmWord = Vm.word;
                }
                // Registering null when there is no view model drops the old observer on slot 0;
                // the locals keep their defaults, giving null texts and a disabled submit view.
                updateRegistration(0, vmWord);
                if (vmWord != null) {
                    vmWordGet = vmWord.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableField<String> vmWordCount = null;
                if (Vm != null) {
                    // read Vm.wordCount
                    vmWordCount = Vm.wordCount;
                }
                updateRegistration(1, vmWordCount);
                if (vmWordCount != null) {
                    vmWordCountGet = vmWordCount.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableBoolean vmConfirmEnable = null;
                if (Vm != null) {
                    // read Vm.confirmEnable
                    vmConfirmEnable = Vm.confirmEnable;
                }
                updateRegistration(2, vmConfirmEnable);
                if (vmConfirmEnable != null) {
                    vmConfirmEnableGet = vmConfirmEnable.get();
                }
            }
        }

        // Listeners are built only when a handler exists; with a null handler both stay null, so
        // the submit click listener is removed and the watcher gets no onTextChanged callback.
        if ((dirtyFlags & 0x30L) != 0) {

                if (Click != null) {
                    // read click::onSubmit
                    if (mSubmitClickListener == null) {
                        mSubmitClickListener = new FeedSubmitClickListener();
                    }
                    clickOnSubmitListener = mSubmitClickListener.setClick2(Click);
                    // read click::onTextChanged
                    if (mTextChangeListener == null) {
                        mTextChangeListener = new FeedTextChangeListener();
                    }
                    clickOnTextChangedListener = mTextChangeListener.setClick3(Click);
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.etContent, vmWordGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Reinstalled on a full refresh or a handler change; it always carries
            // etContentTextAttrChanged, so Vm.word follows typed text even without a click
            // handler.
            TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, clickOnTextChangedListener, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etContentTextAttrChanged);
            this.submitView.setOnClickListener(clickOnSubmitListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // False, including when there is no view model, disables the submit view.
            this.submitView.setEnabled(vmConfirmEnableGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, vmWordCountGet);
        }
    }

    // Listener Stub Implementations
    public static class FeedSubmitClickListener implements android.view.View.OnClickListener {
        public FeedActivity.FeedClickHandler handler;

        /**
         * Returns null for a null handler so the caller installs no listener; otherwise it returns
         * this reused instance holding the new handler.
         */
        public FeedSubmitClickListener setClick2(FeedActivity.FeedClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // No null check here; setClick2 hands this listener out only after a non-null handler
            // is stored.
            this.handler.onSubmit(arg0);
        }
    }

    public static class FeedTextChangeListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public FeedActivity.FeedClickHandler handler;

        public FeedTextChangeListener setClick3(FeedActivity.FeedClickHandler handler) {
            this.handler = handler;
            return handler == null ? null : this;
        }

        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the text change arguments through unchanged to the handler.
            this.handler.onTextChanged(arg0, arg1, arg2, arg3);
        }
    }
}

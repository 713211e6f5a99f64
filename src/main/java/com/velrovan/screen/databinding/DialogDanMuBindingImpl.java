/*
 * Connects the dialog_dan_mu views to a DanHandler. Once a handler is set, clicks on both cancel
 * and confirm go to its onClick, and the edit field's after-text-changed events go to its
 * onAfterTextChanged. setDanHandler, or setVariable with id 5, stores the handler, sets dirty bit
 * 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the bits under the lock. If either bit is set, it rebuilds the listeners from the current
 * handler and reuses one cached adapter for each kind of callback.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogDanMuBindingImpl extends DialogDanMuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mDanHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Each adapter is created the first time it is needed and then kept, so binding a new handler
     * only changes the value the adapter forwards to.
     */
    @Nullable
    private AfterTextChangedImpl mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;

    public DialogDanMuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDanMuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow the layout, with 1 the edit field, 2 cancel and 3 confirm, and these
        // casts put them in the order of the constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the listeners are applied even if no handler is ever set; in
        // that case they are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable.
        if (5 == variableId) {
            setDanHandler((com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDanHandler(@Nullable com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler DanHandler) {
        this.mDanHandler = DanHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 5 is announced before the rebind is scheduled, so observers see the change at
        // once while the listeners only change on the next executeBindings.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs after this point
            // sets a fresh bit and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler DanHandler = mDanHandler;
        OnClickListenerImpl danHandlerOnClickAndroidViewViewOnClickListenerAnd = null;
        AfterTextChangedImpl danHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAnd = null;

        // Mask 0x3 covers both the handler bit and the full-rebind bit. For example, after
        // setDanHandler(h) the flags are 0x1, 0x1 & 0x3 is nonzero, and both adapters are pointed
        // at h.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler both locals stay null, and passing null below removes the
                // listeners from the views.
                if (DanHandler != null) {
                    // read DanHandler.onClick
                    danHandlerOnClickAndroidViewViewOnClickListenerAnd = ((mDanHandlerOnClickAndroidViewViewOnClickListener == null) ? (mDanHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDanHandlerOnClickAndroidViewViewOnClickListener).setValue(DanHandler);
                    // read DanHandler.onAfterTextChanged
                    danHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAnd = ((mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mDanHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(DanHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.cancel.setOnClickListener(danHandlerOnClickAndroidViewViewOnClickListenerAnd);
            // Cancel and confirm share one listener, so the handler has to tell them apart by the
            // view it receives.
            this.confirm.setOnClickListener(danHandlerOnClickAndroidViewViewOnClickListenerAnd);
            // Only the after-text-changed callback is supplied; the other watcher hooks and the
            // inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)danHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChangedAnd, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to a
            // view, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null handler, so value is always set while this
            // listener is attached.
            this.value.onClick( arg0 );
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler value;
        public AfterTextChangedImpl setValue(com.velrovan.screen.dlg.WBYDanMuDlg.DanHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the same handler that receives the clicks.
            this.value.onAfterTextChanged( arg0 );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): danHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

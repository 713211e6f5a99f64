/*
 * Binds activity_label, wiring the back and confirm views to WBYLabel.LabelHandler.onClick.
 * setLabelHandler stores the handler and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings takes and clears the flags under the lock and, if either bit
 * is set, points both views at one cached OnClickListenerImpl that forwards to the current
 * handler. The recycler view is only looked up and never bound.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrovan.screen.R;

public class ActivityLabelBindingImpl extends ActivityLabelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // labelRcv has an id but no binding expression, so it is found by id and put in slot 3;
        // slots 1 and 2 come from the views' binding tags.
        sViewsWithIds.put(R.id.labelRcv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mLabelHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, back, confirm and labelRcv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, leaving the tag free for other
        // use.
        this.back.setTag(null);
        this.confirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; the next pass still
                // rebinds because its test covers both bits and it reads the handler from the
                // field.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted; any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (11 == variableId) {
            setLabelHandler((com.velrovan.screen.ac.WBYLabel.LabelHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLabelHandler(@Nullable com.velrovan.screen.ac.WBYLabel.LabelHandler LabelHandler) {
        this.mLabelHandler = LabelHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0;
        }
        com.velrovan.screen.ac.WBYLabel.LabelHandler labelHandler = mLabelHandler;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // Example: after the constructor the flags are 0x2, and after a later setLabelHandler they
        // are 0x3; either way the 0x3 mask is non-zero and the listeners are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null handler this block is skipped and the listener stays null, so both
                // views have their click listeners cleared.
                if (labelHandler != null) {
                    // read labelHandler::onClick
                    androidViewViewOnClickListener = (mLabelHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLabelHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLabelHandlerOnClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(labelHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(androidViewViewOnClickListener);
            this.confirm.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velrovan.screen.ac.WBYLabel.LabelHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYLabel.LabelHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because a null handler makes setValue return null instead
            // of this listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): labelHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binding for layout_user_info whose only mapped view is the root LinearLayout. The
 * fragment_follow binding includes it in slot 4, and invalidates it, queries it and runs it along
 * with itself. Construction keeps the root, clears its tag, stores this binding on the root and
 * sets the single dirty bit. executeBindings resets the bit to zero.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds layout_user_info. With no variables, executeBindings only clears the dirty flag.
 */
public class LayoutUserInfoBindingImpl extends LayoutUserInfoBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x1 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is locked because executeBindings clears the same field under this lock.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

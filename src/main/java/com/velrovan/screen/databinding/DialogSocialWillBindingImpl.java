/*
 * Connects the three option views of dialog_social_will to one SocialWillHandler, whose onClick
 * receives clicks from all three. setSocialWillHandler, or setVariable with id 6, stores the
 * handler, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. When either bit is set, it reattaches
 * one cached click adapter, or removes the listeners if the handler is null.
 */
package com.velrovan.screen.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSocialWillBindingImpl extends DialogSocialWillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all four views through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mSocialWillHandlerOnClickAndroidViewViewOnClickListener;

    public DialogSocialWillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSocialWillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is one, slot 2 is two and slot 3 is three, and these casts put them in the
        // constructor's one, three, two order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.one.setTag(null);
        this.three.setTag(null);
        this.two.setTag(null);
        setRootTag(root);
        // Starts with a full-rebind pass, so the views get their listeners, or none, even if no
        // handler is ever set.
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
        if (6 == variableId) {
            setSocialWillHandler((com.velrovan.screen.dlg.WBYSocialWillDlg.SocialWillHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialWillHandler(@Nullable com.velrovan.screen.dlg.WBYSocialWillDlg.SocialWillHandler SocialWillHandler) {
        this.mSocialWillHandler = SocialWillHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of property 6 at once, but the listeners only change on the next
        // executeBindings.
        notifyPropertyChanged(6);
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
        com.velrovan.screen.dlg.WBYSocialWillDlg.SocialWillHandler SocialWillHandler = mSocialWillHandler;
        OnClickListenerImpl socialWillHandlerOnClickAndroidViewViewOnClickListenerAnd = null;

        // Mask 0x3 matches either bit. For example, invalidateAll leaves 0x2, 0x2 & 0x3 is
        // nonzero, and the listener is rebuilt from whatever handler is current.
        if ((dirtyFlags & 0x3L) != 0) {
                if (SocialWillHandler != null) {
                    // read SocialWillHandler.onClick
                    socialWillHandlerOnClickAndroidViewViewOnClickListenerAnd = ((mSocialWillHandlerOnClickAndroidViewViewOnClickListener == null) ? (mSocialWillHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSocialWillHandlerOnClickAndroidViewViewOnClickListener).setValue(SocialWillHandler);
                }
        }
        // All three views get the same listener, so the handler has to use the clicked view to
        // tell the options apart.
        if ((dirtyFlags & 0x3L) != 0) {
            this.one.setOnClickListener(socialWillHandlerOnClickAndroidViewViewOnClickListenerAnd);
            this.three.setOnClickListener(socialWillHandlerOnClickAndroidViewViewOnClickListenerAnd);
            this.two.setOnClickListener(socialWillHandlerOnClickAndroidViewViewOnClickListenerAnd);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velrovan.screen.dlg.WBYSocialWillDlg.SocialWillHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.dlg.WBYSocialWillDlg.SocialWillHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass it to the views, which clears
            // their listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // setValue is only called with a non-null handler, so value is always set while this
            // listener is attached.
            this.value.onClick( arg0 );
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialWillHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

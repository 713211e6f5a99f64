/*
 * Binds activity_login, wiring the login view's clicks to WBYLogin.LoginHandler.onClick.
 * setLoginHandler stores the handler and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings takes and clears the flags under the lock and, if either bit
 * is set, gives the login view a cached OnClickListenerImpl that forwards to the current handler.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has to be looked up by id, because login is found from its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mLoginHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and login.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass attaches the listener.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (12 == variableId) {
            setLoginHandler((com.velrovan.screen.ac.WBYLogin.LoginHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is set before the rebind is requested, so the pass that runs sees the change.
     */
    public void setLoginHandler(@Nullable com.velrovan.screen.ac.WBYLogin.LoginHandler LoginHandler) {
        this.mLoginHandler = LoginHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        com.velrovan.screen.ac.WBYLogin.LoginHandler loginHandler = mLoginHandler;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler skips this block, leaving the listener null, which clears the
                // login view's click listener.
                if (loginHandler != null) {
                    // read loginHandler::onClick
                    androidViewViewOnClickListener = (mLoginHandlerOnClickAndroidViewViewOnClickListener == null) ? (mLoginHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginHandlerOnClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(loginHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.login.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velrovan.screen.ac.WBYLogin.LoginHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYLogin.LoginHandler value) {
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
        flag 0 (0x1L): loginHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

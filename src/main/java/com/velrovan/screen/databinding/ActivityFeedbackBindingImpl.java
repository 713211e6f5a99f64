/*
 * Concrete binding for activity_feedback. It fills the four view slots from mapBindings, clears
 * their tags and calls invalidateAll. Changes are tracked in mDirtyFlags: bit 0x1 when
 * setFeedbackHandler runs, bit 0x2 for a full rebind. When either bit is set, executeBindings
 * wraps the current handler in two reused adapters, a click listener and an after-text-changed
 * callback. The click listener goes on both the back icon and ok, and the callback goes on the
 * content field through TextViewBindingAdapter. A null handler leaves both adapters null, so the
 * views get no click listener and the watcher has no after-text callback.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map: all four slots, the root and the three views, are filled by mapBindings on
        // its own.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private AfterTextChangedImpl mFeedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mFeedbackHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root LinearLayout, 1 back, 2 content, 3 ok.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.back.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ok.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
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
        // Only the id that setFeedbackHandler passes to notifyPropertyChanged is accepted; other
        // ids return false.
        if (10 == variableId) {
            setFeedbackHandler((com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before flagging, so the bind scheduled by requestRebind reads the new handler; from
     * 0x0 the flags become 0x1.
     */
    public void setFeedbackHandler(@Nullable com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler FeedbackHandler) {
        this.mFeedbackHandler = FeedbackHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Snapshot and reset under the lock; a setter call during binding sets a new bit and
            // gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler feedbackHandler = mFeedbackHandler;
        AfterTextChangedImpl feedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl feedbackHandlerOnClickAndroidViewViewOnClickListener = null;

        // Bits 0x1 and 0x2 both lead here, so a new handler or invalidateAll rebuilds both
        // adapters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (feedbackHandler != null) {
                    // read feedbackHandler::onAfterTextChanged
                    feedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (mFeedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mFeedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mFeedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
                    feedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = feedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(feedbackHandler);
                    // read feedbackHandler::onClick
                    feedbackHandlerOnClickAndroidViewViewOnClickListener = (mFeedbackHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFeedbackHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFeedbackHandlerOnClickAndroidViewViewOnClickListener;
                    feedbackHandlerOnClickAndroidViewViewOnClickListener = feedbackHandlerOnClickAndroidViewViewOnClickListener.setValue(feedbackHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // back and ok share one listener, so the handler's onClick must tell them apart by the
            // view it receives.
            this.back.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
            // Only the after-text callback is supplied; the before and on-text callbacks and the
            // inverse listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, feedbackHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
            this.ok.setOnClickListener(feedbackHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler value) {
            this.value = value;
            // Returns null for a null handler, so views get no listener instead of one that would
            // call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    /**
     * Forwards each edit of the content field to the handler's onAfterTextChanged with the
     * Editable.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler value;
        public AfterTextChangedImpl setValue(com.velrovan.screen.ac.WBYFeedBack.FeedBackHandler value) {
            this.value = value;
            // Same null rule as the click adapter: no handler means no callback is installed.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.onAfterTextChanged(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

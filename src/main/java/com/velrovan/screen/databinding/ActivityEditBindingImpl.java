/*
 * Concrete binding for activity_edit. The constructor gets a 22-slot array from mapBindings, casts
 * each slot into the matching view field, clears the views' tags and calls invalidateAll. Changes
 * are tracked in mDirtyFlags: bit 0x1 when the handler is set, bit 0x2 for a full rebind.
 * executeBindings takes and clears those bits under a lock. When either bit is set, it wraps the
 * current EditHandler in one reused click listener and attaches it to the back icon and the ten
 * field rows.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrovan.screen.R;

public class ActivityEditBindingImpl extends ActivityEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have ids to slots 12 to 21; slots 0 to 11 are the root and the
        // clickable views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headPhoto, 12);
        sViewsWithIds.put(R.id.nick, 13);
        sViewsWithIds.put(R.id.sex, 14);
        sViewsWithIds.put(R.id.birth, 15);
        sViewsWithIds.put(R.id.job, 16);
        sViewsWithIds.put(R.id.education, 17);
        sViewsWithIds.put(R.id.city, 18);
        sViewsWithIds.put(R.id.home, 19);
        sViewsWithIds.put(R.id.height, 20);
        sViewsWithIds.put(R.id.socialWill, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mEditHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one past the highest slot index 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.back.setTag(null);
        this.birthRl.setTag(null);
        this.cityRl.setTag(null);
        this.educationRl.setTag(null);
        this.headRl.setTag(null);
        this.heightRl.setTag(null);
        this.homeRl.setTag(null);
        this.jobRl.setTag(null);
        // Slot 0 is the root LinearLayout, kept so its tag can be cleared with the others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickRl.setTag(null);
        this.sexRl.setTag(null);
        this.socialWillRl.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 and schedules the first bind, overriding the all-ones initial
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 bit is dropped, which loses nothing, because
                // 0x2 alone makes executeBindings redo the whole listener setup.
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
        // Only the id that setEditHandler also passes to notifyPropertyChanged is accepted; any
        // other id returns false and leaves state unchanged.
        if (3 == variableId) {
            setEditHandler((com.velrovan.screen.ac.WBYEdit.EditHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first and flags after, so a bind triggered by requestRebind sees the new handler; for
     * example, from 0x0 the flags become 0x1, and executeBindings then rebinds.
     */
    public void setEditHandler(@Nullable com.velrovan.screen.ac.WBYEdit.EditHandler EditHandler) {
        this.mEditHandler = EditHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copy and reset under the lock, so a setEditHandler arriving during binding sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrovan.screen.ac.WBYEdit.EditHandler editHandler = mEditHandler;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // 0x3 covers both bits, so either a new handler (0x1) or invalidateAll (0x2) re-attaches
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the listener stays null, so the loop below clears click
                // handling on every row.
                if (editHandler != null) {
                    // read editHandler::onClick
                    androidViewViewOnClickListener = (mEditHandlerOnClickAndroidViewViewOnClickListener == null) ? (mEditHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditHandlerOnClickAndroidViewViewOnClickListener;
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(editHandler);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.back.setOnClickListener(androidViewViewOnClickListener);
            this.birthRl.setOnClickListener(androidViewViewOnClickListener);
            this.cityRl.setOnClickListener(androidViewViewOnClickListener);
            this.educationRl.setOnClickListener(androidViewViewOnClickListener);
            this.headRl.setOnClickListener(androidViewViewOnClickListener);
            this.heightRl.setOnClickListener(androidViewViewOnClickListener);
            this.homeRl.setOnClickListener(androidViewViewOnClickListener);
            this.jobRl.setOnClickListener(androidViewViewOnClickListener);
            this.nickRl.setOnClickListener(androidViewViewOnClickListener);
            this.sexRl.setOnClickListener(androidViewViewOnClickListener);
            this.socialWillRl.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set each bind through setValue; onClick has no null check, so only a listener whose
         * setValue got a non-null handler is handed to views.
         */
        private com.velrovan.screen.ac.WBYEdit.EditHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.ac.WBYEdit.EditHandler value) {
            this.value = value;
            // Returning null for a null handler is what lets views be given no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

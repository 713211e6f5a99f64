/*
 * Binds fragment_follow: it maps 23 slots from the inflated tree, including three included layouts
 * inside the page content, and hands them to the base class. It wires one click listener, built
 * from the followHandler variable, onto gift and sendDanmu. setFollowHandler or invalidateAll sets
 * a dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * lock, rebuilds or clears the listener when bit 0 or 1 is set, and last runs the pending work of
 * the three included bindings. invalidateAll and hasPendingBindings also reach those children.
 */
package com.velrovan.screen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrovan.screen.R;

public class FragmentFollowBindingImpl extends FragmentFollowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 and 2 are gift and sendDanmu, 3 is the page content that holds
        // the three included layouts (slots 4 to 6); views with ids take slots 7 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The name, slot and layout arrays are matched by position, so layout_user_info goes to
        // slot 4 and layout_life_image to slot 6, all under the parent view in slot 3.
        sIncludes.setIncludes(3,
            new String[] {"layout_user_info", "layout_interest_tags", "layout_life_image"},
            new int[] {4, 5, 6},
            new int[] {R.layout.layout_user_info, R.layout.layout_interest_tags, R.layout.layout_life_image});
        // Lets mapBindings place views that it finds by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleRl, 7);
        sViewsWithIds.put(R.id.myHead, 8);
        sViewsWithIds.put(R.id.stickNum, 9);
        sViewsWithIds.put(R.id.banana, 10);
        sViewsWithIds.put(R.id.bananaNum, 11);
        sViewsWithIds.put(R.id.gameIntroduction, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.flBanner, 14);
        sViewsWithIds.put(R.id.toHead, 15);
        sViewsWithIds.put(R.id.danmakuView, 16);
        sViewsWithIds.put(R.id.sexLl, 17);
        sViewsWithIds.put(R.id.sexImg, 18);
        sViewsWithIds.put(R.id.age, 19);
        sViewsWithIds.put(R.id.nick, 20);
        sViewsWithIds.put(R.id.unlike, 21);
        sViewsWithIds.put(R.id.sayHi, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // variables
    private OnClickListenerImpl mFollowHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must match the IncludedLayouts size and cover the highest slot, 22, or the
        // casts in the private constructor would find no view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing observable is tracked, which is why
        // onFieldChange returns false. The other arguments follow the base constructor's parameter
        // order, not slot order, so each cast must match the view type the layout holds at that
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.opendanmaku.DanmakuView) bindings[16]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.velrovan.screen.databinding.LayoutInterestTagsBinding) bindings[5]
            , (com.velrovan.screen.databinding.LayoutLifeImageBinding) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (com.velrovan.screen.powerrefresh.PowerRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.velrovan.screen.databinding.LayoutUserInfoBinding) bindings[4]
            );
        // Clears the tags through which mapBindings found gift, the root, the page content and
        // sendDanmu.
        this.gift.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.sendDanmu.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x2 and cascades the invalidation to the
        // three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and lies inside the 0x3 mask in executeBindings, so
                // the click listeners are reapplied even when followHandler has not changed.
                mDirtyFlags = 0x2L;
        }
        // Each included binding keeps its own dirty flags, so each must be invalidated as well.
        interestTags.invalidateAll();
        lifeImage.invalidateAll();
        userInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released; the result is true while this binding or any include
        // still has work left.
        return interestTags.hasPendingBindings() || lifeImage.hasPendingBindings() || userInfo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is followHandler. Any other id is reported as not set.
        if (2 == variableId) {
            // A value that is not a FollowHandler makes the cast throw ClassCastException; null
            // passes, and the next pass then clears the listeners.
            setFollowHandler((com.velrovan.screen.page.WBYFollowPage.FollowHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowHandler(@Nullable com.velrovan.screen.page.WBYFollowPage.FollowHandler FollowHandler) {
        // The field is written before the flag is set, so executeBindings, which reads the field
        // after taking the flags, sees the new handler.
        this.mFollowHandler = FollowHandler;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so 0x2 becomes 0x3 instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id that setVariable accepts.
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the pass sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velrovan.screen.page.WBYFollowPage.FollowHandler followHandler = mFollowHandler;
        OnClickListenerImpl androidViewViewOnClickListener = null;

        // For example, after setFollowHandler alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // listener is rebuilt. With flags 0, both blocks are skipped and the listeners stay as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
                if (followHandler != null) {
                    // read followHandler::onClick
                    androidViewViewOnClickListener = (mFollowHandlerOnClickAndroidViewViewOnClickListener == null) ? (mFollowHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFollowHandlerOnClickAndroidViewViewOnClickListener;
                    // One OnClickListenerImpl is kept and reused, and setValue swaps in the
                    // current handler; it returns the instance here because the handler is
                    // non-null.
                    androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(followHandler);
                }
        }
        // When followHandler is null the listener stays null, so both views lose their click
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // gift and sendDanmu share one listener; the handler tells them apart by id.
            this.gift.setOnClickListener(androidViewViewOnClickListener);
            this.sendDanmu.setOnClickListener(androidViewViewOnClickListener);
        }
        // Each include runs its own pending bindings within this pass, after this binding's views
        // are set.
        executeBindingsOn(interestTags);
        executeBindingsOn(lifeImage);
        executeBindingsOn(userInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that the shared listener forwards to; it is replaced on each rebind.
         */
        private com.velrovan.screen.page.WBYFollowPage.FollowHandler value;
        public OnClickListenerImpl setValue(com.velrovan.screen.page.WBYFollowPage.FollowHandler value) {
            this.value = value;
            // Returning null for a null handler makes setOnClickListener remove the listener
            // rather than install one with nothing to call.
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
        flag 0 (0x1L): followHandler
        flag 1 (0x2L): null
    flag mapping end*/
}

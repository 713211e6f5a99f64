/*
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (not served): only the
 * members the generated bindings call. Bindings run as soon as a rebind is requested.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements Observable {
    private static final Map<View, ViewDataBinding> BINDINGS = new WeakHashMap<>();

    private final View mRoot;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private ViewDataBinding mContainingBinding;
    private boolean mRebinding;

    /**
     * The binding component and localFieldCount are ignored in this stub, while the androidx class
     * keeps the component and creates that many local field listeners.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    protected void setRootTag(View view) {
        // A static weak map stands in here for the androidx class, which keeps the binding in a
        // tag on the root view.
        BINDINGS.put(view, this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Runs the pending bindings now; an included binding hands the request to its container. */
    protected void requestRebind() {
        // This stub runs the bindings at once on the calling thread, while the androidx class
        // schedules one pass for the next frame, so that several requests merge into one.
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            executePendingBindings();
        }
    }

    public void executePendingBindings() {
        // In this stub a request made while bindings are running is dropped, and an included
        // binding runs its own bindings; the androidx class reschedules such a request and hands
        // an included binding's call to its container.
        if (mRebinding || !hasPendingBindings()) {
            return;
        }
        mRebinding = true;
        try {
            executeBindings();
        } finally {
            mRebinding = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills the slots from the tree under root: the root (tag layout/NAME_0) is slot 0, a view
     * tagged binding_N is slot N, a view whose id is in viewsWithIds takes that slot, and an
     * included layout under a bound parent is bound to its own binding in the slot it names.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            index = 0;
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = Integer.parseInt(tagString.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings,
                    includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        String[] layouts = includes.layouts[parentIndex];
        if (!(tag instanceof String) || layouts == null || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String tagString = (String) tag;
        String name = tagString.substring("layout/".length(), tagString.lastIndexOf('_'));
        for (int k = 0; k < layouts.length; k++) {
            if (layouts[k].equals(name)) {
                bindings[includes.indexes[parentIndex][k]] = DataBindingUtil.bind(bindingComponent,
                        child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}

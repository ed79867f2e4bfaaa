/*
 * Stands in for ViewDataBinding of the AndroidX data-binding runtime, which no registry here serves.
 * The base of the generated-style binding classes: it keeps the root view, finds the layout's views
 * by their "binding_N" tags, the root's "layout/..._N" tag and the ids a binding lists, binds
 * included layouts, and runs executeBindings on the main thread after requestRebind.
 */
package androidx.databinding;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static int sTagId = -1;

    protected final Object mBindingComponent;
    private final View mRoot;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (ViewDataBinding.this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Writes the bound values into the views. */
    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Marks every binding dirty; bindings without variables only need a rebind. */
    public void invalidateAll() {
        requestRebind();
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one pass of executePendingBindings on the main thread. */
    public void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        MAIN.post(mRebindRunnable);
    }

    protected void setRootTag(View view) {
        view.setTag(tagId(view.getContext()), this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** The binding stored on a view by setRootTag, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) return null;
        Object binding = view.getTag(tagId(view.getContext()));
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** The app's "dataBinding" id resource when it has one, else a fixed private key. */
    private static synchronized int tagId(Context context) {
        if (sTagId == -1) {
            int id = context.getResources().getIdentifier("dataBinding", "id", context.getPackageName());
            sTagId = id != 0 ? id : 0x7f7f0001;
        }
        return sTagId;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    public static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Collects the layout's bound views (and included bindings) into an array indexed by slot. */
    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] mapBindings(Object bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscore = tag.lastIndexOf('_');
            if (underscore > 0 && isNumber(tag, underscore + 1)) {
                index = Integer.parseInt(tag.substring(underscore + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumber(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index < 0 && isRoot && bindings.length > 0 && bindings[0] == null) {
            // A root without its layout tag is slot 0, as in every single-root layout.
            index = 0;
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = includes != null && index >= 0 && index < includes.layouts.length
                ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (includedLayouts != null && bindIncluded(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** A child whose tag names one of the parent's included layouts becomes that layout's binding. */
    private static boolean bindIncluded(Object bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) return false;
        String tag = (String) tagObject;
        if (!tag.startsWith("layout/") || !tag.endsWith("_0")) return false;
        String name = tag.substring("layout/".length(), tag.length() - 2);
        String[] layouts = includes.layouts[parentIndex];
        for (int k = 0; k < layouts.length; k++) {
            if (name.equals(layouts[k])) {
                int slot = includes.indexes[parentIndex][k];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind((DataBindingComponent) bindingComponent, child,
                            includes.layoutIds[parentIndex][k]);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean isNumber(String s, int start) {
        if (start >= s.length()) return false;
        for (int i = start; i < s.length(); i++) {
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    /** Which layouts are included under which bound view, and the slots their bindings take. */
    public static class IncludedLayouts {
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

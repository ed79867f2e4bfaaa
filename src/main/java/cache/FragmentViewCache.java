/*
 * Keeps the views a room screen inflates from its ViewStubs on first use. getOrCreate (obtain is
 * the same call) runs the supplier: a ViewStub it returns is inflated the first time and the view
 * kept under the stub's inflated id, weakly, so a dropped layout is not held; a view it returns
 * comes back as it is; the two-argument obtain also hands a newly inflated view to a callback that
 * wires it up. clear forgets every view, as the screen does when its view is destroyed.
 */
package cache;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewStub;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FragmentViewCache {

    /** Inflated views by the inflated id of their stub; screens read it to peek without inflating. */
    public final SparseArray<WeakReference<View>> views;

    public FragmentViewCache(int capacity) {
        views = new SparseArray<>(capacity);
    }

    public View getOrCreate(Function0<?> supplier) {
        Object target = supplier.invoke();
        if (!(target instanceof ViewStub)) {
            return target instanceof View ? (View) target : null;
        }
        ViewStub stub = (ViewStub) target;
        WeakReference<View> ref = views.get(stub.getInflatedId());
        View view = ref != null ? ref.get() : null;
        // A stub still in its parent has not been inflated yet; once inflated it leaves the tree.
        if (view == null && stub.getParent() != null) {
            view = stub.inflate();
            views.put(stub.getInflatedId(), new WeakReference<>(view));
        }
        return view;
    }

    public View obtain(Function0<?> supplier) {
        return getOrCreate(supplier);
    }

    /** As obtain, and onInflated is given the view once, when its stub is inflated by this call. */
    public View obtain(Function0<?> supplier, Function1<Object, ?> onInflated) {
        int before = views.size();
        View view = getOrCreate(supplier);
        if (view != null && views.size() > before) {
            onInflated.invoke(view);
        }
        return view;
    }

    public void clear() {
        views.clear();
    }
}

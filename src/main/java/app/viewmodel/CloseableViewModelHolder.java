/*
 * Holds a set of objects registered for one view model and a flag recording that it has been
 * cleared; HiltViewModelFactory registers clear on each view model it builds.
 */
package app.viewmodel;

import androidx.appcompat.app.n_2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import entrypoint.c_2;

public final class CloseableViewModelHolder implements ma.a_2, c_2 {

    private final Set closeables = new HashSet<>();

    private boolean cleared = false;

    /**
     * 标记为已清理，并处理已登记的对象
     */
    public void clear() {
        pa.b_2.a();
        // The flag is set before the set is walked.
        cleared = true;
        Iterator iterator = closeables.iterator();
        if (iterator.hasNext()) {
            n_2.a(iterator.next());
            throw null;
        }
    }
}

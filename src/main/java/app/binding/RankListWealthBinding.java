/*
 * Extends RankContributeListItemWealthBinding with a dirty-flag word and a static table of view
 * ids, and forwards its four views straight to the superclass. g() clears the flags and h()
 * reports whether any flag is set, both while holding the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListWealthView;

public final class RankListWealthBinding extends RankContributeListItemWealthBinding {
    /**
     * Keys are view ids and values are binding indices, filled once when the class is initialised.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.rl_view, 1);
        sViewsWithIds.put(R.id.rv_base_list, 2);
    }

    public RankListWealthBinding(View root, RankListWealthView rankListWealthView, RecyclerView rvBaseList, SwipeRefreshLayout rlView) {
        super(root, rankListWealthView, rvBaseList, rlView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

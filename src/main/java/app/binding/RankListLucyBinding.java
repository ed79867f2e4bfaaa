/*
 * Concrete RankContributeListItemBinding2 whose views ViewDataBinding.k gathers into three slots using
 * viewIdMap; the private constructor casts them and hands them to the superclass. mDirtyFlags
 * records pending work, which h() reports while nonzero and g() clears, both under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.RankListLucyGiftView;

public final class RankListLucyBinding extends RankContributeListItemBinding2 {
    /**
     * Puts rl_view in slot 1 and rv_base_list in slot 2; slot 0 holds the SwipeRefreshLayout cast
     * in the private constructor, hence the count 3 passed with this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.rl_view, 1);
        viewIdMap.put(R.id.rv_base_list, 2);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public RankListLucyBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    // Takes the views mapped from the layout so they can be handed to the superclass constructor.
    private RankListLucyBinding(View view, Object[] objArrK) {
        super(view, (RankListLucyGiftView) objArrK[1], (RecyclerView) objArrK[2], (SwipeRefreshLayout) objArrK[0]);
        // All bits are set while n runs, so h() returns true during that call; the flags are
        // narrowed to 1 before m is called.
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}

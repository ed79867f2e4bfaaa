/*
 * Keeps the views of a ranked list layout whose root is a SwipeRefreshLayout, and tracks pending
 * refresh work in one dirty flag word guarded by the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.rank.widget.person.PersonFloatButton;
import com.garnozo.mobile.ui.rank.widget.person.PersonRankGameView;

public final class RankListBinding extends RankContributeGameListGroupItemBinding {

    /**
     * Child ids mapped to bindings slots 1 to 4; slot 0 is the root, which is cast below to
     * SwipeRefreshLayout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.tv_countdown, 1);
        VIEW_IDS.put(R.id.rv_base_list, 2);
        VIEW_IDS.put(R.id.person_float_button, 3);
        VIEW_IDS.put(R.id.person_rank_game_view, 4);
    }
    public long dirtyFlags = -1L;
    public RankListBinding(@NonNull View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, VIEW_IDS));
    }
    // Receives the views already mapped from the layout.
    private RankListBinding(View view, Object[] bindings) {
        // The superclass takes the views in its own order: float button (slot 3), game view (slot
        // 4), list (slot 2), root (slot 0), countdown (slot 1).
        super(view, (PersonFloatButton) bindings[3],
            (PersonRankGameView) bindings[4],
            (RecyclerView) bindings[2],
            (SwipeRefreshLayout) bindings[0],
            (AppCompatTextView) bindings[1]);
        refreshLayout.setTag(null);
        setRootTag(view);
        // Set to 1 before m(), so h() answers true until g() clears the flags.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

}

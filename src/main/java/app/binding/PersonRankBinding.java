/*
 * Binds a five-view list layout onto the RankContributeGameListGroupItemBinding base, keeping a
 * dirty-flag word guarded by the instance lock. The public constructor builds a five-slot bindings
 * array that uses the sViewsWithIds table. The private constructor casts each slot into the
 * matching base-class parameter, then calls v and markDirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class PersonRankBinding extends RankContributeGameListGroupItemBinding {

    /**
     * Starts as -1 (all bits set), so m reports true from construction until h clears the flags.
     */
    private long mDirtyFlags = -1L;

    public PersonRankBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 0 goes to the SwipeRefreshLayout and slots 1 to 4 follow the table at the bottom. A
     * view declared with another class under one of those ids would fail these casts.
     */
    private PersonRankBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnozo.mobile.ui.rank.widget.person.PersonFloatButton) bindings[3]
            , (com.garnozo.mobile.ui.rank.widget.person.PersonRankGameView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    /**
     * Sets the flags to exactly 1 under the lock, replacing any other bits, and then calls u
     * outside the lock.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    // view ids mapped to their slots in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_countdown, 1);
        sViewsWithIds.put(R.id.rv_base_list, 2);
        sViewsWithIds.put(R.id.person_float_button, 3);
        sViewsWithIds.put(R.id.person_rank_game_view, 4);
    }
}

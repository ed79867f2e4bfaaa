/*
 * Concrete binding for a search list layout. A static table gives each child view id a slot index,
 * and the constructor collects the views into an array by those slots. It then passes chosen slots
 * to the ShareToFansActivityBinding superclass, and mDirtyFlags records pending work for h() and
 * g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public final class SearchBinding extends ShareToFansActivityBinding {

    /**
     * Slots run from 1 to 7 and no id maps to 0, while index 0 is cast to ConstraintLayout below,
     * which is why the array size given to k is 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_search_background, 2);
        sViewsWithIds.put(R.id.et_search_input, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.common_id_swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.common_id_recycler_view, 6);
        sViewsWithIds.put(R.id.tv_share, 7);
    }

    // Non-zero while bindings are pending.
    public long mDirtyFlags = -1;

    public SearchBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private SearchBinding(View root, Object[] bindings) {
        // Slots are passed out of index order to fit the superclass parameters; for example,
        // et_search_input maps to 3, so bindings[3] becomes the AppCompatEditText argument.
        super
                (root, (SwipeRefreshLayout) bindings[5]

                        , (AppCompatEditText) bindings[3]

                        , (AppToolBar) bindings[1]

                        , (AppCompatTextView) bindings[4]

                        , (AppCompatTextView) bindings[7]

                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already run by now, so the -1 is replaced by 1 before m() is
        // called; h() then reports pending until g() sets the flags to zero.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete FragmentRankContributeGameListBinding whose root is a ConstraintLayout at slot 0 of a
 * 4-slot array. Only the ComposeView (slot 2) and the ViewPager2 (slot 3) reach the parent; slot
 * 1, sbv, has a slot but is passed nowhere. The constructor sets mDirtyFlags to 1 and calls m(),
 * g() clears the flags, and h() is true only before that.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;

public final class GameTabBindingImpl extends FragmentRankContributeGameListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sbv, 1);
        sViewsWithIds.put(R.id.gameTab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public long mDirtyFlags = -1L;

    public GameTabBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private GameTabBindingImpl(View root, Object[] bindings) {
        super(root
            , (ComposeView) bindings[2]
            , (ViewPager2) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}

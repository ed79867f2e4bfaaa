/*
 * Concrete ActivityVideoRankListBinding. A 4-slot array holds the root LinearLayout at slot 0 and
 * the toolbar, indicator and ViewPager2 at slots 1–3 per the ID map. The constructor marks the
 * state dirty with 1 and calls m(). g() just clears the flags under the lock, and h() reports
 * whether they are still non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.qualerix.androidx.widget.AppToolBar;

public final class TabPagerBindingImpl extends ActivityVideoRankListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.magic_indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }

    public long mDirtyFlags = -1L;

    public TabPagerBindingImpl(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TabPagerBindingImpl(View root, Object[] bindings) {
        // The parent takes indicator, toolbar and pager in that order, so slots 2, 1 and 3 are
        // passed in that sequence.
        super(root
            , (MagicIndicator) bindings[2]
            , (AppToolBar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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

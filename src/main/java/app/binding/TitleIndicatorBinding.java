/*
 * Concrete BroadCastBinding that fills a seven-slot array from the root and sViewsWithIds and
 * passes five of the slots to the parent constructor. Slot 0 is cast to ConstraintLayout and has
 * its tag cleared. The constructor then sets the root tag, marks the binding dirty and requests a
 * rebind, and executeBindings only resets the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class TitleIndicatorBinding extends BroadCastBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public TitleIndicatorBinding(@NonNull View root) {
        // The count 7 matches slot 0 plus the six ids numbered 1 to 6 in the static block.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }

    // Receives the mapped child views so they can be handed to the super constructor.
    private TitleIndicatorBinding(View root, Object[] bindings) {
        // Slots are passed out of order: indicator (6), iv_back (3), iv_pag (4), tv_title (5),
        // then vp (1). Slot 2 (sbv) is mapped but never passed on.
        super(root, (MagicIndicator) bindings[6], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (TextView) bindings[5], (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.sbv, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_pag, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.indicator, 6);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}

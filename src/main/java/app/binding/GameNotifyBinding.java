/*
 * Concrete TipBannerBinding whose constructor builds a five-slot array from the root and
 * sViewsWithIds, then passes slot 3 as the ShapeableImageView and slot 4 as the ViewPager2 to the
 * parent. Slot 0 is cast to ConstraintLayout and has its tag cleared. With no expressions to
 * evaluate, binding only sets and clears a dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;

public final class GameNotifyBinding extends TipBannerBinding {
    /**
     * Maps each view id to its array slot; it is shared by all instances and filled once in the
     * static block.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public GameNotifyBinding(@NonNull View root) {
        // The count 5 matches slot 0 plus the four ids numbered 1 to 4 in the static block.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    // Receives the mapped child views so they can be handed to the super constructor.
    private GameNotifyBinding(View root, Object[] bindings) {
        // Slots 1 and 2 (iv_vp_bg and fl_game) are mapped but not passed on, so the parent holds
        // no reference to them.
        super(root, (ShapeableImageView) bindings[3], (ViewPager2) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.iv_vp_bg, 1);
        sViewsWithIds.put(R.id.fl_game, 2);
        sViewsWithIds.put(R.id.iv_game, 3);
        sViewsWithIds.put(R.id.vp_game_notify, 4);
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

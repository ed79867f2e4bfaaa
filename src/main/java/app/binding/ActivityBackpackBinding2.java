/*
 * Builds the data-binding object for the backpack screen from a root view. The public constructor
 * gathers mapped views into an array indexed by slot. The private constructor casts slots 1 to 6
 * into its six view fields and clears the tag of slot 0. mDirtyFlags is read and written
 * under the object's lock: the constructor sets it to 1, g clears it, and h reports whether it is
 * non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.shopping.view.MallTabView;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.AppToolBar;

@SuppressWarnings("unchecked")
public final class ActivityBackpackBinding2 extends androidx.databinding.ViewDataBinding {

    public final UserHeadWearView headLayout;
    public final AppCompatImageView ivAvatar;
    public final AppCompatImageView ivBackpack;
    public final MallTabView rvTab;
    public final AppToolBar toolbar;
    public final RtlViewPagerFixed vpShop;

    /**
     * Values are array slots: bindings[1] is the toolbar, bindings[4] the head layout, and so on.
     * The 8 passed below is one more than the largest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_backpack, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.rv_tab, 5);
        sViewsWithIds.put(R.id.vp_shop, 6);
        sViewsWithIds.put(R.id.svga_imageview, 7);
    }

    /**
     * This initializer runs only after the superclass constructor returns, so any read of the
     * field during that constructor sees 0, not -1.
     */
    public long mDirtyFlags = -1L;

    public ActivityBackpackBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    // The mapped views have to be available before the superclass constructor runs.
    private ActivityBackpackBinding2(View root, Object[] bindings) {
        super(null, root, 0);
        headLayout = (UserHeadWearView) bindings[4];
        ivAvatar = (AppCompatImageView) bindings[3];
        ivBackpack = (AppCompatImageView) bindings[2];
        rvTab = (MallTabView) bindings[5];
        toolbar = (AppToolBar) bindings[1];
        vpShop = (RtlViewPagerFixed) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // No bound variables, so executing the bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

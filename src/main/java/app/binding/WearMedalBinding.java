/*
 * Binds the medal list screen. A toolbar, a wear group, a medal wear view, a tab indicator, a
 * pager and two drawable text views go to ActivityMedalListBinding, while the ConstraintLayout
 * root in slot 0 is kept in a field of this class. mapBindings fills an eight-slot array in which
 * slot 0 is the root and slots 1 to 7 come from sViewsWithIds. The class keeps one dirty flag that
 * markDirty sets to 1, m() tests and h() resets, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class WearMedalBinding extends ActivityMedalListBinding {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.group_wear, 2);
        sViewsWithIds.put(R.id.medal_wear_view, 3);
        sViewsWithIds.put(R.id.tv_wear, 4);
        sViewsWithIds.put(R.id.dt_background, 5);
        sViewsWithIds.put(R.id.tab_indicator, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WearMedalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WearMedalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (com.garnozo.mobile.ui.me.user.widget.MedalWearView) bindings[3]
                , (com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator) bindings[6]
                , (com.qualerix.androidx.widget.AppToolBar) bindings[1]
                , (com.qualerix.androidx.widget.DrawableTextView) bindings[4]
                , (com.garnozo.mobile.ui.widget.RtlViewPagerFixed) bindings[7]
        );
        // The root is not passed to the superclass, so this private field is the class's only
        // typed handle to it. Its tag is cleared before setRootTag ties the binding to root.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


}

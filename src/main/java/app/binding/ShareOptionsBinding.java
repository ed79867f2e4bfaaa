/*
 * Maps seven views of a share layout (six text views and a divider) and hands them to its
 * superclass. It binds no expressions, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garnozo.mobile.R;

public class ShareOptionsBinding extends DialogShareBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 all come from this id table, and slot 0 is the root cast below, which is
        // why mapBindings is given 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_facebook, 1);
        sViewsWithIds.put(R.id.tv_line, 2);
        sViewsWithIds.put(R.id.tv_whatsapp, 3);
        sViewsWithIds.put(R.id.tv_share_friends, 4);
        sViewsWithIds.put(R.id.tv_share_fans, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ShareOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ShareOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, starting with the tv_cancel view from
        // slot 7, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on any value, so this only clears the flag. hasPendingBindings turns
            // false after the first pass that follows invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

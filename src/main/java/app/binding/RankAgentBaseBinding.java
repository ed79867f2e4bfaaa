/*
 * Binds an icon image and a count text from an array of roots and uses the first root as the main
 * view. The constructor takes two slots from ViewDataBinding.l with no id map, clears both views' tags, calls
 * o, marks the state dirty and calls m. g clears the flags and h reports whether any flags are
 * set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public final class RankAgentBaseBinding extends DiamondCountViewBinding  {

    public long mDirtyFlags = -1L;

    public RankAgentBaseBinding(@NonNull View[] root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }
    private RankAgentBaseBinding(View[] root, Object[] bindings) {
        // root must hold at least one view, or root[0] throws ArrayIndexOutOfBoundsException.
        super(root[0], 
            (AppCompatImageView) bindings[0], 
            (AppCompatTextView) bindings[1]
            );
        this.icon.setTag(null);
        this.countText.setTag(null);

        setRootTag(root);
        // Leaves a rebind pending
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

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
}

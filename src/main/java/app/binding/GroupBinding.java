/*
 * Builds a WidgetGiftAvatarBinding from an array of views, taking its five child views at fixed
 * indices out of the array that ViewDataBinding.l returns. It keeps a dirty-flag word that g() clears and h()
 * tests while holding the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public final class GroupBinding extends WidgetGiftAvatarBinding {
    /**
     * The -1L initializer runs after the super call returns, and the constructor then overwrites
     * it with 1L.
     */
    public long mDirtyFlags = -1L;

    public GroupBinding(View[] views) {
        // The count 5 equals the highest index read below, 4, plus one. null is passed where other
        // bindings pass an id table.
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 5, null, null));
    }

    // bindings holds the child views mapped by their binding index
    private GroupBinding(View[] views, Object[] bindings) {
        // Indices do not follow parameter order: bindings[0] goes last and bindings[4] second. A
        // wrong index throws ClassCastException where types differ and swaps views where they
        // match.
        super(views[0], (RecyclerView) bindings[1], (AppCompatTextView) bindings[4], (Group) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[0]);
        this.avatarList.setTag(null);
        this.nameText.setTag(null);
        this.giftGroup.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(views);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
}

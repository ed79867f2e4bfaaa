/*
 * Concrete binding for the badge list item, built from an array of root views. It takes three
 * views from that array and clears their tags. It tracks one dirty-flag word, which g clears and h
 * tests under the instance lock.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.legacy.widget.Space;

import com.qualerix.androidx.widget.DrawableTextView;

public final class ListItemBadgeBinding extends ValnoToFloatBinding {
    public long dirtyFlags = -1L;

    public ListItemBadgeBinding(View[] bindings) {
        this(bindings, androidx.databinding.ViewDataBinding.mapBindings(null, bindings, 3, null, null));
    }

    private ListItemBadgeBinding(View[] bindings, Object[] raw) {
        // bindings[0] becomes the root view, and raw[0], raw[1] and raw[2] supply the icon, the
        // Space and the text view in that order.
        super(bindings[0], (AppCompatImageView) raw[0], (Space) raw[1], (DrawableTextView) raw[2]);
        ivIcon.setTag(null);
        space.setTag(null);
        textView.setTag(null);
        setRootTag(bindings);
        synchronized (this) {
            // Starts nonzero, so h() reports pending work until g() runs.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) return false;
            return true;
        }
    }
}

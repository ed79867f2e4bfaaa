/*
 * Data-binding subclass whose constructor maps the given root views, passes three of the mapped
 * views up, clears their tags and marks itself dirty before calling m().
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.qualerix.androidx.widget.DrawableTextView;

public final class TextItemBinding extends WidgetMiniCountryBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * views[0] becomes the root handed to the super constructor, so the array must have at least
     * one element.
     */
    public TextItemBinding(View[] views) {
        this(views, androidx.databinding.ViewDataBinding.mapBindings(null, views, 3, null, null));
    }

    // Receives the child views already mapped from the root views, so they can be passed to the super constructor.
    private TextItemBinding(View[] views, Object[] boundViews) {
        super(views[0], (DrawableTextView) boundViews[0], (AppCompatImageView) boundViews[1], (TextView) boundViews[2]);
        // -1L sets every bit while the tags are cleared and o(views) runs; the value is then
        // narrowed to 1L under the lock.
        this.mDirtyFlags = -1L;
        this.countryText.setTag(null);
        this.countryIcon.setTag(null);
        this.countryLabel.setTag(null);
        setRootTag(views);
        synchronized (this) {
            // Written under the same lock that g() and h() use.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}

/*
 * Binds a layout whose roots arrive as a View array, passing the first root plus two typed
 * children to CrazyGiftViewBinding. The two-slot array from ViewDataBinding.l is read with slot 0
 * as the SVGAImageView and slot 1 as the MarqueeTextView. No id map is passed.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class SvgaMarqueeBinding extends CrazyGiftViewBinding {


    public long mDirtyFlags = -1L;

    public SvgaMarqueeBinding(View[] views) {
        this(views, ViewDataBinding.mapBindings(null, views, 2, null, null));
    }

    // Receives the child views mapped once by the public constructor.
    private SvgaMarqueeBinding(View[] views, Object[] bindings) {
        super(views[0], (SVGAImageView) bindings[0],
                (MarqueeTextView) bindings[1]);

        svgaView.setTag(null);
        marqueeView.setTag(null);

        // Records this binding on every root in the array, not only on views[0].
        setRootTag(views);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}

/*
 * Abstract data-binding base for layout_crazy_gift_view that holds an SVGA animation view and a
 * MarqueeTextView, both supplied by a subclass constructor. bind and inflate resolve a binding for
 * that layout through ViewDataBinding and cast it to this type, so the produced binding must
 * extend this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class CrazyGiftViewBinding extends ViewDataBinding {
    /**
     * Assigned in the static initializer rather than at its declaration, so it is not a
     * compile-time constant and other classes read its value at run time.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final MarqueeTextView marqueeView;
    @NonNull
    public final SVGAImageView svgaView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The SVGA view comes before the marquee, in the same order the fields are assigned.
     */
    public CrazyGiftViewBinding(View view, SVGAImageView SVGAImageView, MarqueeTextView marqueeTextView) {
        super(null, view, 0);
        this.svgaView = SVGAImageView;
        this.marqueeView = marqueeTextView;
    }

    public static CrazyGiftViewBinding bind(@NonNull View view) {
        // Reads the shared mapper; the value itself is not used.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the binding returned for this layout is not a
        // CrazyGiftViewBinding.
        return (CrazyGiftViewBinding) ViewDataBinding.bind(null, view, R.layout.layout_crazy_gift_view);
    }

    @NonNull
    public static CrazyGiftViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Created detached, with a null parent and attach set to false, so the caller must add the
        // root to a container.
        return (CrazyGiftViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_crazy_gift_view, null, false, null);
    }
}

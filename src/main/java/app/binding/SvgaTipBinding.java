/*
 * Gives a three-view tip layout typed fields: an image, an SVGA view and a marquee text. bind
 * takes a view that already exists, checks iv_image, svga and tv_tip in that order, and throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SvgaTipBinding implements ViewBinding {
    /**
     * Kept as a plain View with no cast, so the root may be any layout type.
     */
    public final View rootView;

    public final AppCompatImageView imageView;

    public final SVGAImageView svgaView;

    public final MarqueeTextView tipText;

    public SvgaTipBinding(View rootView, AppCompatImageView imageView, SVGAImageView svgaView,
            MarqueeTextView tipText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.svgaView = svgaView;
        this.tipText = tipText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * There is no inflate here, so the caller must supply a view that already contains all three
     * ids.
     */
    public static SvgaTipBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.svga;
            SVGAImageView svgaView = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.svga);
            if (svgaView == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            MarqueeTextView tipText = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tip);
            if (tipText == null) {
                break missingId;
            }

            // Reached only when all three views were found; the root is passed through uncast.
            return new SvgaTipBinding(rootView, imageView, svgaView, tipText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

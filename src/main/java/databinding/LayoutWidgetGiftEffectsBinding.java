/*
 * View binding of layout_widget_gift_effects: the SVGA player that plays a gift's effect and the
 * effect view shown around it. inflate puts the layout into the given parent; bind looks each
 * child up by ID and stops at the first missing one with an error naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LayoutWidgetGiftEffectsBinding implements ViewBinding {
    public final View root;

    public final AppCompatImageView effectView;

    public final SVGAImageView giftSvga;

    public LayoutWidgetGiftEffectsBinding(View root, AppCompatImageView effectView, SVGAImageView giftSvga) {
        this.root = root;
        this.effectView = effectView;
        this.giftSvga = giftSvga;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutWidgetGiftEffectsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_widget_gift_effects, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutWidgetGiftEffectsBinding bind(View rootView) {
        int id = R.id.effect_view;
        AppCompatImageView effectView = rootView.findViewById(id);
        if (effectView != null) {
            id = R.id.gift_svga;
            SVGAImageView giftSvga = rootView.findViewById(id);
            if (giftSvga != null) {
                return new LayoutWidgetGiftEffectsBinding(rootView, effectView, giftSvga);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

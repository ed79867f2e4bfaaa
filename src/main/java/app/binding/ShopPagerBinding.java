/*
 * Binds four required views of an already inflated view: a ViewPager2, two image views and a
 * MagicIndicator. bind is the only factory. It assigns each id before looking it up through ViewBindings.findChildViewById,
 * and the first null breaks out of the labeled block so the thrown NullPointerException names that
 * id. The root is kept as a plain View, so any root type is accepted.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class ShopPagerBinding {
    private final View rootView;

    public final ViewPager2 pager;

    public final AppCompatImageView packImage;

    public final AppCompatImageView shopImage;

    public final MagicIndicator magicIndicator;

    private ShopPagerBinding(View rootView, ViewPager2 pager,
            AppCompatImageView packImage, AppCompatImageView shopImage,
            MagicIndicator magicIndicator) {
        this.rootView = rootView;
        this.pager = pager;
        this.packImage = packImage;
        this.shopImage = shopImage;
        this.magicIndicator = magicIndicator;
    }

    public static ShopPagerBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The pager sits under the id fl_container; a layout with another view type under this
            // id throws ClassCastException rather than reaching the null check.
            id = R.id.fl_container;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.iv_pack;
            AppCompatImageView packImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (packImage == null) {
                break missingId;
            }
            id = R.id.iv_shop;
            AppCompatImageView shopImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (shopImage == null) {
                break missingId;
            }
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }
            // Reached only when all four lookups were non-null, so every field of the returned
            // binding is set.
            return new ShopPagerBinding(rootView, pager, packImage, shopImage, magicIndicator);
        }
        // Example: with fl_container and iv_pack present but iv_shop absent, id is R.id.iv_shop
        // here and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

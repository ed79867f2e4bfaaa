/*
 * Binds a pack and shop pager layout to a ViewPager2 and a MagicIndicator. bind requires four
 * children: the pager under R.id.fl_container, two images iv_pack and iv_shop, and the indicator.
 * It keeps only the pager and the indicator. Unlike the other bindings here it has no inflate and
 * does not cast the root, so the caller supplies an inflated view of any type.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PackShopPagerBinding implements ViewBinding {
    public final MagicIndicator magicIndicator;
    public final View rootView;
    public final ViewPager2 viewPager;

    public PackShopPagerBinding(View rootView, ViewPager2 viewPager, MagicIndicator magicIndicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
    }

    public static PackShopPagerBinding bind(View rootView) {
        int id = R.id.fl_container;
        // The pager is found under R.id.fl_container, so the layout must put a ViewPager2 at that
        // id or this cast throws ClassCastException.
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.fl_container);
        if (viewPager != null) {
            id = R.id.iv_pack;
            // ivPack and ivShop must be present for bind to succeed, but neither is stored in the
            // binding.
            AppCompatImageView ivPack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_pack);
            if (ivPack != null) {
                id = R.id.iv_shop;
                AppCompatImageView ivShop = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_shop);
                if (ivShop != null) {
                    id = R.id.magic_indicator;
                    MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
                    if (magicIndicator != null) {
                        return new PackShopPagerBinding(rootView, viewPager, magicIndicator);
                    }
                }
            }
        }
        // id holds the first lookup that came back null, for example R.id.iv_shop if fl_container
        // and iv_pack were found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

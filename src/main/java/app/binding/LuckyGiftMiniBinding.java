/*
 * Holds the avatar, badge, animated gift and three text views of the compact lucky gift view,
 * reached through the data binding base class. The constructor stores the children it is given.
 * bind() wraps an existing tree and inflate() builds a new one, both for
 * layout_lucky_gift_mini_view, and both cast the result to this abstract type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LuckyGiftMiniBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBadge;

    @NonNull
    public final SVGAImageView svgaGift;

    @NonNull
    public final AppCompatTextView tvGiftName;

    @NonNull
    public final AppCompatTextView tvGiftCount;

    @NonNull
    public final AppCompatTextView tvGiftPrice;

    /**
     * The three AppCompatTextView parameters share a type and arrive as name, count, then price,
     * so reordering them at a call compiles but fills the wrong fields; the two image views
     * likewise go avatar then badge.
     */
    public LuckyGiftMiniBinding(View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, SVGAImageView sVGAImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(null, view, 0);
        this.ivAvatar = appCompatImageView;
        this.ivBadge = appCompatImageView2;
        this.svgaGift = sVGAImageView;
        this.tvGiftName = appCompatTextView;
        this.tvGiftCount = appCompatTextView2;
        this.tvGiftPrice = appCompatTextView3;
    }

    public static LuckyGiftMiniBinding bind(@NonNull View view) {
        // Reading the field makes sure the data binding utility class is initialised.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (LuckyGiftMiniBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_lucky_gift_mini_view);
    }

    @NonNull
    public static LuckyGiftMiniBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Uses the same layout id as bind(), so either path exposes the same six fields; no parent
        // is passed.
        return (LuckyGiftMiniBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_lucky_gift_mini_view, null, false, null);
    }
}

/*
 * Abstract data binding base for the user detail layout, holding typed references to its banner,
 * avatar, icons, texts, tab indicator, scroll view and pager. The static bind and inflate hand the
 * work to ViewDataBinding, which builds the concrete binding registered for the layout id. Both
 * read DataBindingUtil.sMapper first and cast the result to this type. Subclasses pass the found
 * views up through the constructor, which only assigns fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.me.user.widget.BannerView;
import com.garnozo.mobile.ui.me.user.widget.GiftContributeView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.me.user.widget.UserLiveView;
import com.garnozo.mobile.ui.widget.ObservableScrollView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * This class is abstract because ViewDataBinding leaves executeBindings and related methods to a
 * concrete subclass; only the view fields are shared here.
 */
public abstract class UserDetailBinding extends ViewDataBinding {
    public final BannerView bannerView;
    public final View bottomDividerView;
    public final View coverView;
    public final GiftContributeView contributeView;
    public final AppCompatTextView idText;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final UserLiveView liveView;
    public final GradientMarqueeTextView nameMarqueeText;
    public final AppCompatTextView nameText;
    public final GradientMarqueeTextView titleMarqueeText;
    public final UserInfoLabelView labelView;
    public final UserInfoMedalView medalView;
    public final MagicIndicator tabIndicator;
    public final ObservableScrollView scrollView;
    public final AppCompatTextView signText;
    public final SVGAImageView svgaImage;
    public final ShapeableImageView avatarImage;
    public final View dividerView;
    public final ViewPager2 viewPager;

    /**
     * Views must be passed in this constructor's order, which differs from the field order. view2
     * becomes coverView, view3 dividerView and view4 bottomDividerView. The two
     * GradientMarqueeTextViews become nameMarqueeText and then titleMarqueeText. The first view is
     * the root and goes to super rather than into a field.
     */
    public UserDetailBinding(View view, BannerView bannerView, View view2, UserLiveView userLiveView, ShapeableImageView shapeableImageView,
                                AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
                                AppCompatImageView appCompatImageView4, MagicIndicator magicIndicator, ObservableScrollView observableScrollView,
                                SVGAImageView sVGAImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2,
                                GradientMarqueeTextView gradientMarqueeTextView, GradientMarqueeTextView gradientMarqueeTextView2,
                                AppCompatTextView appCompatTextView3, UserInfoLabelView userInfoLabelView, UserInfoMedalView userInfoMedalView,
                                View view3, View view4, GiftContributeView giftContributeView, ViewPager2 viewPager2) {
        super(null, view, 0);
        this.bannerView = bannerView;
        this.coverView = view2;
        this.liveView = userLiveView;
        this.avatarImage = shapeableImageView;
        this.iconFirst = appCompatImageView;
        this.iconSecond = appCompatImageView2;
        this.iconThird = appCompatImageView3;
        this.iconFourth = appCompatImageView4;
        this.tabIndicator = magicIndicator;
        this.scrollView = observableScrollView;
        this.svgaImage = sVGAImageView;
        this.nameText = appCompatTextView;
        this.idText = appCompatTextView2;
        this.nameMarqueeText = gradientMarqueeTextView;
        this.titleMarqueeText = gradientMarqueeTextView2;
        this.signText = appCompatTextView3;
        this.labelView = userInfoLabelView;
        this.medalView = userInfoMedalView;
        this.dividerView = view3;
        this.bottomDividerView = view4;
        this.contributeView = giftContributeView;
        this.viewPager = viewPager2;
    }

    public static UserDetailBinding bind(View view) {
        // Reading the mapper makes sure DataBindingUtil is initialised.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The result is cast, so the mapper must yield a subclass of UserDetailBinding for this
        // layout id; any other type throws ClassCastException here.
        return (UserDetailBinding) ViewDataBinding.bind(null, view, R.layout.layout_user_info_user_detail);
    }

    public static UserDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates with no parent and attach false, so the returned binding's root is not in any
        // hierarchy until the caller adds it. The same cast rule as in bind applies.
        return (UserDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_user_info_user_detail, null, false, null);
    }
}

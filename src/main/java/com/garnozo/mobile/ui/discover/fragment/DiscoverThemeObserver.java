/*
 * Observer callbacks for DiscoverFragment, chosen by kind. kind 0 copies a Boolean loading state
 * onto the swipe-refresh spinner, and any other kind applies a ThemeConfigBean to the discover
 * header. A null theme restores the packaged look: stock search and rank icons, a reset
 * auto-switch background, a fixed title gradient and the default tab selectors. A non-null theme
 * parses color strings from its config JSON bean and replaces each element only when every value
 * that element needs is present. Each view access re-reads the fragment's binding fields and
 * null-checks them, so calls that arrive after the views are gone do nothing.
 */
package com.garnozo.mobile.ui.discover.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.GradiantTextView;
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView;
import com.pelridor.xchat_core.ext.StringExtKt;
import com.pelridor.xchat_core.home.ThemeConfigBean;
import com.pelridor.xchat_core.home.ThemeConfigJsonBean;

import app.binding.DiscoverBinding;
import app.binding.HeaderDiscoverBinding;
import app.function.Function1;
import image.DefaultImageSize;
import image.ImageLoadUtils;
import kotlin.Unit;

public final class DiscoverThemeObserver implements Function1 {
    /**
     * 0 selects the refresh-state handler and any other value selects the theme handler.
     */
    public final int kind;
    public final DiscoverFragment fragment;

    public DiscoverThemeObserver(DiscoverFragment discoverFragment, int kind) {
        this.kind = kind;
        this.fragment = discoverFragment;
    }

    @Override // app.function.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SwipeRefreshLayout swipeRefreshLayout;
                // The observed value must be non-null, because it is unboxed when passed to
                // setRefreshing.
                Boolean it = (Boolean) obj;
                DiscoverBinding discoverBinding = this.fragment.discoverBinding;
                // The binding is null while the fragment has no view, and then the refresh state
                // is dropped.
                if (discoverBinding != null && (swipeRefreshLayout = discoverBinding.swipeRefreshLayout) != null) {
                    swipeRefreshLayout.setRefreshing(it);
                }
                return Unit.INSTANCE;
            default:
                ThemeConfigBean themeConfigBean = (ThemeConfigBean) obj;
                DiscoverFragment discoverFragment = this.fragment;
                // With no theme, every themed header element is set back to its packaged resource.
                if (themeConfigBean == null) {
                    DiscoverBinding discoverBinding2 = discoverFragment.discoverBinding;
                    if (discoverBinding2 != null) {
                        // The auto-switch view is reset so that no themed background media stays
                        // on screen.
                        discoverBinding2.svgaAuto.reset();
                    }
                    DiscoverBinding discoverBinding3 = discoverFragment.discoverBinding;
                    if (discoverBinding3 != null) {
                        discoverBinding3.ivSearch.setImageResource(R.mipmap.icon_home_search);
                    }
                    DiscoverBinding discoverBinding4 = discoverFragment.discoverBinding;
                    if (discoverBinding4 != null) {
                        // The default rank icon here is icon_main_rank_btn, while the themed
                        // branch falls back to icon_home_rank.
                        discoverBinding4.ivRank.setImageResource(R.mipmap.icon_main_rank_btn);
                    }
                    // These are fixed default title colors; the null check below only guards
                    // against a failed parse.
                    Integer defaultStartColor = StringExtKt.toColorIntOrNull("#EC52FF");
                    Integer defaultEndColor = StringExtKt.toColorIntOrNull("#7E3DFF");
                    if (defaultStartColor != null && defaultEndColor != null) {
                        DiscoverBinding discoverBinding5 = discoverFragment.discoverBinding;
                        if (discoverBinding5 != null) {
                            GradiantTextView tvTitle = discoverBinding5.tvTitle;
                            tvTitle.startColor = defaultStartColor.intValue();
                            tvTitle.endColor = defaultEndColor.intValue();
                            // Both branches change the title gradient with the same steps: set
                            // both colors, drop the cached gradientShader, then invalidate to
                            // request a redraw.
                            tvTitle.gradientShader = null;
                            tvTitle.invalidate();
                        }
                    }
                    HeaderDiscoverBinding headerDiscoverBinding = discoverFragment.headerBinding;
                    if (headerDiscoverBinding != null) {
                        // Each of the three tabs gets the packaged selector drawable as its
                        // default background.
                        headerDiscoverBinding.rbServiceOnline.setBackgroundResource(R.drawable.selector_bg_discover_tab);
                    }
                    HeaderDiscoverBinding headerDiscoverBinding2 = discoverFragment.headerBinding;
                    if (headerDiscoverBinding2 != null) {
                        headerDiscoverBinding2.rbOfficialRecommend.setBackgroundResource(R.drawable.selector_bg_discover_tab);
                    }
                    HeaderDiscoverBinding headerDiscoverBinding3 = discoverFragment.headerBinding;
                    if (headerDiscoverBinding3 != null) {
                        headerDiscoverBinding3.rbPopularStreamer.setBackgroundResource(R.drawable.selector_bg_discover_tab);
                    }
                    HeaderDiscoverBinding headerDiscoverBinding4 = discoverFragment.headerBinding;
                    if (headerDiscoverBinding4 != null) {
                        // getColorStateList is called with a null Theme, so the color list
                        // resolves without any theme attributes.
                        headerDiscoverBinding4.rbServiceOnline.setTextColor(discoverFragment.getResources().getColorStateList(R.color.select_tx_white_theme, null));
                    }
                    HeaderDiscoverBinding headerDiscoverBinding5 = discoverFragment.headerBinding;
                    if (headerDiscoverBinding5 != null) {
                        headerDiscoverBinding5.rbOfficialRecommend.setTextColor(discoverFragment.getResources().getColorStateList(R.color.select_tx_white_theme, null));
                    }
                    HeaderDiscoverBinding headerDiscoverBinding6 = discoverFragment.headerBinding;
                    if (headerDiscoverBinding6 != null) {
                        headerDiscoverBinding6.rbPopularStreamer.setTextColor(discoverFragment.getResources().getColorStateList(R.color.select_tx_white_theme, null));
                    }
                } else {
                    // Each color comes from the optional config JSON bean. A missing bean, a
                    // missing string or a null result from toColorIntOrNull leaves that color
                    // null.
                    ThemeConfigJsonBean configJsonBean = themeConfigBean.getConfigJsonBean();
                    String homePageSelStart;
                    Integer titleStartColor;
                    if (configJsonBean == null || (homePageSelStart = configJsonBean.getHomePageSelStart()) == null) {
                        titleStartColor = null;
                    } else {
                        titleStartColor = StringExtKt.toColorIntOrNull(homePageSelStart);
                    }
                    ThemeConfigJsonBean configJsonBean2 = themeConfigBean.getConfigJsonBean();
                    String homePageSelEnd;
                    Integer titleEndColor;
                    if (configJsonBean2 == null || (homePageSelEnd = configJsonBean2.getHomePageSelEnd()) == null) {
                        titleEndColor = null;
                    } else {
                        titleEndColor = StringExtKt.toColorIntOrNull(homePageSelEnd);
                    }
                    // Both ends of the gradient are needed. For example, a theme with
                    // homePageSelStart set but no homePageSelEnd leaves the title gradient as it
                    // was.
                    if (titleStartColor != null && titleEndColor != null) {
                        DiscoverBinding discoverBinding6 = discoverFragment.discoverBinding;
                        if (discoverBinding6 != null) {
                            GradiantTextView tvTitle = discoverBinding6.tvTitle;
                            tvTitle.startColor = titleStartColor.intValue();
                            tvTitle.endColor = titleEndColor.intValue();
                            tvTitle.gradientShader = null;
                            tvTitle.invalidate();
                        }
                    }
                    DiscoverBinding discoverBinding7 = discoverFragment.discoverBinding;
                    if (discoverBinding7 != null) {
                        // This runs whenever the binding exists, even when the theme leaves these
                        // media fields empty. isBackgroundUseSvga is passed along with both the
                        // SVGA and the plain background.
                        SvgaImageAutoSwitchView.setMedia$default(discoverBinding7.svgaAuto, themeConfigBean.getTopBackgroundSvga(), themeConfigBean.getTopBackground(), themeConfigBean.isBackgroundUseSvga(), 8);
                    }
                    String topSearchIcon = themeConfigBean.getTopSearchIcon();
                    // A null or empty URL keeps whatever icon is on screen. So moving from one
                    // theme to another that has no search icon keeps the earlier theme's icon.
                    if (topSearchIcon != null && topSearchIcon.length() > 0) {
                        DiscoverBinding discoverBinding8 = discoverFragment.discoverBinding;
                        if (discoverBinding8 != null) {
                            // The stock search mipmap is passed in DefaultImageSize along with the
                            // remote URL.
                            ImageLoadUtils.loadUrlInto(discoverBinding8.ivSearch, themeConfigBean.getTopSearchIcon(), new DefaultImageSize(0, 0, 0, Integer.valueOf(R.mipmap.icon_home_search), 7));
                        }
                    }
                    String topRankIcon = themeConfigBean.getTopRankIcon();
                    // Same rule as the search icon: without a non-empty URL the current rank icon
                    // is left unchanged.
                    if (topRankIcon != null && topRankIcon.length() > 0) {
                        DiscoverBinding discoverBinding9 = discoverFragment.discoverBinding;
                        if (discoverBinding9 != null) {
                            ImageLoadUtils.loadUrlInto(discoverBinding9.ivRank, themeConfigBean.getTopRankIcon(), new DefaultImageSize(0, 0, 0, Integer.valueOf(R.mipmap.icon_home_rank), 7));
                        }
                    }
                    // The five tab colors are parsed the same way as the title colors, each
                    // becoming null if its bean or string is missing.
                    ThemeConfigJsonBean configJsonBean3 = themeConfigBean.getConfigJsonBean();
                    String tabSelBgStart;
                    Integer tabSelBgStartColor;
                    if (configJsonBean3 == null || (tabSelBgStart = configJsonBean3.getTabSelBgStart()) == null) {
                        tabSelBgStartColor = null;
                    } else {
                        tabSelBgStartColor = StringExtKt.toColorIntOrNull(tabSelBgStart);
                    }
                    ThemeConfigJsonBean configJsonBean4 = themeConfigBean.getConfigJsonBean();
                    String tabSelBgEnd;
                    Integer tabSelBgEndColor;
                    if (configJsonBean4 == null || (tabSelBgEnd = configJsonBean4.getTabSelBgEnd()) == null) {
                        tabSelBgEndColor = null;
                    } else {
                        tabSelBgEndColor = StringExtKt.toColorIntOrNull(tabSelBgEnd);
                    }
                    ThemeConfigJsonBean configJsonBean5 = themeConfigBean.getConfigJsonBean();
                    String tabUnselBg;
                    Integer tabUnselBgColor;
                    if (configJsonBean5 == null || (tabUnselBg = configJsonBean5.getTabUnselBg()) == null) {
                        tabUnselBgColor = null;
                    } else {
                        tabUnselBgColor = StringExtKt.toColorIntOrNull(tabUnselBg);
                    }
                    ThemeConfigJsonBean configJsonBean6 = themeConfigBean.getConfigJsonBean();
                    String tabSelText;
                    Integer tabSelTextColor;
                    if (configJsonBean6 == null || (tabSelText = configJsonBean6.getTabSelText()) == null) {
                        tabSelTextColor = null;
                    } else {
                        tabSelTextColor = StringExtKt.toColorIntOrNull(tabSelText);
                    }
                    ThemeConfigJsonBean configJsonBean7 = themeConfigBean.getConfigJsonBean();
                    String tabUnselText;
                    Integer tabUnselTextColor;
                    if (configJsonBean7 == null || (tabUnselText = configJsonBean7.getTabUnselText()) == null) {
                        tabUnselTextColor = null;
                    } else {
                        tabUnselTextColor = StringExtKt.toColorIntOrNull(tabUnselText);
                    }
                    // All five colors must be present. If any one is missing, the tabs keep their
                    // current backgrounds and text colors, so themed and default tab styling are
                    // never mixed.
                    if (tabSelBgStartColor != null && tabSelBgEndColor != null && tabUnselBgColor != null && tabSelTextColor != null && tabUnselTextColor != null) {
                        HeaderDiscoverBinding headerDiscoverBinding7 = discoverFragment.headerBinding;
                        if (headerDiscoverBinding7 != null) {
                            // Each tab gets its own drawable from createTabBackground, because a
                            // single Drawable instance can only be attached to one view's callback
                            // at a time.
                            headerDiscoverBinding7.rbServiceOnline.setBackground(DiscoverFragment.createTabBackground(tabSelBgStartColor, tabSelBgEndColor, tabUnselBgColor));
                        }
                        HeaderDiscoverBinding headerDiscoverBinding8 = discoverFragment.headerBinding;
                        if (headerDiscoverBinding8 != null) {
                            headerDiscoverBinding8.rbOfficialRecommend.setBackground(DiscoverFragment.createTabBackground(tabSelBgStartColor, tabSelBgEndColor, tabUnselBgColor));
                        }
                        HeaderDiscoverBinding headerDiscoverBinding9 = discoverFragment.headerBinding;
                        if (headerDiscoverBinding9 != null) {
                            headerDiscoverBinding9.rbPopularStreamer.setBackground(DiscoverFragment.createTabBackground(tabSelBgStartColor, tabSelBgEndColor, tabUnselBgColor));
                        }
                        HeaderDiscoverBinding headerDiscoverBinding10 = discoverFragment.headerBinding;
                        if (headerDiscoverBinding10 != null) {
                            // The selected and unselected text colors are unboxed here, which is
                            // safe only because of the null checks in the condition above.
                            headerDiscoverBinding10.rbServiceOnline.setTextColor(DiscoverFragment.createTabTextColor(tabSelTextColor.intValue(), tabUnselTextColor.intValue()));
                        }
                        HeaderDiscoverBinding headerDiscoverBinding11 = discoverFragment.headerBinding;
                        if (headerDiscoverBinding11 != null) {
                            headerDiscoverBinding11.rbOfficialRecommend.setTextColor(DiscoverFragment.createTabTextColor(tabSelTextColor.intValue(), tabUnselTextColor.intValue()));
                        }
                        HeaderDiscoverBinding headerDiscoverBinding12 = discoverFragment.headerBinding;
                        if (headerDiscoverBinding12 != null) {
                            headerDiscoverBinding12.rbPopularStreamer.setTextColor(DiscoverFragment.createTabTextColor(tabSelTextColor.intValue(), tabUnselTextColor.intValue()));
                        }
                    }
                }
                // Both kinds return Unit, as the Function1 contract requires for these callbacks.
                return Unit.INSTANCE;
        }
    }
}

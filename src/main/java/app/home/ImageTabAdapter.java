/*
 * Supplies a tab navigator with a rounded line indicator and, for each TabInfo, an ImageTitleView
 * that holds an 18 by 18 icon followed by the tab name. createIndicator uses the same styling as
 * the text tabs: mode 2, 2.5 height, 1.25 radius, 27 width and the theme color. getTitleView
 * assembles each title's child views by hand before it styles the text. Only the left drawable id
 * of each tab becomes the icon. Clicks go to a TabClickListener with the tab index and mode 1.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.compose.lambda.CountrySelectPopup;
import app.home.gift.ColorTransitionTitleView;
import app.home.gift.ImageTitleView;
import app.indicator2.LineIndicatorView;
import app.navigator.CommonNavigatorAdapter;
import app.navigator.PagerIndicator;
import app.navigator.PagerTitleView;
import app.util.ColorUtils;
import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import java.util.List;

/**
 * 带图标的选项卡适配器。
 */
public final class ImageTabAdapter extends CommonNavigatorAdapter {
    public final Context context;
    public final List tabs;
    public int normalColorRes = R.color.color_999999;
    public int selectedColorRes = R.color.color_1A1A1A;
    public final int indicatorColorRes = R.color.mm_theme;
    public float lineWidthDp = 27;
    public final float lineHeightDp = 2.5F;
    public float minScale = 0.9F;
    public final float roundRadiusDp = 1.25F;
    public final int textSizeSp = 16;
    public final Typeface typeface = Typeface.DEFAULT;
    public CountrySelectPopup navigator;

    public ImageTabAdapter(final Context context, final List tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public final int getCount() {
        // A null list yields zero tabs.
        if (tabs == null) return 0;
        return tabs.size();
    }

    @Override
    public final PagerIndicator createIndicator(Context context) {
        final LineIndicatorView indicator2 = new LineIndicatorView(context);

        indicator2.setMode(2);
        indicator2.setLineHeight(ScreenUtils.dpToPx(this.context, lineHeightDp));
        indicator2.setRoundRadius(ScreenUtils.dpToPx(this.context, roundRadiusDp));
        indicator2.setLineWidth(ScreenUtils.dpToPx(this.context, lineWidthDp));
        indicator2.setColors(ColorUtils.getColor(this.context, indicatorColorRes));

        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams.bottomMargin = 0;
        indicator2.setLayoutParams(layoutParams);
        return indicator2;
    }

    @Override
    public final PagerTitleView getTitleView(Context context, final int index) {
        final ImageTitleView simplePagerTitleView = new ImageTitleView(context);
        // Both defaults are overwritten below: minScale by setMinScale(minScale) and drawableRes
        // by setDrawalbeRes.
        simplePagerTitleView.minScale = 0.9f;
        simplePagerTitleView.drawableRes = 0;
        // Both children must exist before they are added to the title further down, so these
        // assignments have to come first.
        simplePagerTitleView.titleText = new ColorTransitionTitleView(simplePagerTitleView.getContext(), 0.0f);
        simplePagerTitleView.iconView = new ImageView(simplePagerTitleView.getContext());
        // Centers the icon and the text inside the title.
        simplePagerTitleView.setGravity(Gravity.CENTER);
        // The text wraps its content and gets a margin of 4 on each side through ScreenUtils.dpToPx.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dpToPx(simplePagerTitleView.getContext(), 4.0f), 0, ScreenUtils.dpToPx(simplePagerTitleView.getContext(), 4.0f), 0);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(simplePagerTitleView.getContext(), 18.0f), ScreenUtils.dpToPx(simplePagerTitleView.getContext(), 18.0f));
        // The icon is added first, so it sits at child index 0, ahead of the text at index 1.
        simplePagerTitleView.addView(simplePagerTitleView.iconView, iconParams);
        simplePagerTitleView.addView(simplePagerTitleView.titleText, params);
        // Padding of 16 on the left and right, passed through ScreenUtils.dpToPx, and none at the top or
        // bottom.
        int padding = ScreenUtils.dpToPx(simplePagerTitleView.getContext(), 16.0f);
        simplePagerTitleView.setPadding(padding, 0, padding, 0);
        simplePagerTitleView.getTv().setNormalColor(ColorUtils.getColor(this.context, normalColorRes));
        simplePagerTitleView.getTv().setSelectedColor(ColorUtils.getColor(this.context, selectedColorRes));
        simplePagerTitleView.getTv().setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        simplePagerTitleView.getTv().setTypeface(typeface);
        simplePagerTitleView.setMinScale(minScale);
        // Each element must be a TabInfo and index must be below getCount.
        simplePagerTitleView.getTv().setText(((TabInfo) tabs.get(index)).getName());
        // A left drawable id of 0 is passed through unchanged, and this adapter never reads the
        // right drawable id.
        simplePagerTitleView.setDrawalbeRes(((TabInfo) tabs.get(index)).getDrawableLeftResId());
        simplePagerTitleView.setOnClickListener(new ImageTabClickListener(index, 1, this));
        return simplePagerTitleView;
    }
}

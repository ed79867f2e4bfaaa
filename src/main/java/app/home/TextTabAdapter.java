/*
 * Supplies a tab navigator with a rounded line indicator and one color-transition title for each
 * TabInfo in the list. The public styling fields are read each time createIndicator or
 * getTitleView runs. Callers must set them before the navigator builds its views, because later
 * changes affect only views built afterward. Colors come from resource ids resolved against the
 * constructor's context. Each title gets a TabClickListener tagged with its index and mode 0.
 */
package app.home;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.home.gift.ColorTransitionTitleView;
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
 * 带线形指示器的文本选项卡适配器。
 */
public final class TextTabAdapter extends CommonNavigatorAdapter {
    public final Context context;
    public final List tabs;

    public TextTabAdapter(final Context context, final List tabs) {
        this.context = context;
        this.tabs = tabs;
    }

    @Override
    public final int getCount() {
        // A null list counts as empty, so the navigator builds no tabs.
        if (tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    @Override
    public final PagerIndicator createIndicator(final Context context) {
        LineIndicatorView indicator = new LineIndicatorView(context);

        indicator.setMode(2);
        // All three sizes pass through ScreenUtils.dpToPx with the adapter's own context, not the context
        // argument. The defaults are 2.5 for height, 1.25 for radius and 27 for width.
        indicator.setLineHeight(ScreenUtils.dpToPx(this.context, lineHeightDp));
        indicator.setRoundRadius(ScreenUtils.dpToPx(this.context, roundRadiusDp));
        indicator.setLineWidth(ScreenUtils.dpToPx(this.context, lineWidthDp));
        indicator.setColors(ColorUtils.getColor(this.context, indicatorColorRes));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        lp.bottomMargin = 0;
        indicator.setLayoutParams(lp);
		
        return indicator;
    }

    @Override
    public final PagerTitleView getTitleView(final Context context, final int index) {
        ColorTransitionTitleView titleView = new ColorTransitionTitleView(context, normalTextSize);
        titleView.setNormalColor(ColorUtils.getColor(this.context, normalColorRes));
        titleView.setSelectedColor(ColorUtils.getColor(this.context, selectedColorRes));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        titleView.setTypeface(typeface);
        titleView.setMinScale(minScale);
        // Each list element must be a TabInfo and index must be below getCount, or the cast or get
        // throws.
        titleView.setText(((TabInfo) tabs.get(index)).getName());
        titleView.tintDrawable = ((TabInfo) tabs.get(index)).isTintDrawable();
        // The tint fields get the raw resource ids rather than resolved colors, next to the
        // tintDrawable flag taken from the tab.
        titleView.tintNormalColorRes = normalColorRes;
        titleView.tintSelectedColorRes = selectedColorRes;

        // Drawables are set only when the tab has a left or right id; with left 0 and right 0 this
        // block is skipped. The top and bottom slots are always 0.
        if (((TabInfo) tabs.get(index)).getDrawableLeftResId() != 0 || ((TabInfo) tabs.get(index)).getDrawableRightResId() != 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(((TabInfo) tabs.get(index)).getDrawableLeftResId(), 0, ((TabInfo) tabs.get(index)).getDrawableRightResId(), 0);
            titleView.setCompoundDrawablePadding(ScreenUtils.dpToPx(this.context, 4.0F));
        }

        titleView.setOnClickListener(new TextTabClickListener(index, 0, this));
        return titleView;
    }

    public TabSelectionListener navigator;
    public float normalTextSize = 10;
    public int normalColorRes = R.color.color_999999;
    public int selectedColorRes = R.color.color_1A1A1A;
    public int indicatorColorRes = R.color.mm_theme;
    public float lineWidthDp = 27;
    public float lineHeightDp = 2.5F;
    public float minScale = 0.9F;
    public float roundRadiusDp = 1.25F;
    public int textSizeSp = 16;
    public Typeface typeface = Typeface.DEFAULT;
}

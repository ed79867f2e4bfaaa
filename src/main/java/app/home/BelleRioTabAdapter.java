/*
 * Supplies a tab navigator for room contribution tabs: a line indicator and a color-transition
 * title for each TabInfo. Unlike the other tab adapters, it resolves colors against the context
 * argument. Each tab's selected color comes from the selectedColors array, which must be set
 * before titles are built. Each title clicks through a BelleRioTabClickListener carrying its index and
 * mode 5.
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
import com.garnozo.mobile.room.roomlevel.activity.BelleRioActivity;
import com.pelridor.xchat_core.home.TabInfo;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import java.util.List;

/**
 * 房间贡献选项卡适配器。
 */
public final class BelleRioTabAdapter extends CommonNavigatorAdapter {
    public final List tabs;
    public int normalColorRes = R.color.color_999999;
    public int selectedColorRes = R.color.color_FA5D70;
    public int[] selectedColors;
    public BelleRioActivity activity;
    public final float lineWidthDp = 27;
    public float lineHeightDp = 2.5F;
    public float minScale = 0.9F;
    public int textSizeSp = 16;
    public Typeface typeface = Typeface.DEFAULT;
    public float textSize = 10;

    public BelleRioTabAdapter(final List tabs) {
        this.tabs = tabs;
    }

    @Override
    public final int getCount() {
        // A null list yields zero tabs.
        if (tabs == null) {
            return 0;
        }
        return tabs.size();
    }

    @Override
    public final PagerIndicator createIndicator(Context context) {
        final LineIndicatorView lineIndicator = new LineIndicatorView(context);

        // This adapter uses mode 0, where the other tab adapters use mode 2.
        lineIndicator.setMode(0);
        lineIndicator.setLineHeight(ScreenUtils.dpToPx(context, lineHeightDp));
        // The radius value is half the height value, 1.25 for the default 2.5, before both pass
        // through ScreenUtils.dpToPx.
        lineIndicator.setRoundRadius(ScreenUtils.dpToPx(context, lineHeightDp / 2));
        lineIndicator.setLineWidth(ScreenUtils.dpToPx(context, lineWidthDp));
        // The indicator takes its color from selectedColorRes, while the titles take their
        // selected colors from selectedColors.
        lineIndicator.setColors(ColorUtils.getColor(context, selectedColorRes));

        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        lp.bottomMargin = 0;
        lineIndicator.setLayoutParams(lp);
        return lineIndicator;
    }

    @Override
    public final PagerTitleView getTitleView(final Context context, final int index) {
        ColorTransitionTitleView titleView = new ColorTransitionTitleView(context, textSize);

        titleView.setNormalColor(ColorUtils.getColor(context, normalColorRes));
        // selectedColors holds resolved color ints, one per tab. It must be non-null and longer
        // than index, or this line throws.
        titleView.setSelectedColor(selectedColors[index]);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        titleView.setTypeface(typeface);
        titleView.setMinScale(minScale);
        titleView.setText(((TabInfo) tabs.get(index)).getName());
        titleView.setOnClickListener(new BelleRioTabClickListener(index, 5, this));
        return titleView;
    }
}

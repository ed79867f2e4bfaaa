/*
 * Supplies a tab navigator for broadcast topics: a rounded indicator view and a gradient title for
 * each TabInfo in the topics list. Title colors are resolved against the activity passed in, not
 * the context argument. Topic names may wrap over several lines instead of being cut off. Each
 * title clicks through a BroadCastTabClickListener carrying its index and mode 2.
 */
package app.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import app.home.gift.GradientTitleView;
import app.indicator2.LineIndicatorView;
import app.navigator.CommonNavigatorAdapter;
import app.navigator.PagerIndicator;
import app.navigator.PagerTitleView;
import app.util.ColorUtils;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.broadcast.activity.BroadCastActivity;
import com.pelridor.xchat_core.constant.Dimens;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;

/**
 * 广播主题选项卡适配器。
 */
public final class BroadCastTabAdapter extends CommonNavigatorAdapter {
    public final BroadCastActivity activity;
    public final ArrayList topics;
    public final float normalTextSize = 10;
    public final int normalColorRes = R.color.white;
    public final int selectedColorRes = R.color.mm_theme;
    public final int textSizeSp = 16;
    public Object pager;
    public final Typeface typeface = Typeface.DEFAULT;

    public BroadCastTabAdapter(BroadCastActivity activity, final ArrayList topics) {
        this.activity = activity;
        this.topics = topics;
    }

    @Override
    public final int getCount() {
        // A null topics list yields zero tabs.
        if (topics == null) {
            return 0;
        }
        return topics.size();
    }

    @Override
    public final PagerIndicator createIndicator(Context context) {
        final LineIndicatorView lineIndicatorView = new LineIndicatorView(context);

        lineIndicatorView.setMode(2);
        // Only the mode and a radius of twice Dimens dp1 are set here, so height, width and color
        // keep LineIndicatorView's own values.
        lineIndicatorView.setRoundRadius(Dimens.INSTANCE.getDp1() * 2);
		
        return lineIndicatorView;
    }

    @Override
    public final PagerTitleView getTitleView(Context context, final int index) {
        final GradientTitleView gradientTitleView = new GradientTitleView(context, normalTextSize);

        gradientTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        gradientTitleView.setTypeface(typeface);
        // Each topic must be a TabInfo and index must be below getCount.
        gradientTitleView.setText(((TabInfo) topics.get(index)).getName());
        gradientTitleView.setNormalColor(ColorUtils.getColor(activity, normalColorRes));
        gradientTitleView.setSelectedColor(ColorUtils.getColor(activity, selectedColorRes));
        final int gradientStartColor = Color.parseColor("#EC52FF");
        final int gradientEndColor = Color.parseColor("#7E3DFF");
        // Turning single line off and clearing ellipsize lets long topic names wrap rather than be
        // truncated.
        gradientTitleView.setSingleLine(false);
        gradientTitleView.setEllipsize(null);
        gradientTitleView.gradientStartColor = gradientStartColor;
        gradientTitleView.gradientEndColor = gradientEndColor;
        gradientTitleView.gradientShader = null;
        gradientTitleView.setOnClickListener(new BroadCastTabClickListener(index, 2, this));
        return gradientTitleView;
    }
}

/*
 * Builds the tab strip for a pager navigator: a line indicator plus one colour-changing title per
 * TabInfo in tabTitles. Every public field must be set before the navigator asks for views,
 * because getTitleView reads all of them on each call. getCount returns zero while tabTitles is
 * null, so no titles are requested then.
 */
package app.room.mic2;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import app.util.ColorUtils;
import app.home.gift.ColorTransitionTitleView;
import app.navigator.CommonNavigatorAdapter;
import app.navigator.PagerIndicator;
import app.navigator.PagerTitleView;
import app.indicator2.LineIndicatorView;

import com.garnozo.mobile.room.dialog.RoomChatFragment;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter
{
  public RoomChatFragment fragment;
  public Context context;
  public ArrayList tabTitles;
  public int textSize;
  public int selectedColor;
  public int normalColor;
  public Typeface typeface;

@Override
public final PagerIndicator createIndicator(Context viewContext)
  {
    LineIndicatorView lineIndicator = new LineIndicatorView(viewContext);
    lineIndicator.setColors(0);
    // The indicator uses match parent (-1) for both width and height.
    lineIndicator.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

    return lineIndicator;
}

  @Override
public final PagerTitleView getTitleView(Context viewContext, int position)
  {
    ColorTransitionTitleView titleView = new ColorTransitionTitleView(viewContext, 10.0F);
    // Both colours go through ColorUtils.getColor using the stored context field, not the
    // viewContext argument.
    titleView.setNormalColor(ColorUtils.getColor(context, normalColor));
    titleView.setSelectedColor(ColorUtils.getColor(context, selectedColor));
    titleView.setMinScale(1.0F);
    titleView.setTextSize(textSize);
    titleView.setTypeface(typeface);
    // Each element of tabTitles is cast to TabInfo, so any other element type throws
    // ClassCastException.
    titleView.setText(((TabInfo)tabTitles.get(position)).getName());
    // Clicks are handled by a MicTabClickListener that receives the tab position and this adapter.
    titleView.setOnClickListener(new MicTabClickListener(position, 8, this));
    return titleView;
  }

  @Override
public final int getCount() {
    return tabTitles == null ? 0 : tabTitles.size();
  }
}

/*
 * Feeds a pager indicator with one title view per TabInfo plus a single rounded line. Colours stay
 * as resource ids and are resolved against the Context only when views are built, so later changes
 * to the public fields affect only views created afterwards.
 */
package app.tab;

import android.content.Context;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import app.home.gift.ColorTransitionTitleView;
import app.indicator2.LineIndicatorView;
import app.navigator.CommonNavigatorAdapter;
import app.navigator.PagerIndicator;
import app.navigator.PagerTitleView;
import app.util.ColorUtils;

import java.util.ArrayList;

public final class TabNavigatorAdapter extends CommonNavigatorAdapter {
   
   private static final int NORMAL_TEXT = 0;
   public final ArrayList<TabInfo> tabs;
   public ValnoToDialogHolder helper;
   public int normalColor;
   public int selectedColor;
   public int textSize = NORMAL_TEXT;
   public int themeColor;
   public float lineHeight;

   public TabNavigatorAdapter(Context context, ArrayList<TabInfo> tabs) {
      this.tabs = tabs;
      normalColor = R.color.color_ffababab;
      selectedColor = R.color.color_white;
      themeColor = R.color.color_theme;
      // Resolved to pixels once; createIndicator derives the line's thickness and corner radius from it.
      lineHeight = context.getResources().getDimension(R.dimen.dp_32);
   }

   @Override
   public PagerIndicator createIndicator(Context context) {
      LineIndicatorView indicator = new LineIndicatorView(context);
      float itemHeight = ScreenUtils.dpToPx(context, 1.0F);
      // The ScreenUtils.screenWidth value, less dp_21 on each side, split evenly across the tabs.
      float itemWidth = (ScreenUtils.screenWidth(context) - context.getResources()
              .getDimension(R.dimen.dp_21) * 2) / tabs.size();
      indicator.setLineHeight(lineHeight - itemHeight * 2);
      indicator.setMode(2);
      indicator.setLineWidth(itemWidth);
      // Half the thickness gives fully rounded ends: lineHeight 96 with itemHeight 3 yields
      // thickness 90 and radius 45.
      indicator.setRoundRadius((lineHeight - itemHeight * 2) / 2);
      indicator.setYOffset(itemHeight);
      indicator.setColors(ColorUtils.getColor(context, themeColor));
      return indicator;
   }

   @Override
   public int getCount() {
      if (tabs == null) {
         // A null list reports zero tabs.
         return NORMAL_TEXT;
      }
      return tabs.size();
   }

   @Override
   public PagerTitleView getTitleView(Context context, int index) {
      ColorTransitionTitleView titleView = new ColorTransitionTitleView(context, 10.0F);
      titleView.setText(tabs.get(index).getName());
      titleView.setNormalColor(ColorUtils.getColor(context, normalColor));
      titleView.setSelectedColor(ColorUtils.getColor(context, selectedColor));
      // The default of 0 leaves the title view's own text size in place.
      if (textSize > NORMAL_TEXT) {
         titleView.setTextSize(textSize);
      }
      titleView.setOnClickListener(new ValnoToTabClickListener(index, 10, this));
      return titleView;
   }
}

/*
 * The indicator a CommonNavigator lays under its tab titles. After each layout the navigator hands
 * it the bounds of every tab; while the pager scrolls it is told the page and the offset towards
 * the next one, so it can move between the two tabs.
 */
package app.navigator;

import java.util.ArrayList;

import app.indicator.model.PositionData;

public interface PagerIndicator {
    void setDataList(ArrayList<PositionData> dataList);

    void updateIndicator(float positionOffset, int position);
}

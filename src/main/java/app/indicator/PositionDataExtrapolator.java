/*
 * Returns layout data for a tab index. In range, it is copied from the list; otherwise it is
 * projected from the nearest end item in steps of whole item widths, so an indicator can place
 * positions before the first or after the last tab.
 */
package app.indicator;

import java.util.List;

import app.indicator.model.PositionData;

public abstract class PositionDataExtrapolator {

    public static PositionData extrapolatePositionData(List<PositionData> list, int index) {
        if (index >= 0 && index <= list.size() - 1) {
            return list.get(index);
        }
        int i;
        PositionData result = new PositionData();
        PositionData referenceData;
        // The list must not be empty, since both branches read an end item.
        if (index < 0) {
            i = index;
            referenceData = list.get(0);
        } else {
            // Past the end, i counts steps beyond the last item: with 5 items and index 6, i = 2,
            // so horizontal edges shift right by two widths. Below zero, i stays negative and
            // shifts left, while vertical edges are copied unchanged.
            i = index - list.size() + 1;
            referenceData = list.get(list.size() - 1);
        }
        result.left = referenceData.left + referenceData.width() * i;
        result.top = referenceData.top;
        result.right = referenceData.right + referenceData.width() * i;
        result.bottom = referenceData.bottom;
        result.contentLeft = referenceData.contentLeft + referenceData.width() * i;
        result.contentTop = referenceData.contentTop;
        result.contentRight = referenceData.contentRight + referenceData.width() * i;
        result.contentBottom = referenceData.contentBottom;
        return result;
    }

}

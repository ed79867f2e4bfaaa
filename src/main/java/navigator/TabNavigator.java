/*
 * The tab strip navigator under the name the gift pager, the bill and give-away screens and the
 * medal list build: a CommonNavigator (title views from an adapter, adjust mode, title container).
 */
package navigator;

import android.content.Context;

public class TabNavigator extends CommonNavigator {
    public TabNavigator(Context context) {
        super(context);
    }
}

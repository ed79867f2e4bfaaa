/*
 * A tab title a CommonNavigatorAdapter builds: a view that the navigator tells when it is selected,
 * deselected, or entering/leaving during a scroll (the calls of IPagerTitleView).
 */
package app.navigator;

import app.pager.IPagerTitleView;

public interface PagerTitleView extends IPagerTitleView {
}

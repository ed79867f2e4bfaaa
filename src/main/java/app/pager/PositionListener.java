/*
 * A pager tab title that also reports the bounds of its content inside itself, so an indicator can
 * be drawn under the text rather than under the whole tab.
 */
package app.pager;

public interface PositionListener extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

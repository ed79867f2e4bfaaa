/*
 * A tab title in a pager indicator strip. The strip tells each title when it becomes the selected
 * one or stops being it, and, while the pager scrolls, how far (0..1) it is entering or leaving,
 * so the title can blend its colour or scale.
 */
package app.pager;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}

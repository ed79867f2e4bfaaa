/*
 * Arranges children in rows that wrap when the next child would overflow the width minus
 * horizontal padding. onMeasure sums row widths and heights to size the layout. onLayout rebuilds
 * the rows from those measured sizes into three parallel lists indexed by row, then places each
 * row, shifting it horizontally by gravity. Both passes cast each child's params to
 * MarginLayoutParams, which the generateLayoutParams overrides provide.
 */
package ui.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays children out in rows, starting a new row when the next child does not fit.
 */
public abstract class FlowLayout extends ViewGroup {

    /**
     * Holds one entry per row: the tallest child plus its vertical margins.
     */
    public ArrayList lineHeights = new ArrayList();
    /**
     * Holds one entry per row: the summed widths plus start and end margins. Gravity uses it to
     * centre or end-align the row.
     */
    public ArrayList lineWidths = new ArrayList();
    /**
     * Collects the row being filled; it is replaced by a new list at each wrap.
     */
    public List currentLine = new ArrayList();

    /**
     * Holds one list of child views per row, filled in the same order as the two size lists.
     */
    public ArrayList lineViews = new ArrayList();
    /**
     * Only -1, 0 and 1 choose a starting x for a row.
     */
    public int gravity;

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.lineViews.clear();
        this.lineHeights.clear();
        this.lineWidths.clear();
        // At this point the field still refers to the last row list from the previous pass. That
        // list was stored in lineViews, so it must be emptied before reuse.
        this.currentLine.clear();
        int width = getWidth();
        int childCount = getChildCount();
        int lineHeight = 0;
        int lineWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // Gone children take no space and join no row.
            if (childAt.getVisibility() != View.GONE) {
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                int marginStart = marginLayoutParams.getMarginStart() + measuredWidth + lineWidth;
                // Wraps when start margin plus width plus end margin would exceed the inner width.
                // For example, with a width of 300, no padding and children 100 wide with 10 on
                // each side, two fit (240) and the third would reach 360, so it starts row two. A
                // first child that is too wide pushes an empty row of zero height and width first.
                if (marginStart + marginLayoutParams.getMarginEnd() > (width - getPaddingStart()) - getPaddingEnd()) {
                    this.lineHeights.add(Integer.valueOf(lineHeight));
                    this.lineViews.add(this.currentLine);
                    this.lineWidths.add(Integer.valueOf(lineWidth));
                    lineHeight = marginLayoutParams.topMargin + measuredHeight + marginLayoutParams.bottomMargin;
                    this.currentLine = new ArrayList();
                    lineWidth = 0;
                }
                // The new child is always added to the current row after any wrap, so every row
                // holds at least one child except a leading empty row.
                lineWidth = marginLayoutParams.getMarginStart() + measuredWidth + marginLayoutParams.getMarginEnd() + lineWidth;
                lineHeight = Math.max(lineHeight, measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin);
                this.currentLine.add(childAt);
            }
        }
        // The last row is stored after the loop, so there is always at least one row, even with no
        // children.
        this.lineHeights.add(Integer.valueOf(lineHeight));
        this.lineWidths.add(Integer.valueOf(lineWidth));
        this.lineViews.add(this.currentLine);
        int paddingStart = getPaddingStart();
        int lineTop = getPaddingTop();
        int size = this.lineViews.size();
        for (int line = 0; line < size; line++) {
            this.currentLine = (List) this.lineViews.get(line);
            int rowHeight = ((Integer) this.lineHeights.get(line)).intValue();
            int rowWidth = ((Integer) this.lineWidths.get(line)).intValue();
            int rowGravity = this.gravity;
            // With the example above, a row 240 wide in a 300-wide layout starts at 30 when
            // gravity is 0, and at 60 when gravity is 1.
            if (rowGravity == -1) {
                paddingStart = getPaddingStart();
            } else if (rowGravity == 0) {
                paddingStart = ((width - getPaddingStart() - getPaddingEnd() - rowWidth) / 2) + getPaddingStart();
            } else if (rowGravity == 1) {
                paddingStart = (width - rowWidth) - getPaddingEnd();
            }
            for (int child = 0; child < this.currentLine.size(); child++) {
                View view = (View) this.currentLine.get(child);
                if (view.getVisibility() != View.GONE) {
                    MarginLayoutParams marginLayoutParams2 = (MarginLayoutParams) view.getLayoutParams();
                    int childLeft = paddingStart + marginLayoutParams2.getMarginStart();
                    int childTop = marginLayoutParams2.topMargin + lineTop;
                    view.layout(childLeft, childTop, view.getMeasuredWidth() + childLeft, view.getMeasuredHeight() + childTop);
                    paddingStart = view.getMeasuredWidth() + marginLayoutParams2.getMarginStart() + marginLayoutParams2.getMarginEnd() + paddingStart;
                }
            }
            // Rows stack with no spacing beyond the children's own top and bottom margins.
            lineTop += rowHeight;
        }
    }

    @Override // android.view.ViewGroup
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingBottom;
        int paddingTop;
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size2 = MeasureSpec.getSize(heightMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int childCount = getChildCount();
        int maxWidth = 0;
        int lineWidth = 0;
        int totalHeight = 0;
        int lineHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            // A gone last child still closes the open row, so its width and height are counted.
            if (childAt.getVisibility() == View.GONE) {
                if (index == childCount - 1) {
                    maxWidth = Math.max(lineWidth, maxWidth);
                    totalHeight += lineHeight;
                }
            } else {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) childAt.getLayoutParams();
                int childWidth = childAt.getMeasuredWidth() + marginLayoutParams.getMarginStart() + marginLayoutParams.getMarginEnd();
                int measuredHeight = childAt.getMeasuredHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
                int measuredWidth = lineWidth + childWidth;
                // Measures the same wrap rule as onLayout, so the row count matches what is laid
                // out.
                if (measuredWidth > (size - getPaddingStart()) - getPaddingEnd()) {
                    maxWidth = Math.max(maxWidth, lineWidth);
                    totalHeight += lineHeight;
                    // On a wrap the new row starts with only this child's width and height.
                    // Otherwise the height keeps the row's tallest child.
                    measuredWidth = childWidth;
                } else {
                    measuredHeight = Math.max(lineHeight, measuredHeight);
                }
                // The last visible child adds its row's height, because no later wrap would add
                // it.
                if (index == childCount - 1) {
                    maxWidth = Math.max(measuredWidth, maxWidth);
                    totalHeight += measuredHeight;
                }
                lineHeight = measuredHeight;
                lineWidth = measuredWidth;
            }
        }
        // Any mode other than EXACTLY sizes the width to the widest row plus
        // padding.
        if (mode != MeasureSpec.EXACTLY) {
            size = getPaddingStart() + maxWidth + getPaddingEnd();
        }
        // An exact height is used as given, so padding is not added on top.
        if (mode2 != MeasureSpec.EXACTLY) {
            paddingBottom = getPaddingBottom();
            paddingTop = getPaddingTop();
        } else {
            totalHeight = size2;
            paddingBottom = 0;
            paddingTop = 0;
        }
        setMeasuredDimension(size, totalHeight + paddingBottom + paddingTop);
    }

    public FlowLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public void setGravity(int i) {
        this.gravity = i;
    }

    /**
     * These overrides make children carry MarginLayoutParams, which both passes cast to. The
     * default is -2 by -2, which is WRAP_CONTENT.
     */
    @Override // android.view.ViewGroup
    public final LayoutParams generateLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override // android.view.ViewGroup
    public final LayoutParams generateLayoutParams(LayoutParams layoutParams) {
        return new MarginLayoutParams(layoutParams);
    }

    @Override // android.view.ViewGroup
    public final LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}

/*
 * A pager tab title that scales between minScale and full size as it scrolls in and out, and keeps
 * its own selected flag. Once setTintColors enables tinting, it tints its compound drawables on
 * selection. It can also show a sort-direction icon on its right side.
 */
package ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;

public class SortTextView extends ui.title.AnimatedTextView {
    /**
     * Also written by setSelect, which changes only the flag and not the tint.
     */
    private boolean selected = false;
    private int normalColorRes;
    private int activeColorRes;
    private float minScale = 0.9F;
    private boolean showSortIcon = false;
    private boolean tintEnabled = false;
    private String sortPolicy = "normal";

    public SortTextView(Context context) {
        // Uses a text size of 10 when none is given.
        this(context, 10.0F);
    }

    public SortTextView(Context context, float textSize) {
        super(context, textSize);
    }

    @Override
    public void onDeselected(int index, int count) {
        super.onDeselected(index, count);
        this.selected = false;
        if (this.tintEnabled) {
            // tintEnabled and both color ids are always set together by setTintColors, so these
            // are the ids passed there.
            this.setCompoundDrawableTintList(ContextCompat.getColorStateList(this.getContext(), this.normalColorRes));
        }

    }

    @Override
    public void onEnter(int index, int count, float fraction, boolean leftToRight) {
        super.onEnter(index, count, fraction, leftToRight);
        float range = 1.0F - this.minScale;
        // Example: with minScale 0.9 and fraction 0.3 the scale is 0.9 + 0.1 * 0.3 = 0.93.
        this.setScaleX(this.minScale + range * fraction);
        this.setScaleY(this.minScale + range * fraction);
    }

    @Override
    public void onSelected(int index, int count) {
        super.onSelected(index, count);
        this.selected = true;
        if (this.tintEnabled) {
            this.setCompoundDrawableTintList(ContextCompat.getColorStateList(this.getContext(), this.activeColorRes));
        }

    }

    @Override
    public void onLeave(int index, int count, float fraction, boolean leftToRight) {
        super.onLeave(index, count, fraction, leftToRight);
        // The fraction is turned into an offset below 1. With minScale 0.9 and fraction 0.5 it
        // becomes -0.05, giving a scale of 0.95.
        fraction *= this.minScale - 1.0F;
        this.setScaleX(1.0F + fraction);
        this.setScaleY(1.0F + fraction);
    }

    public float getMinScale() {
        return this.minScale;
    }

    public boolean isTabSelected() {
        return this.selected;
    }

    public void setSortIcon(boolean show, String order) {
        this.showSortIcon = show;
        // When show is false only the flag changes, and any icon already shown stays in place.
        if (show) {
            int iconRes;
            if ("acs".equals(order)) {
                iconRes = R.mipmap.ic_gift_sort_up;
            } else if ("desc".equals(order)) {
                iconRes = R.mipmap.ic_gift_sort_down;
            } else {
                iconRes = R.mipmap.ic_gift_sort_normal;
            }

            Drawable icon = ContextCompat.getDrawable(this.getContext(), iconRes);
            // setCompoundDrawables draws nothing without bounds, so the icon's minimum size is
            // used as its bounds.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            // The arguments are left, top, right, bottom, so the icon goes on the right and
            // replaces any other compound drawables.
            this.setCompoundDrawables(null, null, icon, null);
        }

    }

    public void setTintColors(boolean enabled, int normalRes, int activeRes) {
        this.tintEnabled = enabled;
        this.normalColorRes = normalRes;
        this.activeColorRes = activeRes;
    }

    public void setMinScale(float scale) {
        this.minScale = scale;
    }

    public void setSelect(boolean select) {
        this.selected = select;
    }

}

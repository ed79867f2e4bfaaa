/*
 * A pager tab item that pairs a small icon with a ColorTransitionTitleView and scales itself as the pager
 * scrolls. onEnter and onLeave get a fraction that moves the scale between minScale and 1, and
 * both pass the call on to the title. onSelected shows the icon chosen with setDrawalbeRes, and
 * onDeselected hides it. The content bounds it reports are the view's own layout edges.
 */
package ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.pager.PositionListener;

import com.qualerix.androidx.widget.DimensionUtils;

public class ScaleBadgeView extends LinearLayout implements PositionListener {
    private ImageView ivExample;
    private app.home.gift.ColorTransitionTitleView tvTitle;
    private float minScale = 0.9F;
    /**
     * Zero until setDrawalbeRes is called. onSelected reads it every time, so a change takes
     * effect at the next selection.
     */
    private int drawableRes = 0;

    public ScaleBadgeView(Context context) {
        super(context);
        this.initViews();
    }

    @Override
    public void onDeselected(int pos, int cur) {
        this.tvTitle.onDeselected(pos, cur);
        // GONE makes the icon also give up its 18dp slot and the centred title shifts
        // over.
        this.ivExample.setVisibility(View.GONE);
    }

    @Override
    public void onEnter(int pos, int cur, float scale, boolean selected) {
        // Grows from minScale towards full size as the fraction rises.
        float reverseScale = 1.0F - this.minScale;
        // Example: with minScale 0.9 and fraction 0.5 the scale is 0.9 + 0.1 * 0.5 = 0.95, and
        // fraction 1 gives full size.
        float finalScale = this.minScale + reverseScale * scale;
        this.setScaleX(finalScale);
        this.setScaleY(finalScale);
        this.tvTitle.onEnter(pos, cur, scale, selected);
    }

    @Override
    public void onSelected(int pos, int cur) {
        this.tvTitle.onSelected(pos, cur);
        this.ivExample.setImageResource(this.drawableRes);
        // The image is set first so the old icon is never shown.
        this.ivExample.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLeave(int pos, int cur, float scale, boolean selected) {
        // Shrinks from full size towards minScale as the fraction rises.
        float reverseScale = this.minScale - 1.0F;
        // Example: with minScale 0.9 and fraction 0.5 the scale is -0.1 * 0.5 + 1 = 0.95, and
        // fraction 1 gives 0.9.
        float finalScale = reverseScale * scale + 1.0F;
        this.setScaleX(finalScale);
        this.setScaleY(finalScale);
        this.tvTitle.onLeave(pos, cur, scale, selected);
    }

    @Override
    public int getContentBottom() {
        return this.getBottom();
    }

    @Override
    public int getContentLeft() {
        return this.getLeft();
    }

    @Override
    public int getContentRight() {
        return this.getRight();
    }

    @Override
    public int getContentTop() {
        return this.getTop();
    }

    public float getMinScale() {
        return this.minScale;
    }

    /**
     * Not range-checked. A value above 1 makes onEnter shrink the view and onLeave grow it.
     */
    public void setMinScale(float scale) {
        this.minScale = scale;
    }

    public app.home.gift.ColorTransitionTitleView getTv() {
        return this.tvTitle;
    }

    private void initViews() {
        this.tvTitle = new app.home.gift.ColorTransitionTitleView(this.getContext(), 0.0F);
        this.ivExample = new ImageView(this.getContext());
        // Centres the children on both axes.
        this.setGravity(Gravity.CENTER);
        // The title wraps its content and gets 4dp side margins, while the icon gets a
        // fixed 18dp square.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = DimensionUtils.dpToPx(this.getContext(), 4.0F);
        lp.setMargins(margin, 0, margin, 0);
        margin = DimensionUtils.dpToPx(this.getContext(), 18.0F);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(margin, margin);
        // The icon is added first, so in this horizontal row it sits to the left of the title.
        this.addView(this.ivExample, lp2);
        this.addView(this.tvTitle, lp);
        int pad = DimensionUtils.dpToPx(this.getContext(), 16.0F);
        this.setPadding(pad, 0, pad, 0);
    }

    public void setDrawalbeRes(int res) {
        this.drawableRes = res;
    }

}

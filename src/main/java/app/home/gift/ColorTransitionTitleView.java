/*
 * A tab title whose text color blends from the normal to the selected color as the pager moves
 * onto its tab (and back as it leaves), and whose size scales between minScale and full size the
 * same way. When tintDrawable is set, its compound drawables take the tint color resources
 * tintNormalColorRes / tintSelectedColorRes as it is deselected / selected. The constructor's
 * textSize (dp) is the starting text size; callers may set another one afterwards.
 */
package app.home.gift;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import app.navigator.PagerTitleView;

public class ColorTransitionTitleView extends AppCompatTextView implements PagerTitleView {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private int normalColor;
    private int selectedColor;
    private float minScale = 1.0F;
    public boolean tintDrawable;
    public int tintNormalColorRes;
    public int tintSelectedColorRes;

    public ColorTransitionTitleView(Context context, float textSize) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        setScaleX(minScale);
        setScaleY(minScale);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        tint(tintSelectedColorRes);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        tint(tintNormalColorRes);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(leavePercent, selectedColor, normalColor));
        scale(1.0F + (minScale - 1.0F) * leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor((Integer) evaluator.evaluate(enterPercent, normalColor, selectedColor));
        scale(minScale + (1.0F - minScale) * enterPercent);
    }

    private void scale(float value) {
        setScaleX(value);
        setScaleY(value);
    }

    private void tint(int colorRes) {
        if (tintDrawable && colorRes != 0) {
            TextViewCompat.setCompoundDrawableTintList(this,
                    ColorStateList.valueOf(ContextCompat.getColor(getContext(), colorRes)));
        }
    }
}

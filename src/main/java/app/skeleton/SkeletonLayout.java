/*
 * Base RelativeLayout for skeleton placeholders, whose look is described by a SkeletonModel. The
 * constructor builds that model from hard-coded defaults, then overrides them from the view's XML
 * attributes. setSkeletonModel can swap the model later. holdTouchEventsFromChildren is read live
 * on every intercepted touch. flattenViews is a standalone helper that turns a view tree into one
 * flat list.
 */
package app.skeleton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.skeletonres.SkeletonStyleable;

import java.util.ArrayList;

public abstract class SkeletonLayout extends RelativeLayout {
    /**
     * Plain index kept for the accessors; nothing in this class reads it.
     */
    public int position = 0;

    /**
     * Stays null when the view is created in edit mode, because applyAttributes skips building it
     * there.
     */
    public SkeletonModel skeletonModel;

    public SkeletonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
      // Runs after the RelativeLayout constructor, so the context and isInEditMode are already
      // usable.
      this.applyAttributes(context, attrs);
    }

    // Each child's subtree is preceded by its parent; a leaf view yields only itself.
    public static ArrayList flattenViews(View v) {
        // Example: a group G with leaf children A and B gives [G, A, G, B], because the parent is
        // added again before each child's subtree. A group with no children gives an empty list.
        if (v instanceof ViewGroup) {
            ArrayList result = new ArrayList();

            for (int i = 0; i < ((ViewGroup) v).getChildCount(); ++i) {
                View child = ((ViewGroup) v).getChildAt(i);
                // Each child gets its own list, which is then appended to the result, so the
                // output follows child index order.
                ArrayList viewArrayList = new ArrayList();
                viewArrayList.add(v);
                viewArrayList.addAll(flattenViews(child));
                result.addAll(viewArrayList);
            }

            return result;
        } else {
            ArrayList viewArrayList = new ArrayList();
            viewArrayList.add(v);
            return viewArrayList;
        }
    }

    /**
     * Fills skeletonModel in two layers: fixed defaults first, then, when attrs is present, values
     * from the styled attributes, each with its own fallback. Integer.MIN_VALUE for paddings and
     * Float.MIN_VALUE for corner radii are the values left when nothing sets them.
     */
    public void applyAttributes(Context context, AttributeSet attrs) {
        if (!isInEditMode()) {
            skeletonModel = new SkeletonModel();
            skeletonModel.left = 0.0f;
            skeletonModel.top = 0.0f;
            skeletonModel.right = 0.0f;
            skeletonModel.bottom = 0.0f;
            skeletonModel.showSkeleton = true;
            skeletonModel.animationEnabled = true;
            skeletonModel.holdTouchEventsFromChildren = true;
            skeletonModel.shapeType = 1;
            skeletonModel.backgroundColor = android.R.color.transparent;
            // The default colours are kept in locals so the attribute reads below can reuse them
            // as fallbacks.
            int defaultColor = skeletonModel.color = SkeletonModel.DEFAULT_COLOR;
            int defaultHighlightColor = skeletonModel.highlightColor = SkeletonModel.DEFAULT_HIGHLIGHT_COLOR;
            skeletonModel.animationDuration = 1000L;
            skeletonModel.animationDirection = 1;
            skeletonModel.animationMode = 2;
            skeletonModel.animationStyle = 2;
            skeletonModel.padding = Integer.MIN_VALUE;
            skeletonModel.paddingRight = Integer.MIN_VALUE;
            skeletonModel.paddingTop = Integer.MIN_VALUE;
            skeletonModel.paddingLeft = Integer.MIN_VALUE;
            skeletonModel.paddingBottom = Integer.MIN_VALUE;
            skeletonModel.cornerRadius = Float.MIN_VALUE;
            skeletonModel.cornerRadiusTopRight = Float.MIN_VALUE;
            skeletonModel.cornerRadiusTopLeft = Float.MIN_VALUE;
            skeletonModel.cornerRadiusBottomLeft = Float.MIN_VALUE;
            skeletonModel.cornerRadiusBottomRight = Float.MIN_VALUE;
            skeletonModel.textLineCount = 3;
            skeletonModel.textLastLineSize = 2;
            skeletonModel.textLineHeight = 24;
            skeletonModel.textLineSpacing = 4;
            if (attrs != null) {
                // The numeric indices below are positions in SkeletonStyleable.ATTRS, so
                // reordering that array changes which attribute each field reads.
                TypedArray typedArray = context.obtainStyledAttributes(
                        attrs, SkeletonStyleable.ATTRS);
                skeletonModel.showSkeleton = typedArray
                        .getBoolean(15, true);
                skeletonModel.animationEnabled = typedArray
                        .getBoolean(6, true);
                // With no attrs this flag keeps the true set above; with attrs, a missing
                // attribute reads as false.
                skeletonModel.holdTouchEventsFromChildren = typedArray
                        .getBoolean(14, false);
                skeletonModel.backgroundColor = typedArray
                        .getColor(7, android.R.color.transparent);
                skeletonModel.highlightColor = typedArray
                        .getColor(13, defaultHighlightColor);
                skeletonModel.color = typedArray
                        .getColor(0, defaultColor);
                skeletonModel.animationDuration = typedArray
                        .getInt(3, 1000);
                skeletonModel.animationDirection = typedArray
                        .getInt(2, 1);
                skeletonModel.animationMode = typedArray
                        .getInt(5, 2);
                skeletonModel.animationStyle = typedArray
                        .getInt(4, 2);
                skeletonModel.shapeType = typedArray
                        .getInt(21, 1);
                // getDimensionPixelSize converts dimensions to whole pixels and returns
                // Integer.MIN_VALUE when the attribute is absent.
                skeletonModel.padding = typedArray
                        .getDimensionPixelSize(8, Integer.MIN_VALUE);
                skeletonModel.paddingRight = typedArray
                        .getDimensionPixelSize(11, Integer.MIN_VALUE);
                skeletonModel.paddingTop = typedArray
                        .getDimensionPixelSize(12, Integer.MIN_VALUE);
                skeletonModel.paddingLeft = typedArray
                        .getDimensionPixelSize(10, Integer.MIN_VALUE);
                skeletonModel.paddingBottom = typedArray
                        .getDimensionPixelSize(9, Integer.MIN_VALUE);
                skeletonModel.cornerRadius = typedArray.hasValue(16) ? typedArray
                        .getDimensionPixelSize(16, 0) : Float.MIN_VALUE;
                skeletonModel.cornerRadiusTopRight = typedArray.hasValue(20) ? typedArray
                        .getDimensionPixelSize(20, 0) : Float.MIN_VALUE;
                skeletonModel.cornerRadiusBottomRight = typedArray.hasValue(18) ? typedArray
                        .getDimensionPixelSize(18, 0) : Float.MIN_VALUE;
                skeletonModel.cornerRadiusBottomLeft = typedArray.hasValue(17) ? typedArray
                        .getDimensionPixelSize(17, 0) : Float.MIN_VALUE;
                skeletonModel.cornerRadiusTopLeft = typedArray.hasValue(19) ? typedArray
                        .getDimensionPixelSize(19, 0) : Float.MIN_VALUE;
                // Text line attributes are read only for shape type 3.
                if (skeletonModel.shapeType == 3) {
                    // Only shape type 3 reads these attributes; other shapes keep the raw defaults
                    // of 3, 2, 24 and 4 set above.
                    skeletonModel.textLineCount = typedArray
                            .getInt(24, 3);
                    skeletonModel.textLastLineSize = typedArray
                            .getInt(23, 2);
                    // The fallback converts 24 dp to pixels using the display metrics. At a
                    // density of 2.0 that is 48 px, and the 4 dp spacing fallback below becomes 8
                    // px.
                    skeletonModel.textLineHeight = typedArray
                            .getDimensionPixelSize(22, (int) TypedValue.applyDimension(1, 24.0f, getContext().getResources().getDisplayMetrics()));
                    skeletonModel.textLineSpacing = typedArray
                            .getDimensionPixelSize(25, (int) TypedValue.applyDimension(1, 4.0f, getContext().getResources().getDisplayMetrics()));

                }

                // Recycling hands the TypedArray back for reuse, so it must come after the last
                // read.
                typedArray.recycle();
            }
        }
    }

    public int getPosition() {
        return this.position;
    }

    public SkeletonModel getSkeletonModel() {
        return this.skeletonModel;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Read on every intercept call, so a change through setHoldTouchEventsFromChildren applies
        // from the next touch event.
        boolean holdTouchEventsFromChildren = skeletonModel.holdTouchEventsFromChildren;
        boolean intercept;

        // Returning true claims the events for this layout, so children receive no touches while
        // the flag is set.
        if (holdTouchEventsFromChildren) {
            intercept = true;
        } else {
            intercept = super.onInterceptTouchEvent(ev);
        }

        return intercept;
    }

    /**
     * Changes the flag on the current model only; installing another model with setSkeletonModel
     * replaces it.
     */
    public void setHoldTouchEventsFromChildren(boolean state) {
       skeletonModel.holdTouchEventsFromChildren =  state;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The new model is used as given and replaces everything read from the XML attributes.
     */
    public void setSkeletonModel(SkeletonModel skeletonModel) {
        this.skeletonModel = skeletonModel;
    }

}

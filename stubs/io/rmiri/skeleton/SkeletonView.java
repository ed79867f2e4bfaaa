/*
 * Stands in for SkeletonView of the rmiri Skeleton library, which no registry here serves: a container
 * that, while its group shows the skeleton, covers its content with a grey placeholder block.
 */
package io.rmiri.skeleton;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SkeletonView extends FrameLayout {
    private final View placeholder;

    public SkeletonView(Context context) {
        this(context, null);
    }

    public SkeletonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholder = new View(context);
        placeholder.setBackgroundColor(Color.parseColor("#E8E8E8"));
        placeholder.setVisibility(GONE);
    }

    /** Shows or removes the placeholder over the content. */
    public void showSkeleton(boolean show) {
        if (placeholder.getParent() == null) {
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        placeholder.bringToFront();
        placeholder.setVisibility(show ? VISIBLE : GONE);
    }
}

/*
 * Stands in for SkeletonViewGroup of the rmiri Skeleton library, which no registry here serves: a
 * layout whose SkeletonView descendants all show or hide their placeholder together, and which
 * holds a SkeletonListener that the subclass running the skeleton's animation tells when that
 * animation finishes.
 */
package io.rmiri.skeleton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SkeletonViewGroup extends RelativeLayout {
    /** Told when the skeleton's loading animation finishes. */
    public interface SkeletonListener {
        void onFinishAnimation();
    }

    private SkeletonListener skeletonListener;

    public SkeletonViewGroup(Context context) {
        this(context, null);
    }

    public SkeletonViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkeletonListener(SkeletonListener listener) {
        skeletonListener = listener;
    }

    public SkeletonListener getSkeletonListener() {
        return skeletonListener;
    }

    public void setShowSkeleton(boolean show) {
        apply(this, show);
    }

    private static void apply(ViewGroup group, boolean show) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof SkeletonView) ((SkeletonView) child).showSkeleton(show);
            if (child instanceof ViewGroup) apply((ViewGroup) child, show);
        }
    }
}

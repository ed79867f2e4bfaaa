/*
 * Wraps the activity_mall_main layout, whose root must be a ConstraintLayout, and exposes only
 * that root; every inflation path ends in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;

public final class ActivityMallMainBinding {
    private final ConstraintLayout rootView;

    private ActivityMallMainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityMallMainBinding inflateAndAttach(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that viewGroup only supplies layout params; attachToParent
        // set to true then requires a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.activity_mall_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityMallMainBinding bind(View view) {
        if (view != null) {
            return new ActivityMallMainBinding((ConstraintLayout) view);
        }
        // A null view fails here with the message rootView, and a root that is not a
        // ConstraintLayout fails on the cast above.
        throw new NullPointerException("rootView");
    }

    public static ActivityMallMainBinding inflate(LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

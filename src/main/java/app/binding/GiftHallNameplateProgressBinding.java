/*
 * Gives the nameplate progress layout typed fields. inflate creates the tree detached and passes
 * its root to bind. bind checks five ids in order and keeps three of those views, plus the root,
 * as fields. A missing id ends binding with a NullPointerException that names the id, and the root
 * must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.room.gift.widget.LinearProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftHallNameplateProgressBinding implements ViewBinding {
    /**
     * Always the view handed to bind, cast rather than looked up.
     */
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView nameplateImage;

    public final LinearProgressBar progressBar;

    public final MarqueeTextView progressText;

    /**
     * Performs no checks, so only instances built by bind are sure to hold non-null views.
     */
    public GiftHallNameplateProgressBinding(ConstraintLayout rootLayout,
            AppCompatImageView nameplateImage, LinearProgressBar progressBar, MarqueeTextView progressText) {
        this.rootLayout = rootLayout;
        this.nameplateImage = nameplateImage;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static GiftHallNameplateProgressBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_gift_hall_nameplate_progress, null, false));
    }

    public static GiftHallNameplateProgressBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_bg;
            // iv_bg and tv_nameplate are checked like the others but kept in no field. The layout
            // must still contain them.
            AppCompatImageView bgImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
            if (bgImage == null) {
                break missingId;
            }

            id = R.id.iv_nameplate;
            AppCompatImageView nameplateImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_nameplate);
            if (nameplateImage == null) {
                break missingId;
            }

            id = R.id.lpb_progress;
            LinearProgressBar progressBar = (LinearProgressBar) ViewBindings.findChildViewById(rootView, R.id.lpb_progress);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.tv_nameplate;
            AppCompatTextView nameplateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_nameplate);
            if (nameplateText == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            MarqueeTextView progressText = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_progress);
            if (progressText == null) {
                break missingId;
            }

            // Runs only after all five checks pass. The root cast fails with ClassCastException if
            // the layout root is of another type.
            return new GiftHallNameplateProgressBinding((ConstraintLayout) rootView, nameplateImage,
                    progressBar, progressText);
        }
        // Reached only through a break, so id names the first of the five ids that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the gift hall entry user info layout. inflate builds it unattached and passes it to bind,
 * which finds five required children by id in a fixed order. The binding is built only when all
 * five are present. The id variable keeps the last id tried, so a failure names the missing view
 * in the NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.room.gift.widget.LinearProgressBar;

public final class GiftHallEntryUserInfoBinding implements ViewBinding {
    public final AppCompatImageView iconImage;
    public final LinearProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final AppCompatTextView tvProgress;
    public final AppCompatTextView tvProgressCount;

    /**
     * Stores the views as given, with no checks; bind guarantees they are non-null, so a direct
     * caller must too.
     */
    public GiftHallEntryUserInfoBinding(ConstraintLayout rootView, AppCompatImageView iconImage, LinearProgressBar progressBar, AppCompatTextView tvProgress, AppCompatTextView tvProgressCount) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.tvProgress = tvProgress;
        this.tvProgressCount = tvProgressCount;
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds getRoot to a container
     * itself.
     */
    public static GiftHallEntryUserInfoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_gift_hall_entry_user_info, null, false));
    }

    public static GiftHallEntryUserInfoBinding bind(View rootView) {
        int id;
        id = R.id.iv_gift_super;
        AppCompatImageView ivGiftSuper = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGiftSuper != null) {
            id = R.id.progress_bar;
            LinearProgressBar progressBar = (LinearProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.tv_gift_hall_title;
                // tv_gift_hall_title must be present and must be a MarqueeTextView for the bind to
                // succeed, even though the constructor takes no parameter for it.
                MarqueeTextView tvGiftHallTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvGiftHallTitle != null) {
                    id = R.id.tv_progress;
                    AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvProgress != null) {
                        id = R.id.tv_progress_count;
                        AppCompatTextView tvProgressCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvProgressCount != null) {
                            // The view found as iv_gift_super is stored in iconImage. The root is
                            // cast to ConstraintLayout only here, so a root of another class
                            // throws ClassCastException after all five lookups pass.
                            return new GiftHallEntryUserInfoBinding((ConstraintLayout) rootView, ivGiftSuper, progressBar, tvProgress, tvProgressCount);
                        }
                    }
                }
            }
        }
        // Example: if progress_bar is missing, id still holds R.id.progress_bar and its
        // resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Gives typed access to the views of layout_gift_hall_entry: a super-gift image, a
 * LinearProgressBar and two progress text views. inflate builds a detached tree and passes its
 * root to bind. bind walks five IDs in order and throws at the first null lookup. Only four of the
 * five checked views end up in fields, and the holder never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.room.gift.widget.LinearProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftHallEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGiftSuper;

  @NonNull
  public final LinearProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvProgressCount;

  public GiftHallEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGiftSuper, @NonNull LinearProgressBar progressBar,
      @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvProgressCount) {
    this.rootView = rootView;
    this.ivGiftSuper = ivGiftSuper;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvProgressCount = tvProgressCount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftHallEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_gift_hall_entry, null, false));
  }

  @NonNull
  public static GiftHallEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_gift_super;
      AppCompatImageView ivGiftSuper = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftSuper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressBar progressBar = (LinearProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The title view must exist for bind to return, yet it is not stored; without it in the
      // layout every bind of this holder throws.
      id = R.id.tv_gift_hall_title;
      MarqueeTextView tvGiftHallTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftHallTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      AppCompatTextView tvProgressCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after every ID has resolved, so a wrong root type
      // shows up as ClassCastException rather than the missing-ID message.
      return new GiftHallEntryBinding((ConstraintLayout) rootView, ivGiftSuper, progressBar,
          tvProgress, tvProgressCount);
    }
    // Reached only through a break, with id still set to the failing lookup, for example
    // R.id.tv_progress if that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

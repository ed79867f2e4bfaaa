/*
 * Wraps an already inflated view tree whose root can be any View, exposing a Barrier, five image
 * views and four text views, one of them a MarqueeTextView. It offers only bind, so the caller
 * must inflate the layout itself and pass its root. bind resolves ten ids in a fixed order and
 * constructs the object only when none is null; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

public final class RankUserItemBinding {
  /**
   * Stored without a cast, so unlike bindings that require a LinearLayout or ConstraintLayout
   * root, any View class is accepted as the root here.
   */
  @NonNull
  private final View rootView;

  /**
   * The barrier id must be present like every other child. It is checked first, so its absence
   * fails bind before any image is looked up.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final AppCompatImageView countryIcon;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final AppCompatImageView trophyIcon;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView idText;

  @NonNull
  public final MarqueeTextView nameText;

  @NonNull
  public final AppCompatTextView rankText;

  /**
   * Argument order must match the order in which bind collects the views. The five
   * AppCompatImageView parameters and three of the AppCompatTextView parameters share types, so a
   * swap would compile and wire the fields wrongly.
   */
  private RankUserItemBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView arrowIcon, @NonNull AppCompatImageView avatarImage,
      @NonNull AppCompatImageView countryIcon, @NonNull AppCompatImageView goldIcon,
      @NonNull AppCompatImageView trophyIcon, @NonNull AppCompatTextView countText,
      @NonNull AppCompatTextView idText, @NonNull MarqueeTextView nameText,
      @NonNull AppCompatTextView rankText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.arrowIcon = arrowIcon;
    this.avatarImage = avatarImage;
    this.countryIcon = countryIcon;
    this.goldIcon = goldIcon;
    this.trophyIcon = trophyIcon;
    this.countText = countText;
    this.idText = idText;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  /**
   * Refers to no layout, so it works on any tree containing these ids. The id names differ from
   * the fields; for instance, iv_gold feeds goldIcon and tv_id feeds idText.
   */
  @NonNull
  public static RankUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is left early on the first null, which skips the constructor. Leaving the
    // block this way is the only path to the exception.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_country;
      AppCompatImageView countryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      AppCompatImageView goldIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.iv_trophy;
      AppCompatImageView trophyIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (trophyIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView idText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tv_name must hold a MarqueeTextView or a subclass of it. A plain text view there throws
      // ClassCastException before the null check.
      MarqueeTextView nameText = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView rankText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      // The constructor receives rootView exactly as passed, without any cast, and only after all
      // ten child checks have passed.
      return new RankUserItemBinding(rootView, barrier, arrowIcon, avatarImage, countryIcon,
          goldIcon, trophyIcon, countText, idText, nameText, rankText);
    }
    // Example: in a tree lacking iv_country and tv_rank, barrier, iv_arrow and iv_avatar resolve,
    // iv_country fails first, and its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

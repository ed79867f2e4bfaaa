/*
 * Binds a game-center list item whose root is a SkeletonViewGroup. inflate creates the detached
 * tree and hands it to bind. bind looks up the children by ID in a fixed order, aborts with a
 * NullPointerException naming the first missing ID, and otherwise builds the binding. root and
 * rootGroup are always the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.view.skeleton.SkeletonViewGroup;

import io.rmiri.skeleton.SkeletonView;

public final class GameCenterItemBinding implements ViewBinding {
  public final SkeletonViewGroup root;

  public final AppCompatImageView ivBg;

  public final AppCompatImageView ivTag;

  /**
   * This field is not found by ID. bind casts the root view to SkeletonViewGroup and uses that one
   * object for both root and rootGroup.
   */
  public final SkeletonViewGroup rootGroup;

  public final MarqueeTextView tvGameName;

  public final AppCompatTextView tvPlayerCount;

  public GameCenterItemBinding(SkeletonViewGroup root, AppCompatImageView ivBg,
      AppCompatImageView ivTag, SkeletonViewGroup rootGroup,
      MarqueeTextView tvGameName, AppCompatTextView tvPlayerCount) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivTag = ivTag;
    this.rootGroup = rootGroup;
    this.tvGameName = tvGameName;
    this.tvPlayerCount = tvPlayerCount;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static GameCenterItemBinding inflate(LayoutInflater inflater) {
    // Inflating with a null parent and attachToRoot false returns an unattached tree. Adapters or
    // other callers must add it to a parent before its layout_ attributes take effect.
    return bind(inflater.inflate(R.layout.list_item_game_center, null, false));
  }

  public static GameCenterItemBinding bind(View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id holding the ID of the view
    // that was null.
    missingId: {
      id = R.id.iv_bg;
      AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivTag);
      if (ivTag == null) {
        break missingId;
      }

      // The root cast comes after the iv_bg and ivTag lookups. A root that is not a
      // SkeletonViewGroup therefore throws ClassCastException only if those two views were found;
      // otherwise the missing view is reported first.
      SkeletonViewGroup rootGroup = (SkeletonViewGroup) rootView;

      id = R.id.skeletonRecommendBanner;
      SkeletonView skeletonRecommendBanner = (SkeletonView) ViewBindings.findChildViewById(rootView, R.id.skeletonRecommendBanner);
      if (skeletonRecommendBanner == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      MarqueeTextView tvGameName = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_game_name);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_player_count;
      AppCompatTextView tvPlayerCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_player_count);
      if (tvPlayerCount == null) {
        break missingId;
      }

      // rootGroup is passed twice, as root and as rootGroup, so both fields refer to the same
      // view.
      return new GameCenterItemBinding(rootGroup, ivBg, ivTag, rootGroup, tvGameName,
          tvPlayerCount);
    }
    // Example: if iv_bg is present but ivTag is absent, id is R.id.ivTag when the block exits, and
    // the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

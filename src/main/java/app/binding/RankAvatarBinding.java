/*
 * Checks a view tree for twelve required children (three avatar images, three backgrounds, three
 * id texts and three name texts) and keeps typed references to the root and nine of them. It has
 * no inflate, so it only wraps a tree built elsewhere. It keeps the root as a plain View without
 * casting it. bind tests the ids in a fixed order and throws on the first one that ViewBindings.findChildViewById returns
 * as null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankAvatarBinding implements ViewBinding {
  /**
   * Held as a plain View, so bind accepts any root type, and getRoot returns it exactly as passed.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivAvatar1;

  @NonNull
  public final AppCompatImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivAvatar3;

  @NonNull
  public final MarqueeTextView tvId1;

  @NonNull
  public final MarqueeTextView tvId2;

  @NonNull
  public final MarqueeTextView tvId3;

  @NonNull
  public final MarqueeTextView tvName1;

  /**
   * Unlike the other id and name fields, which are MarqueeTextView, this one is typed
   * AppCompatTextView, so code treating the three names alike must use the wider type.
   */
  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final MarqueeTextView tvName3;

  public RankAvatarBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAvatar1,
      @NonNull AppCompatImageView ivAvatar2, @NonNull AppCompatImageView ivAvatar3,
      @NonNull MarqueeTextView tvId1, @NonNull MarqueeTextView tvId2,
      @NonNull MarqueeTextView tvId3, @NonNull MarqueeTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull MarqueeTextView tvName3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.tvId1 = tvId1;
    this.tvId2 = tvId2;
    this.tvId3 = tvId3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankAvatarBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // A null from any check breaks out here with id still set to that check's id. If iv_bg2 is
    // absent, the message names iv_bg2 and the tv_ checks after it never run.
    missingId: {
      id = R.id.iv_avatar1;
      AppCompatImageView ivAvatar1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      AppCompatImageView ivAvatar2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      AppCompatImageView ivAvatar3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      // The three background images must be present for bind to succeed, but they are not kept in
      // the binding.
      id = R.id.iv_bg1;
      AppCompatImageView ivBg1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      AppCompatImageView ivBg2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.iv_bg3;
      AppCompatImageView ivBg3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.tv_id1;
      MarqueeTextView tvId1 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId1 == null) {
        break missingId;
      }

      id = R.id.tv_id2;
      MarqueeTextView tvId2 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId2 == null) {
        break missingId;
      }

      id = R.id.tv_id3;
      MarqueeTextView tvId3 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvId3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      MarqueeTextView tvName1 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      // The cast throws ClassCastException if the view under tv_name2 is not an AppCompatTextView.
      AppCompatTextView tvName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      MarqueeTextView tvName3 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      return new RankAvatarBinding(rootView, ivAvatar1, ivAvatar2, ivAvatar3, tvId1, tvId2, tvId3,
          tvName1, tvName2, tvName3);
    }
    // If the id is not among the app's resources, getResourceName throws
    // Resources.NotFoundException instead, so the NullPointerException is only reached for ids it
    // can resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

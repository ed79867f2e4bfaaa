/*
 * Holds typed references to the views of a ranked-user layout and builds them from a root view
 * that is already inflated. bind looks up twenty required ids in a fixed order, casts each result
 * to its expected view class, and stops at the first null. Only when every lookup succeeds does it
 * call the constructor, which just stores the references. Every field is final, so a binding never
 * changes once built, and getRoot returns the same root that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.FixedGradientMarqueeTextView;
import com.garnozo.mobile.view.blingview.BlingImageView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * There is no inflate method here, so callers inflate the layout themselves and pass its root to
 * bind; getRoot overrides the interface method.
 */
public final class RankTopUserBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView avatarBg;

  @NonNull
  public final DrawableTextView bottomShader;

  /** The card's static frame image (HomeItemView.setCardFrame). */
  @NonNull
  public final AppCompatImageView cardBg;

  @NonNull
  public final AppCompatTextView countTv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * can override visibility that was set on those views one by one.
   */
  @NonNull
  public final Group viewerGroup;

  @NonNull
  public final BlingImageView badge;

  @NonNull
  public final SVGAImageView frame;

  @NonNull
  public final AppCompatImageView gameBadge;

  @NonNull
  public final AppCompatImageView nationalFlag;

  @NonNull
  public final AppCompatImageView roomTag;

  @NonNull
  public final BlingImageView topBadge1;

  @NonNull
  public final BlingImageView topBadge2;

  @NonNull
  public final BlingImageView topBadge3;

  @NonNull
  public final BlingImageView topBadge4;

  @NonNull
  public final ShapeableImageView viewer1;

  @NonNull
  public final ShapeableImageView viewer2;

  @NonNull
  public final ShapeableImageView viewer3;

  @NonNull
  public final SVGAImageView partySvga;

  @NonNull
  public final FixedGradientMarqueeTextView userNick;

  @NonNull
  public final FixedGradientMarqueeTextView userTitle;

  /**
   * Stores each argument unchanged. The arguments are positional and several share a type (three
   * ShapeableImageView viewers, four BlingImageView top badges), so swapping two of them still
   * compiles and binds the wrong view.
   */
  public RankTopUserBinding(@NonNull View rootView, @NonNull ShapeableImageView avatarBg,
      @NonNull DrawableTextView bottomShader, @NonNull AppCompatImageView cardBg, @NonNull AppCompatTextView countTv,
      @NonNull Group viewerGroup, @NonNull BlingImageView badge, @NonNull SVGAImageView frame,
      @NonNull AppCompatImageView gameBadge, @NonNull AppCompatImageView nationalFlag,
      @NonNull AppCompatImageView roomTag, @NonNull BlingImageView topBadge1,
      @NonNull BlingImageView topBadge2, @NonNull BlingImageView topBadge3,
      @NonNull BlingImageView topBadge4, @NonNull ShapeableImageView viewer1,
      @NonNull ShapeableImageView viewer2, @NonNull ShapeableImageView viewer3,
      @NonNull SVGAImageView partySvga, @NonNull FixedGradientMarqueeTextView userNick,
      @NonNull FixedGradientMarqueeTextView userTitle) {
    this.rootView = rootView;
    this.avatarBg = avatarBg;
    this.bottomShader = bottomShader;
    this.cardBg = cardBg;
    this.countTv = countTv;
    this.viewerGroup = viewerGroup;
    this.badge = badge;
    this.frame = frame;
    this.gameBadge = gameBadge;
    this.nationalFlag = nationalFlag;
    this.roomTag = roomTag;
    this.topBadge1 = topBadge1;
    this.topBadge2 = topBadge2;
    this.topBadge3 = topBadge3;
    this.topBadge4 = topBadge4;
    this.viewer1 = viewer1;
    this.viewer2 = viewer2;
    this.viewer3 = viewer3;
    this.partySvga = partySvga;
    this.userNick = userNick;
    this.userTitle = userTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTopUserBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so when a break leaves the block it still names the
    // lookup that failed; if iv_frame is absent, for example, id equals R.id.iv_frame when the
    // message is built.
    int id;
    // The labelled block has two exits: the return at its end, reached once all twenty lookups
    // pass, or a break to the error path below. Lookups stop at the first null, so when several
    // ids are missing only the earliest is reported, for example iv_badge ahead of tv_user_title.
    missingId: {
      id = R.id.avatar_bg_iv;
      // The cast comes before the null check, so a view of the wrong class at this id throws
      // ClassCastException here instead of the missing-view exception.
      ShapeableImageView avatarBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.bottomShader;
      DrawableTextView bottomShader = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomShader == null) {
        break missingId;
      }

      id = R.id.iv_card_bg;
      AppCompatImageView cardBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppCompatTextView countTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.group_viewer;
      Group viewerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (viewerGroup == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      BlingImageView badge = (BlingImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      SVGAImageView frame = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_game_badge;
      AppCompatImageView gameBadge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (gameBadge == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      AppCompatImageView nationalFlag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (nationalFlag == null) {
        break missingId;
      }

      id = R.id.iv_room_tag;
      AppCompatImageView roomTag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (roomTag == null) {
        break missingId;
      }

      id = R.id.iv_top_badge1;
      BlingImageView topBadge1 = (BlingImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBadge1 == null) {
        break missingId;
      }

      id = R.id.iv_top_badge2;
      BlingImageView topBadge2 = (BlingImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBadge2 == null) {
        break missingId;
      }

      id = R.id.iv_top_badge3;
      BlingImageView topBadge3 = (BlingImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBadge3 == null) {
        break missingId;
      }

      id = R.id.iv_top_badge4;
      BlingImageView topBadge4 = (BlingImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBadge4 == null) {
        break missingId;
      }

      id = R.id.ivViewer1;
      ShapeableImageView viewer1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewer1 == null) {
        break missingId;
      }

      id = R.id.ivViewer2;
      ShapeableImageView viewer2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewer2 == null) {
        break missingId;
      }

      id = R.id.ivViewer3;
      ShapeableImageView viewer3 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewer3 == null) {
        break missingId;
      }

      // llCount, space_top and topShader are required like the others, so a layout lacking any of
      // them fails bind, yet none of them is stored in a field.
      id = R.id.llCount;
      LinearLayout llCount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.siv_party;
      SVGAImageView partySvga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (partySvga == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.topShader;
      DrawableTextView topShader = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (topShader == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      FixedGradientMarqueeTextView userNick = (FixedGradientMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      FixedGradientMarqueeTextView userTitle = (FixedGradientMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // The arguments follow the lookup order minus the three unstored views, which is exactly the
      // constructor's parameter order.
      return new RankTopUserBinding(rootView, avatarBg, bottomShader, cardBg, countTv, viewerGroup, badge,
          frame, gameBadge, nationalFlag, roomTag, topBadge1, topBadge2, topBadge3, topBadge4,
          viewer1, viewer2, viewer3, partySvga, userNick, userTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a fully populated binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

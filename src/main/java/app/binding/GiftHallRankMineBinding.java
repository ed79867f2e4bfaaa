/*
 * Binds the six child views of layout_gift_hall_rank_mine under a ConstraintLayout root. inflate
 * creates the tree without a parent and passes it to bind. bind looks up the children by ID, stops
 * at the first one that is missing, and either builds the binding or throws an error naming that
 * ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.qualerix.androidx.widget.DrawableTextView;

/**
 * All fields are final and set once by the constructor. bind guarantees they are non-null, but a
 * direct constructor call does not.
 */
public final class GiftHallRankMineBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final DrawableTextView btnOneKey;

  public final ShapeableImageView ivAvatar;

  public final DrawableTextView tvLeftNum;

  public final MarqueeTextView tvLeftTips;

  public final MarqueeTextView tvNickname;

  public final AppCompatTextView tvRank;

  public GiftHallRankMineBinding(ConstraintLayout root, DrawableTextView btnOneKey,
      ShapeableImageView ivAvatar, DrawableTextView tvLeftNum,
      MarqueeTextView tvLeftTips, MarqueeTextView tvNickname,
      AppCompatTextView tvRank) {
    this.root = root;
    this.btnOneKey = btnOneKey;
    this.ivAvatar = ivAvatar;
    this.tvLeftNum = tvLeftNum;
    this.tvLeftTips = tvLeftTips;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Because the parent is null and attachToRoot is false, the returned root is detached; adding it
   * to a parent is up to the caller.
   */
  public static GiftHallRankMineBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_gift_hall_rank_mine, null, false));
  }

  /**
   * rootView must be a ConstraintLayout. That cast happens only when the binding is built, after
   * all six lookups succeed, so a wrongly typed root that also lacks a child reports the missing
   * child first.
   */
  public static GiftHallRankMineBinding bind(View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the ID
    // that came back null.
    missingId: {
      id = R.id.btn_one_key;
      DrawableTextView btnOneKey = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.btn_one_key);
      if (btnOneKey == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_left_num;
      DrawableTextView tvLeftNum = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_left_num);
      if (tvLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_left_tips;
      MarqueeTextView tvLeftTips = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_left_tips);
      if (tvLeftTips == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      MarqueeTextView tvNickname = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_nickname);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_rank);
      if (tvRank == null) {
        break missingId;
      }

      // tvLeftTips and tvNickname have the same type, so their positions must match the
      // constructor's parameter order; swapping them would still compile.
      return new GiftHallRankMineBinding((ConstraintLayout) rootView, btnOneKey, ivAvatar, tvLeftNum,
          tvLeftTips, tvNickname, tvRank);
    }
    // Example: if btn_one_key and iv_avatar are found but tv_left_num is not, id is
    // R.id.tv_left_num when the block exits, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

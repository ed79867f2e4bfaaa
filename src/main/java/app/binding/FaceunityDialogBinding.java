/*
 * Holds typed references to the fourteen required views of the dialog_live_room_faceunity layout.
 * Both inflate overloads end in bind, which looks up each id under the root in a fixed order. It
 * either builds the binding with every view present or throws, naming the first absent id. Every
 * public field is final and set only by the private constructor, so a returned binding never holds
 * a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.ixneto.IxnetoCheckBox;

public final class FaceunityDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView beautyBarValueTv;

  @NonNull
  public final IxnetoCheckBox beautyBigEyesFcb;

  @NonNull
  public final IxnetoCheckBox beautyBuffingFcb;

  @NonNull
  public final IxnetoCheckBox beautyFaceLiftFcb;

  @NonNull
  public final AppCompatImageView beautyIv;

  @NonNull
  public final AppCompatSeekBar beautySeekBar;

  @NonNull
  public final IxnetoCheckBox beautySkinFcb;

  @NonNull
  public final AppCompatTextView beautyTv;

  @NonNull
  public final AppCompatImageView filterIv;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final AppCompatTextView filterTv;

  @NonNull
  public final Group groupBeauty;

  @NonNull
  public final Space spaceBar;

  @NonNull
  public final RecyclerView stickerRv;

  /**
   * Private so that bind is the only caller; it assigns the arguments one to one and does no
   * checks itself, relying on bind having rejected nulls.
   */
  private FaceunityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView beautyBarValueTv, @NonNull IxnetoCheckBox beautyBigEyesFcb,
      @NonNull IxnetoCheckBox beautyBuffingFcb, @NonNull IxnetoCheckBox beautyFaceLiftFcb,
      @NonNull AppCompatImageView beautyIv, @NonNull AppCompatSeekBar beautySeekBar,
      @NonNull IxnetoCheckBox beautySkinFcb, @NonNull AppCompatTextView beautyTv,
      @NonNull AppCompatImageView filterIv, @NonNull RecyclerView filterRv,
      @NonNull AppCompatTextView filterTv, @NonNull Group groupBeauty, @NonNull Space spaceBar,
      @NonNull RecyclerView stickerRv) {
    this.rootView = rootView;
    this.beautyBarValueTv = beautyBarValueTv;
    this.beautyBigEyesFcb = beautyBigEyesFcb;
    this.beautyBuffingFcb = beautyBuffingFcb;
    this.beautyFaceLiftFcb = beautyFaceLiftFcb;
    this.beautyIv = beautyIv;
    this.beautySeekBar = beautySeekBar;
    this.beautySkinFcb = beautySkinFcb;
    this.beautyTv = beautyTv;
    this.filterIv = filterIv;
    this.filterRv = filterRv;
    this.filterTv = filterTv;
    this.groupBeauty = groupBeauty;
    this.spaceBar = spaceBar;
    this.stickerRv = stickerRv;
  }

  @NonNull
  public static FaceunityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceunityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. A given parent is still used
    // to build layout parameters, and the inflater then returns the inflated root, not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_live_room_faceunity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FaceunityDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every null check shares this one exit. A break skips the constructor and falls through to
    // the throw, with id still holding the failing resource. For example, if beauty_iv is absent,
    // the first four lookups pass, id becomes R.id.beauty_iv, and the message names it.
    missingId: {
      id = R.id.beauty_bar_value_tv;
      // The cast comes before the null test, so a view with this id but a different class raises
      // ClassCastException instead of the missing-view error.
      AppCompatTextView beautyBarValueTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (beautyBarValueTv == null) {
        break missingId;
      }

      id = R.id.beauty_big_eyes_fcb;
      IxnetoCheckBox beautyBigEyesFcb = (IxnetoCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBigEyesFcb == null) {
        break missingId;
      }

      id = R.id.beauty_buffing_fcb;
      IxnetoCheckBox beautyBuffingFcb = (IxnetoCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyBuffingFcb == null) {
        break missingId;
      }

      id = R.id.beauty_face_lift_fcb;
      IxnetoCheckBox beautyFaceLiftFcb = (IxnetoCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (beautyFaceLiftFcb == null) {
        break missingId;
      }

      id = R.id.beauty_iv;
      AppCompatImageView beautyIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (beautyIv == null) {
        break missingId;
      }

      id = R.id.beauty_seek_bar;
      AppCompatSeekBar beautySeekBar = (AppCompatSeekBar) ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.beauty_skin_fcb;
      IxnetoCheckBox beautySkinFcb = (IxnetoCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (beautySkinFcb == null) {
        break missingId;
      }

      id = R.id.beauty_tv;
      AppCompatTextView beautyTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.filter_iv;
      AppCompatImageView filterIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIv == null) {
        break missingId;
      }

      id = R.id.filter_rv;
      RecyclerView filterRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (filterRv == null) {
        break missingId;
      }

      id = R.id.filter_tv;
      AppCompatTextView filterTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTv == null) {
        break missingId;
      }

      id = R.id.group_beauty;
      Group groupBeauty = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBeauty == null) {
        break missingId;
      }

      id = R.id.space_bar;
      Space spaceBar = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBar == null) {
        break missingId;
      }

      id = R.id.sticker_rv;
      RecyclerView stickerRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (stickerRv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups were non-null; the root cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FaceunityDialogBinding((ConstraintLayout) rootView, beautyBarValueTv,
          beautyBigEyesFcb, beautyBuffingFcb, beautyFaceLiftFcb, beautyIv, beautySeekBar,
          beautySkinFcb, beautyTv, filterIv, filterRv, filterTv, groupBeauty, spaceBar, stickerRv);
    }
    // Resolved only on failure; getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

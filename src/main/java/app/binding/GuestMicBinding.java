/*
 * Holds direct references to the views of one guest mic list item. inflate builds the item's view
 * tree and passes it to bind, which finds each required child by id and either constructs the
 * holder or throws, naming the first absent id. The RelativeLayout root is kept so getRoot can
 * hand the whole item to callers. Fields are public and final, set once in the private
 * constructor, and refer only to the tree they were bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class GuestMicBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final DrawableTextView charmText;

  @NonNull
  public final AppCompatImageView faceFrameImage;

  @NonNull
  public final AppCompatImageView ivHeadwear;

  @NonNull
  public final AppCompatImageView micGenderImage;

  @NonNull
  public final AppCompatImageView nobleFrameImage;

  @NonNull
  public final AppCompatTextView nick;

  @NonNull
  public final AppCompatImageView lockImage;

  @NonNull
  public final AppCompatTextView micPositionText;

  @NonNull
  public final AppCompatImageView muteImage;

  @NonNull
  public final AppCompatImageView upImage;

  @NonNull
  public final VipMicroWaveView waveView;

  @NonNull
  public final SVGAImageView wearSvga;

  /**
   * Parameter order differs from field order; lockImage and muteImage come before nick here.
   * Many parameters are AppCompatImageView, so a misordered call would compile and assign the
   * wrong image view.
   */
  private GuestMicBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView avatar, @NonNull DrawableTextView charmText,
      @NonNull AppCompatImageView faceFrameImage, @NonNull AppCompatImageView ivHeadwear,
      @NonNull AppCompatImageView micGenderImage, @NonNull AppCompatImageView nobleFrameImage,
      @NonNull AppCompatImageView lockImage, @NonNull AppCompatImageView muteImage,
      @NonNull AppCompatTextView nick, @NonNull SVGAImageView wearSvga,
      @NonNull AppCompatTextView micPositionText, @NonNull AppCompatImageView upImage,
      @NonNull VipMicroWaveView waveView) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.charmText = charmText;
    this.faceFrameImage = faceFrameImage;
    this.ivHeadwear = ivHeadwear;
    this.micGenderImage = micGenderImage;
    this.nobleFrameImage = nobleFrameImage;
    this.lockImage = lockImage;
    this.muteImage = muteImage;
    this.nick = nick;
    this.wearSvga = wearSvga;
    this.micPositionText = micPositionText;
    this.upImage = upImage;
    this.waveView = waveView;
  }

  /**
   * Returns the same root view that bind received, cast to RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GuestMicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root gets no parent-derived layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuestMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off gives the root layout params from that parent without
    // adding it. Attaching happens only in the step below, and only on request.
    View root = inflater.inflate(R.layout.list_item_guest_micro, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuestMicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in an exception naming its id.
    int id;
    // Breaking out of this block lands at the resource-name lookup with id set to the view that
    // was not found. For example, if the first eight lookups succeed and the nick view is missing,
    // id is left at R.id.nick.
    missingId: {
      id = R.id.avatar;
      // The lookup result is cast to the declared type on assignment, so a child with this id but
      // of another class throws ClassCastException rather than breaking out.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.charm_tv;
      DrawableTextView charmText = ViewBindings.findChildViewById(rootView, id);
      if (charmText == null) {
        break missingId;
      }

      id = R.id.iv_face_frame;
      AppCompatImageView faceFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (faceFrameImage == null) {
        break missingId;
      }

      id = R.id.iv_headwear;
      AppCompatImageView ivHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadwear == null) {
        break missingId;
      }

      id = R.id.iv_mic_gender;
      AppCompatImageView micGenderImage = ViewBindings.findChildViewById(rootView, id);
      if (micGenderImage == null) {
        break missingId;
      }

      id = R.id.iv_noble_frame;
      AppCompatImageView nobleFrameImage = ViewBindings.findChildViewById(rootView, id);
      if (nobleFrameImage == null) {
        break missingId;
      }

      id = R.id.lock_image;
      AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.mute_image;
      AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.nick;
      AppCompatTextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.svga_wear;
      SVGAImageView wearSvga = ViewBindings.findChildViewById(rootView, id);
      if (wearSvga == null) {
        break missingId;
      }

      id = R.id.tv_mic_position;
      AppCompatTextView micPositionText = ViewBindings.findChildViewById(rootView, id);
      if (micPositionText == null) {
        break missingId;
      }

      id = R.id.up_image;
      AppCompatImageView upImage = ViewBindings.findChildViewById(rootView, id);
      if (upImage == null) {
        break missingId;
      }

      id = R.id.wave_view;
      VipMicroWaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException only after all thirteen children have been found.
      return new GuestMicBinding((RelativeLayout) rootView, avatar, charmText, faceFrameImage,
          ivHeadwear, micGenderImage, nobleFrameImage, lockImage, muteImage, nick, wearSvga,
          micPositionText, upImage, waveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means that a GuestMicBinding, once returned, has every
    // field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

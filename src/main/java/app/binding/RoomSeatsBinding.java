/*
 * Validates the seat grid views under a given root and exposes only the birthday balloon view.
 * bind checks twenty-seven ids in a fixed order and throws naming the first one absent: an anchor
 * space, the balloon, a guideline, twelve seat item views and twelve seat backgrounds. There is no
 * inflate, so the root must be created elsewhere and passed in. Because the field is a plain View,
 * the root is not cast and can be any view type.
 */
package app.binding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Guideline;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.AudioMicItemView;
import com.opensource.svgaplayer.SVGAImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSeatsBinding implements ViewBinding {

  /**
   * Typed as View, so bind accepts whatever root it is given without a ClassCastException.
   */
  public final View rootView;

  public final SVGAImageView birthdaySeatBalloon;

  /**
   * Stores the two references without checks; only bind enforces that the seat views exist.
   */
  public RoomSeatsBinding(View rootView, SVGAImageView birthdaySeatBalloon) {
    this.rootView = rootView;
    this.birthdaySeatBalloon = birthdaySeatBalloon;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Inflates the layout into parent (the view itself) and binds parent. */
  public static RoomSeatsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_widget_audio_view_birthday, parent);
    return bind(parent);
  }

  public static RoomSeatsBinding bind(View rootView) {
    // Keeps the id under test so the exception after the block names the first failure among the
    // twenty-seven checks.
    int id;
    missingId: {
      id = R.id.avatarAnchor;
      // The anchor, guideline, seats and backgrounds are all presence checks: none is stored, yet
      // any one that is missing makes bind throw.
      Space avatarAnchor = (Space) ViewBindings.findChildViewById(rootView, R.id.avatarAnchor);
      if (avatarAnchor == null) {
        break missingId;
      }

      id = R.id.birthdaySeatBalloonSvga;
      // The one child view the binding keeps, found under id birthdaySeatBalloonSvga.
      SVGAImageView birthdaySeatBalloon = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.birthdaySeatBalloonSvga);
      if (birthdaySeatBalloon == null) {
        break missingId;
      }

      id = R.id.guideline50;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline50);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.seat1;
      AudioMicItemView seat1 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat1);
      if (seat1 == null) {
        break missingId;
      }

      // Ids are checked in name order, so seat10 to seat12 come before seat2; if seat2 and seat10
      // are both absent, the message names seat10.
      id = R.id.seat10;
      AudioMicItemView seat10 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat10);
      if (seat10 == null) {
        break missingId;
      }

      id = R.id.seat11;
      AudioMicItemView seat11 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat11);
      if (seat11 == null) {
        break missingId;
      }

      id = R.id.seat12;
      AudioMicItemView seat12 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat12);
      if (seat12 == null) {
        break missingId;
      }

      id = R.id.seat2;
      AudioMicItemView seat2 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat2);
      if (seat2 == null) {
        break missingId;
      }

      id = R.id.seat3;
      AudioMicItemView seat3 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat3);
      if (seat3 == null) {
        break missingId;
      }

      id = R.id.seat4;
      AudioMicItemView seat4 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat4);
      if (seat4 == null) {
        break missingId;
      }

      id = R.id.seat5;
      AudioMicItemView seat5 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat5);
      if (seat5 == null) {
        break missingId;
      }

      id = R.id.seat6;
      AudioMicItemView seat6 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat6);
      if (seat6 == null) {
        break missingId;
      }

      id = R.id.seat7;
      AudioMicItemView seat7 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat7);
      if (seat7 == null) {
        break missingId;
      }

      id = R.id.seat8;
      AudioMicItemView seat8 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat8);
      if (seat8 == null) {
        break missingId;
      }

      id = R.id.seat9;
      AudioMicItemView seat9 = (AudioMicItemView) ViewBindings.findChildViewById(rootView, R.id.seat9);
      if (seat9 == null) {
        break missingId;
      }

      // The background checks repeat the same name order, seatBg1, seatBg10, seatBg11 and
      // seatBg12, then seatBg2 to seatBg9. They run only after all twelve seats have passed.
      id = R.id.seatBg1;
      SVGAImageView seatBg1 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg1);
      if (seatBg1 == null) {
        break missingId;
      }

      id = R.id.seatBg10;
      SVGAImageView seatBg10 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg10);
      if (seatBg10 == null) {
        break missingId;
      }

      id = R.id.seatBg11;
      SVGAImageView seatBg11 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg11);
      if (seatBg11 == null) {
        break missingId;
      }

      id = R.id.seatBg12;
      SVGAImageView seatBg12 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg12);
      if (seatBg12 == null) {
        break missingId;
      }

      id = R.id.seatBg2;
      SVGAImageView seatBg2 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg2);
      if (seatBg2 == null) {
        break missingId;
      }

      id = R.id.seatBg3;
      SVGAImageView seatBg3 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg3);
      if (seatBg3 == null) {
        break missingId;
      }

      id = R.id.seatBg4;
      SVGAImageView seatBg4 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg4);
      if (seatBg4 == null) {
        break missingId;
      }

      id = R.id.seatBg5;
      SVGAImageView seatBg5 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg5);
      if (seatBg5 == null) {
        break missingId;
      }

      id = R.id.seatBg6;
      SVGAImageView seatBg6 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg6);
      if (seatBg6 == null) {
        break missingId;
      }

      id = R.id.seatBg7;
      SVGAImageView seatBg7 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg7);
      if (seatBg7 == null) {
        break missingId;
      }

      id = R.id.seatBg8;
      SVGAImageView seatBg8 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg8);
      if (seatBg8 == null) {
        break missingId;
      }

      id = R.id.seatBg9;
      SVGAImageView seatBg9 = (SVGAImageView) ViewBindings.findChildViewById(rootView, R.id.seatBg9);
      if (seatBg9 == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null; the same rootView is kept
      // as it is, with no cast.
      return new RoomSeatsBinding(rootView, birthdaySeatBalloon);
    }
    // getResourceName gives the package:type/entry form, so a missing seatBg7 shows as
    // ...:id/seatBg7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

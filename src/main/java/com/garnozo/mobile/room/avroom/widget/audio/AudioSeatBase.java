/*
 * Abstract ConstraintLayout base for room seat views, with static accessors meant to return a
 * seat's first and second RoundedImageView avatar.
 */
package com.garnozo.mobile.room.avroom.widget.audio;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract AudioSeatBase base class for room seats
 */
public abstract class AudioSeatBase extends ConstraintLayout {

  public static final RoundedImageView getFirstAvatar(AudioSeatBase seat) {
    throw null;
  }

  public static final RoundedImageView getSecondAvatar(AudioSeatBase seat) {
    throw null;
  }

  protected AudioSeatBase() {
    super(null, null);
  }
}

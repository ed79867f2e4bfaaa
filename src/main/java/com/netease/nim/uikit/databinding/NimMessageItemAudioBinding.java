/*
 * Holds the four child views of nim_message_item_audio, a FrameLayout, a TextView and two
 * ImageViews, together with its LinearLayout root. bind resolves them strictly in field order and
 * leaves the labelled block at the first null, turning that ID into a NullPointerException
 * message. A successful bind returns an instance whose fields are all set and never change.
 * inflate only produces the root and defers to bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageItemAudioBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final FrameLayout messageItemAudioContainer;

  public final TextView messageItemAudioDuration;

  public final ImageView messageItemAudioPlayingAnimation;

  public final ImageView messageItemAudioUnreadIndicator;

  /**
   * The last two parameters are both ImageView, so their order at the call in bind must match this
   * list or the animation and indicator fields are swapped without a compile error.
   */
  private NimMessageItemAudioBinding(LinearLayout rootView, FrameLayout messageItemAudioContainer,
      TextView messageItemAudioDuration, ImageView messageItemAudioPlayingAnimation,
      ImageView messageItemAudioUnreadIndicator) {
    this.rootView = rootView;
    this.messageItemAudioContainer = messageItemAudioContainer;
    this.messageItemAudioDuration = messageItemAudioDuration;
    this.messageItemAudioPlayingAnimation = messageItemAudioPlayingAnimation;
    this.messageItemAudioUnreadIndicator = messageItemAudioUnreadIndicator;
  }

  /**
   * Inflates an instance of {@link NimMessageItemAudioBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageItemAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageItemAudioBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageItemAudioBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The container is used only for layout params here, and attaching is done by hand below.
    // attachToParent true therefore needs a non-null container.
    View root = inflater.inflate(R.layout.nim_message_item_audio, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageItemAudioBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageItemAudioBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageItemAudioBinding bind(View rootView) {
    // id outlives the labelled block so the error path can report which lookup failed.
    int id;
    parsingError: {
      // The four lookups stop at the first null. For example, if message_item_audio_container and
      // message_item_audio_duration resolve but message_item_audio_playing_animation does not, the
      // unread-indicator ID is never queried and id names the animation view.
      id = R.id.message_item_audio_container;
      FrameLayout messageItemAudioContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioContainer == null) {
        break parsingError;
      }

      id = R.id.message_item_audio_duration;
      TextView messageItemAudioDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioDuration == null) {
        break parsingError;
      }

      id = R.id.message_item_audio_playing_animation;
      ImageView messageItemAudioPlayingAnimation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioPlayingAnimation == null) {
        break parsingError;
      }

      id = R.id.message_item_audio_unread_indicator;
      ImageView messageItemAudioUnreadIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageItemAudioUnreadIndicator == null) {
        break parsingError;
      }

      // The root cast comes after all lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new NimMessageItemAudioBinding((LinearLayout) rootView, messageItemAudioContainer,
          messageItemAudioDuration, messageItemAudioPlayingAnimation,
          messageItemAudioUnreadIndicator);
    }

    // The message is built only on this path, so a successful bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

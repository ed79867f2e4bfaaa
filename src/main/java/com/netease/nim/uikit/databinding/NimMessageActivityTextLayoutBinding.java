/*
 * Collects the input-row views of nim_message_activity_text_layout under a RelativeLayout root: a
 * Button, four ImageViews, a DrawableTextView, an AppCompatEditText and two FrameLayouts. bind
 * queries nine child IDs one after another and tests each result for null before the next query.
 * It then reuses the root as textMessageLayout. A null result ends the sequence at once and
 * becomes a NullPointerException carrying that ID's resource name, so a returned instance always
 * has all eleven references set. inflate supplies the root and leaves all checking to bind.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.qualerix.androidx.widget.DrawableTextView;
import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageActivityTextLayoutBinding implements ViewBinding {
  /**
   * This is typed as RelativeLayout, so bind requires the inflated root to be one, and getRoot
   * returns the same narrowed type.
   */
  private final RelativeLayout rootView;

  public final Button audioRecord;

  public final ImageView buttonAudioMessage;

  public final ImageView buttonMoreFuntionInText;

  public final DrawableTextView buttonSendMessage;

  public final ImageView buttonTextMessage;

  public final AppCompatEditText editTextMessage;

  public final ImageView emojiButton;

  public final FrameLayout sendLayout;

  public final FrameLayout switchLayout;

  public final RelativeLayout textMessageLayout;

  /**
   * Four parameters are ImageView and two are FrameLayout, so swapping two of them at the call in
   * bind still compiles but wires the wrong views to the fields. Keep the argument order in step
   * with this list.
   */
  private NimMessageActivityTextLayoutBinding(RelativeLayout rootView, Button audioRecord,
      ImageView buttonAudioMessage, ImageView buttonMoreFuntionInText,
      DrawableTextView buttonSendMessage, ImageView buttonTextMessage,
      AppCompatEditText editTextMessage, ImageView emojiButton, FrameLayout sendLayout,
      FrameLayout switchLayout, RelativeLayout textMessageLayout) {
    this.rootView = rootView;
    this.audioRecord = audioRecord;
    this.buttonAudioMessage = buttonAudioMessage;
    this.buttonMoreFuntionInText = buttonMoreFuntionInText;
    this.buttonSendMessage = buttonSendMessage;
    this.buttonTextMessage = buttonTextMessage;
    this.editTextMessage = editTextMessage;
    this.emojiButton = emojiButton;
    this.sendLayout = sendLayout;
    this.switchLayout = switchLayout;
    this.textMessageLayout = textMessageLayout;
  }

  /**
   * Inflates an instance of {@link NimMessageActivityTextLayoutBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageActivityTextLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageActivityTextLayoutBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageActivityTextLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The container serves only for layout params during inflation. Attaching happens next, by
    // hand, so attachToParent true needs a non-null container.
    View root = inflater.inflate(R.layout.nim_message_activity_text_layout, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageActivityTextLayoutBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageActivityTextLayoutBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageActivityTextLayoutBinding bind(View rootView) {
    // id keeps the last ID tried, which is what the error path reports after a break.
    int id;
    parsingError: {
      // Nine lookups run in field order. For example, if every ID through editTextMessage resolves
      // and emoji_button does not, id is R.id.emoji_button, and sendLayout and switchLayout are
      // never queried.
      id = R.id.audioRecord;
      Button audioRecord = (Button) ViewBindings.findChildViewById(rootView, id);
      if (audioRecord == null) {
        break parsingError;
      }

      id = R.id.buttonAudioMessage;
      ImageView buttonAudioMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonAudioMessage == null) {
        break parsingError;
      }

      id = R.id.buttonMoreFuntionInText;
      ImageView buttonMoreFuntionInText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonMoreFuntionInText == null) {
        break parsingError;
      }

      id = R.id.buttonSendMessage;
      DrawableTextView buttonSendMessage = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break parsingError;
      }

      id = R.id.buttonTextMessage;
      ImageView buttonTextMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (buttonTextMessage == null) {
        break parsingError;
      }

      id = R.id.editTextMessage;
      AppCompatEditText editTextMessage = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break parsingError;
      }

      id = R.id.emoji_button;
      ImageView emojiButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emojiButton == null) {
        break parsingError;
      }

      id = R.id.sendLayout;
      FrameLayout sendLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break parsingError;
      }

      id = R.id.switchLayout;
      FrameLayout switchLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break parsingError;
      }

      // textMessageLayout is not looked up; it is the root under another name, so it is the same
      // object as rootView and can only fail by being the wrong type.
      RelativeLayout textMessageLayout = (RelativeLayout) rootView;

      // The root is cast here, after all nine lookups. A root of another type fails with
      // ClassCastException even when every child was found.
      return new NimMessageActivityTextLayoutBinding((RelativeLayout) rootView, audioRecord,
          buttonAudioMessage, buttonMoreFuntionInText, buttonSendMessage, buttonTextMessage,
          editTextMessage, emojiButton, sendLayout, switchLayout, textMessageLayout);
    }

    // This builds the message from the ID left in id. It runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}

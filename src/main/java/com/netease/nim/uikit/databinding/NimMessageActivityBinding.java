/*
 * Holds typed references into the nim_message_activity layout: an attention ImageView and its
 * LinearLayout, a FrameLayout for the message fragment, an SVGAImageView with a companion
 * ImageView, and an AppToolBar, all under a LinearLayout root. inflate creates the root and hands
 * it to bind. bind checks the six child IDs in field order and stops at the first null result. On
 * success every public field is set and final. On failure no instance is built, and the exception
 * names the missing ID.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualerix.androidx.widget.AppToolBar;
import com.netease.nim.uikit.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView attentionIv;

  public final LinearLayout attentionLayoutLl;

  public final FrameLayout messageFragmentContainer;

  public final SVGAImageView svgaWave;

  public final ImageView svgaWaveIv;

  public final AppToolBar toolbar;

  /**
   * The constructor is private, so no caller can build an instance without the null checks in
   * bind.
   */
  private NimMessageActivityBinding(LinearLayout rootView, ImageView attentionIv,
      LinearLayout attentionLayoutLl, FrameLayout messageFragmentContainer,
      SVGAImageView svgaWave, ImageView svgaWaveIv, AppToolBar toolbar) {
    this.rootView = rootView;
    this.attentionIv = attentionIv;
    this.attentionLayoutLl = attentionLayoutLl;
    this.messageFragmentContainer = messageFragmentContainer;
    this.svgaWave = svgaWave;
    this.svgaWaveIv = svgaWaveIv;
    this.toolbar = toolbar;
  }

  /**
   * Inflates an instance of {@link NimMessageActivityBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageActivityBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageActivityBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The container only supplies layout params during inflation. Attaching happens on the next
    // lines, so attachToParent true requires a non-null container or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nim_message_activity, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageActivityBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageActivityBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageActivityBinding bind(View rootView) {
    // id is declared outside the labelled block so that its last value survives a break and the
    // error path can report it.
    int id;
    parsingError: {
      // Lookups run in field order and end at the first null. For example, if attention_iv and
      // attention_layout_ll are found but message_fragment_container is not, the last three IDs
      // are never queried and id ends as R.id.message_fragment_container.
      id = R.id.attention_iv;
      ImageView attentionIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attentionIv == null) {
        break parsingError;
      }

      id = R.id.attention_layout_ll;
      LinearLayout attentionLayoutLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attentionLayoutLl == null) {
        break parsingError;
      }

      id = R.id.message_fragment_container;
      FrameLayout messageFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break parsingError;
      }

      id = R.id.svga_wave;
      SVGAImageView svgaWave = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaWave == null) {
        break parsingError;
      }

      id = R.id.svga_wave_iv;
      ImageView svgaWaveIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaWaveIv == null) {
        break parsingError;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break parsingError;
      }

      // The root is cast only after all six lookups succeed. A root that is not a LinearLayout but
      // contains every child therefore fails with ClassCastException, not with the missing-view
      // message.
      return new NimMessageActivityBinding((LinearLayout) rootView, attentionIv, attentionLayoutLl,
          messageFragmentContainer, svgaWave, svgaWaveIv, toolbar);
    }

    // getResourceName turns the numeric ID into its full resource name, so the message is readable
    // without looking up R. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

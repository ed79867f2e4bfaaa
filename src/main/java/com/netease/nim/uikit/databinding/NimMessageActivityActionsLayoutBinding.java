/*
 * Bundles a LinearLayout root with a page-indicator LinearLayout and a ViewPager found inside it.
 * Both inflate overloads end in bind. bind casts the root, checks each required child ID in a
 * fixed order, and then either builds the holder or throws a NullPointerException naming the first
 * ID whose lookup returned null. The constructor is private, so bind is the only way to create an
 * instance, and its fields never change afterwards.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.netease.nim.uikit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Represents a view that can be bound with <code>bind()</code> and <code>inflate()</code>.
 */
public final class NimMessageActivityActionsLayoutBinding implements ViewBinding {
  /**
   * This is the same object as actionsLayout. getRoot returns it.
   */
  private final LinearLayout rootView;

  /**
   * This is not a child view: bind stores the root itself here, so callers reach the same
   * LinearLayout through this field or through getRoot.
   */
  public final LinearLayout actionsLayout;

  public final LinearLayout actionsPageIndicator;

  public final ViewPager viewPager;

  private NimMessageActivityActionsLayoutBinding(LinearLayout rootView, LinearLayout actionsLayout,
      LinearLayout actionsPageIndicator, ViewPager viewPager) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.actionsPageIndicator = actionsPageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * Inflates an instance of {@link NimMessageActivityActionsLayoutBinding}
   * with the given {@link LayoutInflater}, without a parent.
   */
  public static NimMessageActivityActionsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link NimMessageActivityActionsLayoutBinding}
   * with the given {@link LayoutInflater}, adding the root to the container
   * when attachToParent is set.
   */
  public static NimMessageActivityActionsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // The container is passed with attach set to false, so the inflater uses it only to build
    // layout params for the root. Attaching is done by hand below, so attachToParent true with a
    // null container throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.nim_message_activity_actions_layout, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return NimMessageActivityActionsLayoutBinding.bind(root);
  }

  /**
   * Binds the given root view to an instance of {@link NimMessageActivityActionsLayoutBinding}.
   * {@link #inflate} will automatically call this method for you.
   */
  public static NimMessageActivityActionsLayoutBinding bind(View rootView) {
    // The cast runs before any lookup. A root that is not a LinearLayout therefore fails here with
    // ClassCastException and never reaches the missing-view message.
    LinearLayout actionsLayout = (LinearLayout) rootView;

    int id;
    // Each step stores its ID in id before testing the result, so a break leaves id at the first
    // child that came back null. For example, if actions_page_indicator resolves and viewPager
    // does not, the message names viewPager.
    parsingError: {
      id = R.id.actions_page_indicator;
      LinearLayout emoticonPageIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emoticonPageIndicator == null) {
        break parsingError;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break parsingError;
      }

      return new NimMessageActivityActionsLayoutBinding((LinearLayout) rootView, actionsLayout,
          emoticonPageIndicator, viewPager);
    }

    // This is reached only through a break, so id always holds the ID that failed and never an
    // untried one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Typed view holder for the action bar layout that has a clickable right-hand text. inflate builds
 * the tree, and bind requires the single text child, action_bar_right_clickable_textview. bind
 * wraps that text with the LinearLayout root, or throws if the text is missing, before any caller
 * can use a null field.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimActionBarRightClickableTvBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null once the holder exists, because bind refuses to build it otherwise.
   */
  public final TextView actionBarRightClickableTextview;

  private NimActionBarRightClickableTvBinding(LinearLayout rootView,
      TextView actionBarRightClickableTextview) {
    this.rootView = rootView;
    this.actionBarRightClickableTextview = actionBarRightClickableTextview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NimActionBarRightClickableTvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NimActionBarRightClickableTvBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added manually when attachToParent is true, so bind always sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.nim_action_bar_right_clickable_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NimActionBarRightClickableTvBinding bind(View rootView) {
    int id;
    // Labelled block: if the lookup returns null, control breaks out with id set to the missing
    // ID, and the exception below is thrown.
    missingId: {
      id = R.id.action_bar_right_clickable_textview;
      TextView actionBarRightClickableTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightClickableTextview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new NimActionBarRightClickableTvBinding((LinearLayout) rootView,
          actionBarRightClickableTextview);
    }
    // The resource name of the missing ID is put into the message to identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_me_main layout, whose root is a
 * NestedScrollView. inflate creates the tree and passes its root to bind. bind finds each required
 * child in order and throws with the resource name of the first one that is absent. Otherwise it
 * stores the root and five children in final fields. The root cast assumes the layout's top
 * element is a NestedScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMeMainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final DrawableTextView tvMsgNotify;

  public FragmentMeMainBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivSetting,
      @NonNull RecyclerView rvList, @NonNull View topBg, @NonNull DrawableTextView tvMsgNotify) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivSetting = ivSetting;
    this.rvList = rvList;
    this.topBg = topBg;
    this.tvMsgNotify = tvMsgNotify;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attachToRoot return a detached root. The caller attaches it, and
    // layout params written on the root in XML are not applied.
    return bind(inflater.inflate(R.layout.fragment_me_main, null, false));
  }

  @NonNull
  public static FragmentMeMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // If iv_message and rv_list are both absent, the block breaks at iv_message, and the message
    // names only that id.
    missingId: {
      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, R.id.iv_message);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, R.id.iv_setting);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sbv;
      // sbv is read as StatusbarView and space as android.widget.Space, so the layout must use
      // those classes for these ids.
      StatusbarView sbv = ViewBindings.findChildViewById(rootView, R.id.sbv);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = ViewBindings.findChildViewById(rootView, R.id.topBg);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_msg_notify;
      DrawableTextView tvMsgNotify = ViewBindings.findChildViewById(rootView, R.id.tv_msg_notify);
      if (tvMsgNotify == null) {
        break missingId;
      }

      // id is not updated before this cast, so a root of another type fails with a
      // ClassCastException rather than the absent-view message.
      return new FragmentMeMainBinding((NestedScrollView) rootView, ivMessage, ivSetting, rvList,
          topBg, tvMsgNotify);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

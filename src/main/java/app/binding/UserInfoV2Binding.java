/*
 * Wraps the views of the activity_user_info_v2 layout in typed final fields, so callers reach them
 * without repeated lookups. inflate builds the view tree and passes its root to bind. bind looks
 * up each required child in turn, stops at the first lookup that returns null and reports that id
 * by resource name, and otherwise hands every view to the constructor. The user child becomes a
 * nested UserInfoDetailBinding (field userInfo, as the screen reads it), so this binding holds
 * another binding rather than a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.queuesvga.FullScreenAnimWrapper;
import com.garnozo.mobile.ui.me.user.widget.dalvedex.FloatingScreenView;
import com.qualerix.androidx.widget.AppToolBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserInfoV2Binding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final FullScreenAnimWrapper animView;

  @NonNull
  public final FrameLayout cardChat;

  @NonNull
  public final LinearLayout cardFollow;

  @NonNull
  public final FloatingScreenView floatScreenView;

  @NonNull
  public final AppCompatImageView ivFollow;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvFollow;

  /**
   * Nested binding built from the child with id user, giving typed access to that sub-layout's own
   * views.
   */
  @NonNull
  public final UserInfoDetailBinding userInfo;

  /** The contact text on the chat card, which shows the relation with the viewed user. */
  @NonNull
  public final AppCompatTextView tvContact;

  public UserInfoV2Binding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FullScreenAnimWrapper animView, @NonNull FrameLayout cardChat,
      @NonNull LinearLayout cardFollow, @NonNull FloatingScreenView floatScreenView,
      @NonNull AppCompatImageView ivFollow, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvFollow,
      @NonNull UserInfoDetailBinding userInfo, @NonNull AppCompatTextView tvContact) {
    this.rootView = rootView;
    this.animView = animView;
    this.cardChat = cardChat;
    this.cardFollow = cardFollow;
    this.floatScreenView = floatScreenView;
    this.ivFollow = ivFollow;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.userInfo = userInfo;
    this.tvContact = tvContact;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a hierarchy, and layout params written on the root in XML are not
    // applied.
    return bind(inflater.inflate(R.layout.activity_user_info_v2, null, false));
  }

  @NonNull
  public static UserInfoV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw below, and only a run where all
    // lookups succeed reaches the return. For example, if animView is found but card_chat is null,
    // id still holds R.id.card_chat and the exception names that id.
    missingId: {
      id = R.id.animView;
      FullScreenAnimWrapper animView = ViewBindings.findChildViewById(rootView, R.id.animView);
      if (animView == null) {
        break missingId;
      }

      id = R.id.card_chat;
      FrameLayout cardChat = ViewBindings.findChildViewById(rootView, R.id.card_chat);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.card_follow;
      LinearLayout cardFollow = ViewBindings.findChildViewById(rootView, R.id.card_follow);
      if (cardFollow == null) {
        break missingId;
      }

      id = R.id.float_screen_view;
      FloatingScreenView floatScreenView = ViewBindings.findChildViewById(rootView, R.id.float_screen_view);
      if (floatScreenView == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      AppCompatImageView ivFollow = ViewBindings.findChildViewById(rootView, R.id.iv_follow);
      if (ivFollow == null) {
        break missingId;
      }

      // id is not updated before this cast, so a root that is not a SwipeRefreshLayout fails here
      // with a ClassCastException instead of the absent-view message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = ViewBindings.findChildViewById(rootView, R.id.tv_follow);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.user;
      View user = ViewBindings.findChildViewById(rootView, R.id.user);
      if (user == null) {
        break missingId;
      }
      // The user child is turned into a nested binding only after it is known to be non-null.
      UserInfoDetailBinding binding_user = UserInfoDetailBinding.bind(user);

      id = R.id.tv_contact;
      AppCompatTextView tvContact = ViewBindings.findChildViewById(rootView, R.id.tv_contact);
      if (tvContact == null) {
        break missingId;
      }

      return new UserInfoV2Binding((SwipeRefreshLayout) rootView, animView, cardChat, cardFollow,
          floatScreenView, ivFollow, refreshLayout, toolbar, tvFollow, binding_user, tvContact);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

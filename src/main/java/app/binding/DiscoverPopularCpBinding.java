/*
 * Wraps the layout_discover_popular_cp_view layout, whose only kept child is a nested avatar
 * layout with its own DiscoverCpAvatarBinding. bind checks four ids in order and throws an
 * exception naming the first one that is missing. inflate uses no parent and feeds its result to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoverPopularCpBinding implements ViewBinding {
  @NonNull
  public final DiscoverCpAvatarBinding cpAvatar;

  @NonNull
  public final ConstraintLayout rootView;

  public DiscoverPopularCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull DiscoverCpAvatarBinding cpAvatar) {
    this.rootView = rootView;
    this.cpAvatar = cpAvatar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPopularCpBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error message names the view that failed, not the
    // last one that was checked.
    int id;
    missingId: {
      id = R.id.bvp_user;
      BannerViewPager bvpUser = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.bvp_user);
      if (bvpUser == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_label);
      if (ivLabel == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View and handed to DiscoverCpAvatarBinding.bind,
      // so its inner views are resolved in that call rather than in this method.
      id = R.id.layout_cp_avatar;
      View layoutCpAvatar = ViewBindings.findChildViewById(rootView, R.id.layout_cp_avatar);
      if (layoutCpAvatar == null) {
        break missingId;
      }
      DiscoverCpAvatarBinding cpAvatar = DiscoverCpAvatarBinding.bind(layoutCpAvatar);

      // Needs a ConstraintLayout root. The other three checked views must be present, but only the
      // nested binding is kept.
      return new DiscoverPopularCpBinding((ConstraintLayout) rootView, cpAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DiscoverPopularCpBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_discover_popular_cp_view, null, false));
  }
}

/*
 * Binds the views of the dress-up mall screen (activity_dress_up_mall) that SyviNexMallActivity
 * reads: the avatar and head-wear preview, the dress-type tab strip, the toolbar with its right
 * icon and the page pager. bind throws with the resource name of the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garnozo.mobile.R;

public final class SyviNexMallBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final com.garnozo.mobile.ui.widget.headwear.UserHeadWearView headWearView;
  @NonNull
  public final AppCompatImageView ivAvatar;
  @NonNull
  public final AppCompatImageView rightIcon;
  @NonNull
  public final com.garnozo.mobile.ui.me.shopping.view.MallTabView tabView;
  @NonNull
  public final com.qualerix.androidx.widget.AppToolBar toolbar;
  @NonNull
  public final com.garnozo.mobile.ui.widget.RtlViewPagerFixed vpShop;

  public SyviNexMallBinding(@NonNull ConstraintLayout root,
      com.garnozo.mobile.ui.widget.headwear.UserHeadWearView headWearView,
      AppCompatImageView ivAvatar, AppCompatImageView rightIcon,
      com.garnozo.mobile.ui.me.shopping.view.MallTabView tabView,
      com.qualerix.androidx.widget.AppToolBar toolbar,
      com.garnozo.mobile.ui.widget.RtlViewPagerFixed vpShop) {
    this.root = root;
    this.headWearView = headWearView;
    this.ivAvatar = ivAvatar;
    this.rightIcon = rightIcon;
    this.tabView = tabView;
    this.toolbar = toolbar;
    this.vpShop = vpShop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SyviNexMallBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_dress_up_mall, null, false));
  }

  @NonNull
  public static SyviNexMallBinding bind(@NonNull View view) {
    int[] ids = {R.id.head_layout, R.id.iv_avatar, R.id.right_icon, R.id.tab_view, R.id.toolbar, R.id.vp_shop};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = view.findViewById(ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    return new SyviNexMallBinding((ConstraintLayout) view,
        (com.garnozo.mobile.ui.widget.headwear.UserHeadWearView) views[0],
        (AppCompatImageView) views[1], (AppCompatImageView) views[2],
        (com.garnozo.mobile.ui.me.shopping.view.MallTabView) views[3],
        (com.qualerix.androidx.widget.AppToolBar) views[4],
        (com.garnozo.mobile.ui.widget.RtlViewPagerFixed) views[5]);
  }
}

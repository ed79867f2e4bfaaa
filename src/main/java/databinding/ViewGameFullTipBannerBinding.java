/*
 * Binds R.layout.view_game_full_tip_banner, the game reward notice strip GameFullTipBannerView
 * inflates into itself: the current notice's game icon and the pager of notices. bind throws
 * naming the first of them that is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.garnozo.mobile.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewGameFullTipBannerBinding implements ViewBinding {
  private final View rootView;
  public final ShapeableImageView ivGame;
  public final ViewPager2 vpGameNotify;

  private ViewGameFullTipBannerBinding(View rootView, ShapeableImageView ivGame, ViewPager2 vpGameNotify) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.vpGameNotify = vpGameNotify;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewGameFullTipBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_game_full_tip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewGameFullTipBannerBinding bind(View rootView) {
    int id = R.id.iv_game;
    ShapeableImageView ivGame = ViewBindings.findChildViewById(rootView, id);
    if (ivGame != null) {
      id = R.id.vp_game_notify;
      ViewPager2 vpGameNotify = ViewBindings.findChildViewById(rootView, id);
      if (vpGameNotify != null) {
        return new ViewGameFullTipBannerBinding(rootView, ivGame, vpGameNotify);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

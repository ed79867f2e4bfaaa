/*
 * Binds the user info activity layout under a FrameLayout root, including a nested
 * UserDetailBinding for the user section. bind looks up seven ids in order and throws
 * NullPointerException with the resource name of the first that yields null. Only after all seven
 * are found does it bind the nested section from the view found under user.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.opensource.svgaplayer.SVGAImageView;

public final class UserInfoActivityBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout cardChat;

  public final LinearLayout cardFollow;

  public final ImageView ivFollow;

  public final SVGAImageView svgaImage;

  public final AppToolBar toolbar;

  public final AppCompatTextView tvFollow;

  /**
   * Holds the nested binding for the user section; the views of that section are reached through
   * this field, not through fields of this class.
   */
  public final UserDetailBinding userInfo;

  public UserInfoActivityBinding(FrameLayout rootView, FrameLayout cardChat,
      LinearLayout cardFollow, ImageView ivFollow, SVGAImageView svgaImage, AppToolBar toolbar,
      AppCompatTextView tvFollow, UserDetailBinding userInfo) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.cardFollow = cardFollow;
    this.ivFollow = ivFollow;
    this.svgaImage = svgaImage;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.userInfo = userInfo;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates activity_user_info with no parent and no attachment, and the nested section is bound
   * in the same pass through bind.
   */
  public static UserInfoActivityBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_user_info, null, false));
  }

  public static UserInfoActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.card_chat;
      FrameLayout cardChat = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardChat == null) {
        break missingId;
      }

      id = R.id.card_follow;
      LinearLayout cardFollow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardFollow == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.svga_imageview;
      SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.user;
      // Looked up as a plain View with no cast, since it is only handed on to
      // UserDetailBinding.bind.
      View user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }
      // Runs only after every sibling lookup has succeeded, and anything it throws passes straight
      // out of this method because nothing here catches it.
      UserDetailBinding userInfo = UserDetailBinding.bind(user);

      return new UserInfoActivityBinding((FrameLayout) rootView, cardChat, cardFollow, ivFollow,
          svgaImage, toolbar, tvFollow, userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the login header (R.layout.layout_login_new_head) when it is included in the login and
 * password screens. bind requires the back arrow and the forget-password text and throws naming
 * the first one that is absent; back and backButton are the same arrow view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnozo.mobile.R;

public final class LoginHeadBinding implements ViewBinding {
  public final View rootView;
  public final ImageView back;
  public final ImageView backButton;
  public final TextView forgetPwdText;

  private LoginHeadBinding(View rootView, ImageView back, TextView forgetPwdText) {
    this.rootView = rootView;
    this.back = back;
    this.backButton = back;
    this.forgetPwdText = forgetPwdText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LoginHeadBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_login_new_head, null, false));
  }

  public static LoginHeadBinding bind(View rootView) {
    int id = R.id.ivBack;
    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (back != null) {
      id = R.id.forget_pwd_tv;
      TextView forgetPwdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdText != null) {
        return new LoginHeadBinding(rootView, back, forgetPwdText);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

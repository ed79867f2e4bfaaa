/*
 * Binds the fragment_ranking_chat_list layout. inflate creates a detached tree, and bind checks
 * the indicator and then the view pager. bind throws for the first one that is null, or wraps the
 * LinearLayout root with both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankingChatListBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RtlViewPagerFixed viewpager;

  public RankingChatListBinding2(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RtlViewPagerFixed viewpager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingChatListBinding2 inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_ranking_chat_list, null, false));
  }

  @NonNull
  public static RankingChatListBinding2 bind(@NonNull View rootView) {
    int id;
    // The two checks run in this order, so when both views are absent only magic_indicator is
    // named in the error.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      RtlViewPagerFixed viewpager = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout; any other type
      // throws ClassCastException instead of the missing-ID error.
      return new RankingChatListBinding2((LinearLayout) rootView, magicIndicator, viewpager);
    }
    // getResourceName gives the package, type and entry name, so the message identifies the ID
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Abstract data-binding class for fragment_rank_contribute_game_list that exposes a ComposeView
 * and a ViewPager2. inflate creates the layout with no parent through
 * ViewDataBinding.inflateInternal, using this class as the type argument. bind passes an existing
 * root and the layout id to ViewDataBinding.a and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;

public abstract class FragmentRankContributeGameListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRankContributeGameListBinding(View _root, ComposeView composeView,
      ViewPager2 viewPager) {
    super(null, _root, 0);
    this.composeView = composeView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRankContributeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentRankContributeGameListBinding>inflateInternal(inflater, R.layout.fragment_rank_contribute_game_list, null, false, null);
  }

  @NonNull
  public static FragmentRankContributeGameListBinding bind(@NonNull View view) {
    // A result of any other binding type fails this cast with ClassCastException.
    return (FragmentRankContributeGameListBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rank_contribute_game_list);
  }
}

/*
 * Wraps the lucky-gift reward fragment layout, whose root is itself a SwipeRefreshLayout holding
 * the list. bind requires only rv_list and throws naming it when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class FragmentRankLuckyGiftRewardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentRankLuckyGiftRewardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankLuckyGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and is not attached, so the caller must add getRoot to
    // a container.
    return bind(inflater.inflate(R.layout.fragment_rank_lucky_gift_reward, null, false));
  }

  @NonNull
  public static FragmentRankLuckyGiftRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The same root is cast again, so rootView and refreshLayout always refer to one object; a
      // root of any other class throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentRankLuckyGiftRewardBinding((SwipeRefreshLayout) rootView, list,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

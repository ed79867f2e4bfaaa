/*
 * Inflates the lucky gift rank fragment layout and wraps its root SwipeRefreshLayout and its
 * rv_list RecyclerView in one holder. inflate delegates to bind. Only one lookup is needed because
 * the refresh layout is the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class LuckyGiftRankBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private LuckyGiftRankBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView list, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LuckyGiftRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets the layout root it casts. Attaching to the parent happens
    // afterwards, and only when requested.
    View root = inflater.inflate(R.layout.fragment_rank_lucky_gift_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyGiftRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // rv_list is the only view that can be missing. If it is, the block is left with id equal to
    // R.id.rv_list, and the exception names that id.
    missingId: {
      id = R.id.rv_list;
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // No lookup here: the root is the refresh layout. refreshLayout and the stored root are
      // therefore the same object, and a root of any other type throws ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new LuckyGiftRankBinding((SwipeRefreshLayout) rootView, list, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No parent, not attached.
   */
  @NonNull
  public static LuckyGiftRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

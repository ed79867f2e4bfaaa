/*
 * Declares the typed view fields for R.layout.fragment_rank_contribute_game_list_group_item as an
 * abstract data binding. The concrete object comes back from the ViewDataBinding calls in inflate
 * and bind, and the constructor only stores the views after super. Both factories read
 * DataBindingUtil.sMapper before the call and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.rank.widget.person.PersonFloatButton;
import com.garnozo.mobile.ui.rank.widget.person.PersonRankGameView;

public abstract class RankContributeGameListGroupItemBinding extends ViewDataBinding {

  /**
   * Set to 0 once in the static initializer and never changed here.
   */
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  @NonNull
  public final PersonFloatButton floatButton;

  @NonNull
  public final PersonRankGameView gameView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public RankContributeGameListGroupItemBinding(View view, PersonFloatButton floatButton,
      PersonRankGameView gameView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      AppCompatTextView titleText) {
    // The fields are assigned only after super returns, so they are still unset while the
    // superclass constructor runs.
    super(null, view, 0);
    this.floatButton = floatButton;
    this.gameView = gameView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static RankContributeGameListGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast fails with ClassCastException if the returned object is not of this type; the
    // layout id must stay the same as the one bind uses.
    return (RankContributeGameListGroupItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_game_list_group_item, null, false, null);
  }

  public static RankContributeGameListGroupItemBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (RankContributeGameListGroupItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_contribute_game_list_group_item, parent, attachToParent, null);
  }

  @NonNull
  public static RankContributeGameListGroupItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (RankContributeGameListGroupItemBinding) ViewDataBinding.bind(null, view, R.layout.fragment_rank_contribute_game_list_group_item);
  }
}

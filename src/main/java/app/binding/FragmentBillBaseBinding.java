/*
 * Wraps the bill base fragment layout with references to its filter icon, go-today icon and time
 * text. inflate creates the layout without a parent and passes the root to bind. bind checks seven
 * ids in order and throws naming the first one absent. The list, spacer, refresh layout and
 * tv_date views must be present but are not kept as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class FragmentBillBaseBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView filterIcon;

  @NonNull
  public final ImageView goTodayIcon;

  @NonNull
  public final TextView timeText;

  public FragmentBillBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView filterIcon, @NonNull ImageView goTodayIcon,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.goTodayIcon = goTodayIcon;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_bill_base, null, false));
  }

  @NonNull
  public static FragmentBillBaseBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so if sp is missing, for example, the thrown message names
    // sp rather than an earlier id.
    int id;
    missingId: {
      id = R.id.iv_filter;
      AppCompatImageView filterIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.iv_go_today;
      ImageView goTodayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goTodayIcon == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      RecyclerView rvBaseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBaseList == null) {
        break missingId;
      }

      id = R.id.sp;
      Space sp = (Space) ViewBindings.findChildViewById(rootView, id);
      if (sp == null) {
        break missingId;
      }

      id = R.id.srl_base_refresh;
      SwipeRefreshLayout srlBaseRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlBaseRefresh == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // The view at tv_date must be an AppCompatImageView or a subclass of it; any other class
      // throws ClassCastException here, before the null check runs.
      AppCompatImageView tvDate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has passed; the
      // arguments follow the constructor's order.
      return new FragmentBillBaseBinding((ConstraintLayout) rootView, filterIcon, goTodayIcon,
          timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

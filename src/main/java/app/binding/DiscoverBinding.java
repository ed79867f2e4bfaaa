/*
 * Turns the fragment_discover layout into one holder of typed references to its child views.
 * inflate builds the view tree from the layout and hands its root to bind. bind checks each
 * required ID in a fixed order and stops at the first null result. It then either builds the
 * holder or throws an error that names the failing ID. The fields are final and set once, so
 * getRoot and every field return the same views for the holder's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.home.widget.GradiantTextView;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DiscoverBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SvgaImageAutoSwitchView svgaAuto;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final GradiantTextView tvTitle;

  public DiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView rvContent,
      @NonNull SvgaImageAutoSwitchView svgaAuto, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull GradiantTextView tvTitle) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivSearch = ivSearch;
    this.rvContent = rvContent;
    this.svgaAuto = svgaAuto;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag leave the new tree detached, so the caller must attach
    // getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_discover, null, false));
  }

  @NonNull
  public static DiscoverBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_rank;
      AppCompatImageView ivRank = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The status bar view must be present for bind to succeed, but no field keeps it.
      id = R.id.sbv;
      StatusbarView sbv = (StatusbarView) ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.svga_auto;
      SvgaImageAutoSwitchView svgaAuto = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(rootView, id);
      if (svgaAuto == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      GradiantTextView tvTitle = (GradiantTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new DiscoverBinding((ConstraintLayout) rootView, ivRank, ivSearch, rvContent, svgaAuto,
          swipeRefreshLayout, tvTitle);
    }
    // Example: iv_rank and iv_search resolve but rv_content gives null, so id equals
    // R.id.rv_content here and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

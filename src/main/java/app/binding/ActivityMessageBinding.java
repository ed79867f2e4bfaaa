/*
 * Gives typed access to the views of the activity_message layout. inflate builds the layout with
 * no parent and passes it to bind. bind fetches each required child by id in a fixed order and
 * stops at the first lookup that returns null. If every lookup succeeds, it wraps the views in an
 * instance whose fields never change. A missing view therefore fails at bind time with a
 * NullPointerException that names its resource, not later as a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.qualerix.androidx.widget.DrawableTextView;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootView;

  public final DrawableTextView dtvLiveNotify;

  public final DrawableTextView dtvSystemNotify;

  public final RecyclerView rvList;

  public final ComposeView toolbar;

  public final MarqueeTextView tvAttention;

  public final MarqueeTextView tvBlackList;

  public final AppCompatTextView tvEmpty;

  public final MarqueeTextView tvFans;

  public final MarqueeTextView tvLive;

  public final MarqueeTextView tvSystem;

  /**
   * Stores the views exactly as given and checks nothing, so any non-null guarantee comes from
   * bind alone.
   */
  public ActivityMessageBinding(ConstraintLayout rootView,
      DrawableTextView dtvLiveNotify, DrawableTextView dtvSystemNotify,
      RecyclerView rvList, ComposeView toolbar, MarqueeTextView tvAttention,
      MarqueeTextView tvBlackList, AppCompatTextView tvEmpty,
      MarqueeTextView tvFans, MarqueeTextView tvLive,
      MarqueeTextView tvSystem) {
    this.rootView = rootView;
    this.dtvLiveNotify = dtvLiveNotify;
    this.dtvSystemNotify = dtvSystemNotify;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvBlackList = tvBlackList;
    this.tvEmpty = tvEmpty;
    this.tvFans = tvFans;
    this.tvLive = tvLive;
    this.tvSystem = tvSystem;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.activity_message, null, false));
  }

  public static ActivityMessageBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dt_live_notify;
      DrawableTextView dtvLiveNotify = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dtvLiveNotify == null) {
        break missingId;
      }

      id = R.id.dt_system_notify;
      DrawableTextView dtvSystemNotify = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
      if (dtvSystemNotify == null) {
        break missingId;
      }

      // The horizontal scroll view gets no field, but if it is absent bind still throws.
      id = R.id.hsv;
      HorizontalScrollView hsv = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      MarqueeTextView tvAttention = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_black_list;
      MarqueeTextView tvBlackList = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      MarqueeTextView tvFans = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_live;
      MarqueeTextView tvLive = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_system;
      MarqueeTextView tvSystem = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityMessageBinding((ConstraintLayout) rootView, dtvLiveNotify,
          dtvSystemNotify, rvList, toolbar, tvAttention, tvBlackList, tvEmpty, tvFans, tvLive,
          tvSystem);
    }
    // getResourceName turns the int id into a string of the form package:id/entry. For example, if
    // only tv_fans is missing, the message ends with id/tv_fans.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted layout that holds a MagicIndicator and a ViewPager2, both required
 * and both kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoRankContainerBinding implements ViewBinding {
  public final LinearLayout root;

  public final MagicIndicator indicator;
  public final ViewPager2 viewpager;

  public VideoRankContainerBinding(LinearLayout root, MagicIndicator indicator,
                                   ViewPager2 viewpager) {
    this.root = root;
    this.indicator = indicator;
    this.viewpager = viewpager;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static VideoRankContainerBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and passed straight to bind.
    return bind(inflater.inflate(R.layout.fragment_video_rank_container, null, false));
  }

  public static VideoRankContainerBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(root, R.id.indicator);
      if (indicator != null) {
        id = R.id.viewpager;
        ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.viewpager);
        if (viewpager != null) {
          // The root cast runs after both lookups, so a root that is not a LinearLayout throws
          // ClassCastException only when both children exist.
          return new VideoRankContainerBinding((LinearLayout) root, indicator, viewpager);
        }
      }
      // If indicator is absent, id is still R.id.indicator and the second lookup never runs.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    // getResourceName can itself throw Resources.NotFoundException for an id that has no resource
    // entry.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

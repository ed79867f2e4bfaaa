/*
 * Binds the fragment_rank layout. Four child ids are required in order, and the reward image, the
 * indicator and the ViewPager2 are kept with the ConstraintLayout root. The status bar view must
 * exist for the bind to succeed but is not stored, so code that needs it has to look it up from
 * getRoot().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.StatusbarView;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankFragmentBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatImageView ivReward;
  public final MagicIndicator magicIndicator;
  public final ViewPager2 viewPager;

  public RankFragmentBinding(ConstraintLayout root, AppCompatImageView ivReward,
                             MagicIndicator magicIndicator, ViewPager2 viewPager) {
    this.root = root;
    this.ivReward = ivReward;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static RankFragmentBinding inflate(LayoutInflater inflater) {
    // The result is not attached to any parent, since inflate takes no parent parameter.
    return bind(inflater.inflate(R.layout.fragment_rank, null, false));
  }

  public static RankFragmentBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_reward;
      AppCompatImageView ivReward = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_reward);
      if (ivReward != null) {
        id = R.id.magic_indicator;
        // The indicator and the pager are looked up independently, and nothing here links them to
        // each other.
        MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(root, R.id.magic_indicator);
        if (magicIndicator != null) {
          id = R.id.view_pager;
          ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(root, R.id.view_pager);
          if (viewPager != null) {
            id = R.id.view_status_bar;
            // Checked last and then dropped. If view_status_bar is missing, the bind fails even
            // though the other three views were found.
            StatusbarView viewStatusBar = (StatusbarView) ViewBindings.findChildViewById(root, R.id.view_status_bar);
            if (viewStatusBar != null) {
              return new RankFragmentBinding((ConstraintLayout) root, ivReward, magicIndicator, viewPager);
            }
          }
        }
      }
      // With iv_reward found but magic_indicator missing, id equals R.id.magic_indicator and the
      // exception names that resource.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

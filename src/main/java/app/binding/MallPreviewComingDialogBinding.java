/*
 * Binds the two children of the preview-coming dialog layout, a FrameLayout and a
 * ContentLoadingProgressBar, to typed fields under a FrameLayout root. bind checks comingView
 * first and loading second, and throws NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class MallPreviewComingDialogBinding implements androidx.viewbinding.ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout comingView;

  public final ContentLoadingProgressBar loading;

  public MallPreviewComingDialogBinding(FrameLayout rootView, FrameLayout comingView,
      ContentLoadingProgressBar loading) {
    this.rootView = rootView;
    this.comingView = comingView;
    this.loading = loading;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds getRoot() to its own container.
   */
  public static MallPreviewComingDialogBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_mall_preview_coming, null, false));
  }

  public static MallPreviewComingDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.comingView;
      FrameLayout comingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (comingView == null) {
        break missingId;
      }

      id = R.id.loading;
      ContentLoadingProgressBar loading = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new MallPreviewComingDialogBinding((FrameLayout) rootView, comingView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

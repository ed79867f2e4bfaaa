/*
 * Binds a StatusLayout-rooted bottom-sheet layout. It checks four children in order and keeps the
 * SVGAImageView, the back view and the DynamicWebview.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.DynamicWebview;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.erban.libcommon.widget.StatusLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebviewBottomSheetBinding implements ViewBinding {
  public final StatusLayout root;

  public final SVGAImageView loading;
  /**
   * Declared as a plain View, so any view type at v_back passes the bind.
   */
  public final View vBack;
  public final DynamicWebview webview;

  public WebviewBottomSheetBinding(StatusLayout root, SVGAImageView loading, View vBack,
                                   DynamicWebview webview) {
    this.root = root;
    this.loading = loading;
    this.vBack = vBack;
    this.webview = webview;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static WebviewBottomSheetBinding inflate(LayoutInflater inflater) {
    // Inflated without a parent, so the StatusLayout root arrives unattached.
    return bind(inflater.inflate(R.layout.layout_webview_bottom_sheet, null, false));
  }

  public static WebviewBottomSheetBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cl_body;
      // cl_body is required but not stored, and its absence fails the bind before loading is
      // looked up.
      ConstraintLayout clBody = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_body);
      if (clBody != null) {
        id = R.id.loading;
        SVGAImageView loading = (SVGAImageView) ViewBindings.findChildViewById(root, R.id.loading);
        if (loading != null) {
          id = R.id.v_back;
          View vBack = ViewBindings.findChildViewById(root, R.id.v_back);
          if (vBack != null) {
            id = R.id.webview;
            DynamicWebview webview = (DynamicWebview) ViewBindings.findChildViewById(root, R.id.webview);
            if (webview != null) {
              // The root must be a StatusLayout; any other root throws ClassCastException once all
              // four children are found.
              return new WebviewBottomSheetBinding((StatusLayout) root, loading, vBack, webview);
            }
          }
        }
      }
      // If cl_body and loading exist but v_back does not, id is R.id.v_back when this break leads
      // to the exception.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

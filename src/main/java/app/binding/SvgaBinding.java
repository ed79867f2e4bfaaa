/*
 * Binds a layout whose only required child is an SVGAImageView under the svga ID, and keeps the
 * root as a plain View. There is no inflate here, so callers pass an existing view to bind, which
 * throws with the resource name if svga is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SvgaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView svga;

  public SvgaBinding(@NonNull View rootView, @NonNull SVGAImageView svga) {
    this.rootView = rootView;
    this.svga = svga;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svga;
      SVGAImageView svga = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      // The root is kept without a cast, so a root of any view type is accepted.
      return new SvgaBinding(rootView, svga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

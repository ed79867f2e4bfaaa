/*
 * Abstract typed holder for the layout_widget_minimize layout. It exposes a ShapeableImageView
 * avatar, frame and badge images, and an SVGAImageView for animation. inflate and bind pass the
 * layout id to ViewDataBinding and cast the object that comes back. The constructor forwards the root to the
 * superclass with 0 and null and keeps the four children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class LayoutWidgetMinimizeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ShapeableImageView avatarImage;

  public final AppCompatImageView ivBadge;

  public final AppCompatImageView ivFrame;

  public final SVGAImageView svgaAnimation;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments run avatarImage, ivFrame, svgaAnimation, ivBadge, so the frame comes before the
   * animation view and the badge is last, unlike the field order.
   */
  public LayoutWidgetMinimizeBinding(View view, ShapeableImageView avatarImage,
      AppCompatImageView ivFrame, SVGAImageView svgaAnimation, AppCompatImageView ivBadge) {
    super(null, view, 0);
    this.avatarImage = avatarImage;
    this.ivFrame = ivFrame;
    this.svgaAnimation = svgaAnimation;
    this.ivBadge = ivBadge;
  }

  public static LayoutWidgetMinimizeBinding inflate(LayoutInflater inflater) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The inflated root has no parent and is not attached, so the caller must add it. A result of
    // another type fails the cast.
    return (LayoutWidgetMinimizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_minimize, null, false, null);
  }

  public static LayoutWidgetMinimizeBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (LayoutWidgetMinimizeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_minimize, parent, attachToParent, null);
  }

  public static LayoutWidgetMinimizeBinding bind(View view) {
    // Reads the shared mapper, which initializes the data binding utility class.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (LayoutWidgetMinimizeBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_minimize);
  }
}

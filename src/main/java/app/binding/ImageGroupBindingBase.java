/*
 * Holds the six level-label images (R.layout.layout_widget_level_labels) as typed fields for
 * ImageGroupBinding, which maps them from the inflated views.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageGroupBindingBase extends ViewDataBinding {
  public final AppCompatImageView imageFourth;
  public final AppCompatImageView imageThird;
  public final AppCompatImageView imageFifth;
  public final AppCompatImageView imageSixth;
  public final AppCompatImageView imageSecond;
  public final AppCompatImageView imageFirst;

  protected ImageGroupBindingBase(View root, AppCompatImageView imageFourth, AppCompatImageView imageThird, AppCompatImageView imageFifth, AppCompatImageView imageSixth, AppCompatImageView imageSecond, AppCompatImageView imageFirst) {
    super(null, root, 0);
    this.imageFourth = imageFourth;
    this.imageThird = imageThird;
    this.imageFifth = imageFifth;
    this.imageSixth = imageSixth;
    this.imageSecond = imageSecond;
    this.imageFirst = imageFirst;
  }
}

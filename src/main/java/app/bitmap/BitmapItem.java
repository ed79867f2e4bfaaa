/*
 * Mutable pair of a bitmap and its placement rectangle, both initially null.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapItem {

  public Rect rect;

  public Bitmap bitmap;

}

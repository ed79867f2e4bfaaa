/*
 * Mutable pair of a bitmap and its rectangle, both initially null.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class BitmapEntry {

  public Rect rect;

  public Bitmap bitmap;

}

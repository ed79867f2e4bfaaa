/*
 * Mutable pair of a bitmap and rectangle read by list-mode drawing.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class ListBitmapItem {

  public Rect rect;

  public Bitmap bitmap;

}

/*
 * Draws a list of bitmaps onto a canvas as one Drawable, each at its rectangle's top-left corner
 * shifted by a shared offset. The mode fixed at construction chooses how list elements are read:
 * mode 0 reads BitmapItem elements and every other mode reads BitmapEntry elements. Alpha and
 * color filter go to the shared paint, and the intrinsic size is simply the width and height
 * fields.
 */
package app.bitmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public final class MultiBitmapDrawable extends Drawable {

  public final int mode;

  /**
   * Raw list whose elements must all be of the type that draw expects for the current mode, or the
   * cast in draw throws ClassCastException.
   */
  public ArrayList items;

  public Context context;
  /**
   * Neither items nor paint is set by the constructor, so the caller assigns both before draw,
   * setAlpha or setColorFilter runs.
   */
  public Paint paint;

  public int width, height;
  /**
   * Added to each element's rect.left and rect.top, so offsetX 10 with left 5 draws at x 15.
   */
  public int offsetX, offsetY;

  public MultiBitmapDrawable(int mode) {
    this.mode = mode;
  }

  @Override
  public final void draw(Canvas canvas) {
    switch (mode) {
      case 0: {

        for (int i = 0; i < items.size(); i++) {
          canvas.drawBitmap(((BitmapItem) items.get(i)).bitmap, offsetX + ((BitmapItem) items.get(i)).rect.left, offsetY + ((BitmapItem) items.get(i)).rect.top, paint);
        }
        break;
      }
      default: {

        for (int i = 0; i < items.size(); i++) {
          canvas.drawBitmap(((BitmapEntry) items.get(i)).bitmap, offsetX + ((BitmapEntry) items.get(i)).rect.left, offsetY + ((BitmapEntry) items.get(i)).rect.top, paint);
        }
        break;
      }
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    switch (mode) {
      default:
      case 0: {

        break;
      }
      case 1: {

        break;
      }
    }
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    switch (mode) {
      default:
      case 0: {

        break;
      }
      case 1: {

        break;
      }
    }
    paint.setColorFilter(colorFilter);
  }

  @Override
  public final int getOpacity() {
    switch (mode) {
      default:
      case 0: {

        return PixelFormat.TRANSLUCENT;
      }
      case 1: {

        return PixelFormat.TRANSLUCENT;
      }
    }
  }

  @Override
  public final int getIntrinsicWidth() {
    switch (mode) {
      default:
      case 0: {

        break;
      }
      case 1: {

        break;
      }
    }
    return width;
  }

  @Override
  public final int getIntrinsicHeight() {
    switch (mode) {
      default:
      case 0: {

        break;
      }
      case 1: {

        break;
      }
    }
    return height;
  }

}

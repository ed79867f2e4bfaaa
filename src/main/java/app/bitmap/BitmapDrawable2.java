/*
 * Draws either one image file scaled to fit a box or a caller-filled list of bitmaps, depending on
 * which constructor ran. The path constructor decodes the file and scales it uniformly to fit
 * inside width by height. It centers the result through offsetX and offsetY, stores it in content,
 * and draw then paints that single bitmap. The no-argument constructor sets mode 1, where content
 * must be an ArrayList of ListBitmapItem and paint, size and offsets come from the caller.
 */
package app.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BitmapDrawable2 extends Drawable {

  public final int mode;

  /**
   * Uniform factor applied to both sides of the decoded image, so the aspect ratio is kept.
   */
  public float scale;

  /**
   * Mode 0 holds a common.ValueHolder with the Bitmap in first and its Rect in second; mode 1
   * holds an ArrayList of ListBitmapItem.
   */
  public Object content;
  public Paint  paint;

  public int width, height;
  public int offsetX, offsetY;

  public BitmapDrawable2(String path, int width, int height) {
    this.mode = 0;

    this.width = width;
    this.height = height;

    // A null or empty path returns with only the intrinsic size set, leaving content, paint and
    // the offsets unset.
    if (TextUtils.isEmpty(path)) {
      return;
    }

    Bitmap source = BitmapFactory.decodeFile(path);
    if (source == null) {
      return;
    }

    float scale = (float) width / source.getWidth();
    float scale2 = (float) height / source.getHeight();
    // The smaller ratio wins so both sides fit: a 400x200 image in a 100x100 box gives ratios 0.25
    // and 0.5, so scale is 0.25 and the result is 100x50.
    this.scale = scale > scale2 ? scale2 : scale;

    Bitmap target = Bitmap.createScaledBitmap(source, (int) (this.scale * source.getWidth()), (int) (this.scale * source.getHeight()), true);

    Rect rect = new Rect();
    rect.left = 0;
    rect.top = 0;
    rect.right = target.getWidth();
    rect.bottom = target.getHeight();

    common.ValueHolder holder = new common.ValueHolder(9, '\0');
    holder.first = target;
    holder.second = rect;

    this.content = holder;

    // Centers the scaled bitmap in the box; for the 100x50 result above, offsetX is 0 and offsetY
    // is 25.
    this.offsetX = (width - target.getWidth()) / 2;
    this.offsetY = (height - target.getHeight()) / 2;
    this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  }

  public BitmapDrawable2() {
    this.mode = 1;
  }

  @Override
  public final void draw(Canvas canvas) {
    switch (mode) {
      default:
      case 0: {

        common.ValueHolder content = (common.ValueHolder) this.content;

        canvas.drawBitmap(
          ((Bitmap) content.first),
          offsetX + ((Rect) content.second).left,
          offsetY + ((Rect) content.second).top,
          paint
        );
        break;
      }
      case 1: {

        // Each element is drawn at its rect's left and top plus the shared offsets, in list order,
        // so later elements paint over earlier ones.
        for (int i = 0; i < ((ArrayList) content).size(); i++) {
          canvas.drawBitmap(
            ((ListBitmapItem) ((ArrayList) content).get(i)).bitmap,
            offsetX + ((ListBitmapItem) ((ArrayList) content).get(i)).rect.left,
            offsetY + ((ListBitmapItem) ((ArrayList) content).get(i)).rect.top,
            paint
          );
        }
        break;
      }
    }
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public final int getOpacity() {
    switch (mode) {
      default:
      case 0: {

        break;
      }
      case 1: {

        break;
      }
    }
    return PixelFormat.TRANSLUCENT;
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

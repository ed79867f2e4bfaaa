/*
 * Grid span lookup that gives every item exactly one span, whatever its position.
 */
package app.room.mic2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SingleSpanSizeLookup extends GridLayoutManager.SpanSizeLookup
{
@Override
public final int getSpanSize(int position)
  {
    return 1;
  }
}

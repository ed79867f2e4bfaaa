/*
 * Draws sticky group headers over a RecyclerView. onDrawOver walks the visible children from top
 * to bottom. At each child whose group name differs from the previous child's, it fills a
 * header-sized rectangle and stamps the provider's group view on top, rendered as a drawing-cache
 * bitmap. A header normally stays pinned at the top and is pushed up only while the last item of
 * its group scrolls out.
 */
package app.decoration2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obdarel.sdk.pri_mini.ScreenUtils;

public final class GroupHeaderDecoration extends GroupItemDecoration {
    
    public final Paint paint;
    public final GroupInfoProvider provider;
    
    public GroupHeaderDecoration(final GroupInfoProvider provider) {
        super();
        final int parseColor = Color.parseColor("#CCCCCC");
        final Paint paint = new Paint();
        paint.setColor(parseColor);
        // The header paint takes this colour once, in the constructor below, so changing
        // headerBackgroundColor later does not recolour it.
        this.headerBackgroundColor = Color.parseColor("#00000000");
        // Header height in pixels; getItemOffsets reserves exactly this gap above each group's
        // first item.
        this.headerHeight = 80;
        this.alignLeft = true;
        this.provider = provider;
        (this.paint = new Paint()).setColor(this.headerBackgroundColor);
    }
    
    @Override
    public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView, final RecyclerView.State state) {
        super.onDrawOver(canvas, recyclerView, state);
        final int itemCount = state.getItemCount();
        final int childCount = recyclerView.getChildCount();
        final int paddingLeft = recyclerView.getPaddingLeft();
        final int screenWidth = ScreenUtils.screenWidth(recyclerView.getContext());
        String str = null;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(child);
            final GroupInfoProvider provider = this.provider;
            String s;
            if (provider != null) {
                s = provider.getGroupName(childAdapterPosition);
            } else {
                s = null;
            }
            // str holds the previous child's name, so only the first visible child of each group
            // draws a header, and the top child always does when it has a name.
            if (s != null && !TextUtils.equals(s, str)) {
                int bottom = child.getBottom();
                // max is the header bottom when pinned: at least headerHeight so the header never
                // rises above the top, and lower when the child itself sits further down.
                final int max = Math.max(this.headerHeight, child.getTop());
                final int nextPosition = childAdapterPosition + 1;
                // the header is pushed up only when the next item starts another group
                if (nextPosition >= itemCount || s.equals(provider != null ? provider.getGroupName(nextPosition) : null) || bottom >= max) {
                    // When the condition fails, bottom stays at the child's bottom. With child
                    // bottom 50 and headerHeight 80, the header is drawn from -30 to 50 and slides
                    // out with its group.
                    bottom = max;
                }
                canvas.drawRect(paddingLeft, bottom - this.headerHeight, screenWidth, bottom, this.paint);
                View groupView;
                if (provider != null) {
                    groupView = provider.getGroupView(childAdapterPosition);
                } else {
                    groupView = null;
                }
                // A null group view ends drawing for every remaining child in this pass, not only
                // for this one.
                if (groupView == null) {
                    return;
                }
                // The view is given header height and laid out from 0 to screenWidth, so its
                // drawing cache holds a bitmap of the header to stamp onto the canvas.
                groupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.headerHeight));
                groupView.setDrawingCacheEnabled(true);
                // Both specs are size 0 with UNSPECIFIED mode, so getMeasuredWidth reflects the
                // content width that right alignment relies on.
                groupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                groupView.layout(0, 0, screenWidth, this.headerHeight);
                groupView.buildDrawingCache();
                Log.i("TAG", "groupView.getWidth() after: " + groupView.getWidth());
                int n;
                // Right alignment ends the bitmap at screenWidth: with a width of 1080 and a
                // measured width of 300 the x offset is 780, plus left padding.
                if (this.alignLeft) {
                    n = 0;
                }
                else {
                    n = screenWidth - groupView.getMeasuredWidth();
                }
                canvas.drawBitmap(groupView.getDrawingCache(), n + paddingLeft, bottom - this.headerHeight, null);
            }
            // str is updated for every child, including unnamed ones, so a named child that
            // follows an unnamed one counts as the start of a new group.
            str = s;
        }
    }
}

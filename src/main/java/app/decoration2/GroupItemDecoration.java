/*
 * Reserves space above the first item of each group in a RecyclerView so that a header can be
 * drawn there. It reaches the group provider by casting itself to GroupHeaderDecoration, so this
 * must be an instance of that subclass. The subclass constructor also sets the header fields read
 * here.
 */
package app.decoration2;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupItemDecoration extends RecyclerView.ItemDecoration {
    
    public boolean alignLeft;
    public int headerBackgroundColor;
    public int headerHeight;
    
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int position = recyclerView.getChildAdapterPosition(view);
        GroupHeaderDecoration groupHeaderDecoration = (GroupHeaderDecoration) this;
        GroupInfoProvider groupInfoProvider = groupHeaderDecoration.provider;
        String groupName = groupInfoProvider != null ? groupInfoProvider.getGroupName(position) : null;
        
        // An item with no group name gets no header gap and keeps whatever offsets super set.
        if (groupName == null) {
            return;
        }
        
        // An item starts a group when it is first or its name differs from the previous item's, so
        // names A, A, B get a header gap only at positions 0 and 2.
        if (position == 0 || position != 0 && !TextUtils.equals((groupInfoProvider != null ? groupInfoProvider.getGroupName(position - 1) : null), groupInfoProvider != null ? groupInfoProvider.getGroupName(position) : null)) {
            rect.top = headerHeight;
        } else {
            rect.top = 0;
        }
    }
    
}

/*
 * One cell of a RtlTagFlowLayout: wraps the view the adapter gave for a tag and keeps whether the
 * tag is selected, passing that state on to the wrapped view (so selectors in its background show it).
 */
package com.qualerix.androidx.international.widget.tags;

import android.content.Context;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {
    private boolean tagViewSelected;

    public TagView(Context context) {
        super(context);
    }

    public boolean isTagViewSelected() {
        return tagViewSelected;
    }

    public void setTagViewSelected(boolean selected) {
        if (tagViewSelected != selected) {
            tagViewSelected = selected;
            if (getChildCount() > 0) {
                getChildAt(0).setSelected(selected);
            }
            refreshDrawableState();
        }
    }
}

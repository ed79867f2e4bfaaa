/*
 * The search screen's history tag strip listener (host: the search screen, items: the history
 * words); the strip's click listener fills the search box from items itself. Kind 19 moved
 * unchanged out of the merged actions.DialogAction, same (type, host, items) constructor.
 */
package com.garnozo.mobile.ui.search;

import com.qualerix.androidx.international.widget.tags.RtlTagFlowLayout;

public final class SearchHistoryTagAction implements RtlTagFlowLayout.OnTagClickListener {
    public final int type;
    public final Object host;
    public final Object items;

    public SearchHistoryTagAction(int type, Object host, Object items) {
        this.type = type;
        this.host = host;
        this.items = items;
    }
}

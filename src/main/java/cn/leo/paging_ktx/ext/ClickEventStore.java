/*
 * Takes over a SimpleAdapter's click handling by replacing its click, long-click, child click and
 * child long-click listeners. Each replacement is a ClickEventStore$1 to $4 instance holding this
 * store. Any listeners set on the adapter earlier are overwritten, and events starts as an empty
 * list.
 */
package cn.leo.paging_ktx.ext;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ClickEventStore {

    public ClickEventStore(RecyclerView recyclerView, cn.leo.paging_ktx.simple.SimpleAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.events = new ArrayList<>();
        adapter.clickListener = new ClickEventStore$1(this);
        adapter.longClickListener = new ClickEventStore$2(this);
        adapter.childClickListener = new ClickEventStore$3(this);
        adapter.childLongClickListener = new ClickEventStore$4(this);
    }

    public final RecyclerView recyclerView;
    public final cn.leo.paging_ktx.simple.SimpleAdapter adapter;
    public final ArrayList events;
}

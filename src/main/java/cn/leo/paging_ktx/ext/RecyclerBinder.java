/*
 * Creates a LinearLayoutManager from the RecyclerView's context, which defaults to vertical
 * orientation. It also builds a SimpleAdapter whose listeners are wired through a ClickEventStore.
 */
package cn.leo.paging_ktx.ext;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinder implements ViewBinder {

    public RecyclerBinder(RecyclerView recycler_view) {
        this.layoutManager = new LinearLayoutManager(recycler_view.getContext());
        // Field initializers run before the constructor body, so adapter is already built when it
        // is passed here.
        this.clickStore = new ClickEventStore(recycler_view, adapter);
    }

    public LinearLayoutManager layoutManager;

    public final cn.leo.paging_ktx.simple.SimpleAdapter adapter = new cn.leo.paging_ktx.simple.SimpleAdapter();

    public final ClickEventStore clickStore;
}

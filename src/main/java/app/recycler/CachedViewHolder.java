/*
 * Finds views inside a list item by id and keeps each result in a SparseArray, so repeated lookups
 * skip findViewById.
 */
package app.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Caches views looked up by id in a sparse array.
 */
public class CachedViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray views = new SparseArray();

    public CachedViewHolder(View itemView) {
        super(itemView);
    }

    /***
     * Convenience method to find a view in the itemView.
     *
     * @param viewId the view id to look for
     * @return the view. NULL if not found!
     */
    public View findCachedView(int viewId) {
        View view = (View)this.views.get(viewId);
        if(view == null) {
            view = this.itemView.findViewById(viewId);
            // A null result is stored too, but get cannot tell it apart from a missing entry, so
            // absent ids are searched each time.
            this.views.put(viewId, view);
        }

        return view;
    }
}

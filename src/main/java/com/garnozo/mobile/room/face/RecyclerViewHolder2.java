/*
 * Holds a RecyclerView as the whole item view of a row and keeps a typed reference to it, so
 * callers need not cast itemView.
 */
package com.garnozo.mobile.room.face;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewHolder2 extends RecyclerView.ViewHolder {

    public final RecyclerView recyclerView;

    public RecyclerViewHolder2(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }
}

/*
 * Common RecyclerView.ViewHolder base for mic slot holders that only passes the item view up.
 */
package app.room.mic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseMicViewHolder extends RecyclerView.ViewHolder {
    public BaseMicViewHolder(View itemView) {
        super(itemView);
    }
}

/*
 * Ties image loading in the list dialog to scrolling. When the list comes to rest it resumes the
 * Glide requests of the context, and while it is dragged or settling it pauses them.
 * Both calls happen only while the fragment's activity is valid, and both use the fragment's
 * stored context.
 */
package com.garnozo.mobile.base.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public final class GlideScrollListener extends RecyclerView.OnScrollListener {

    public final BaseMvpListStatusDialogFragment fragment;

    public GlideScrollListener(BaseMvpListStatusDialogFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Widened to the base type, where checkActivityValid and context are declared.
        BaseMvpStatusDialogFragment f = fragment;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // Checked on each state change because Glide.with rejects a destroyed activity.
                if (f.checkActivityValid()) {
                    Glide.with(f.context).resumeRequests();
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (f.checkActivityValid()) {
                    Glide.with(f.context).pauseRequests();
                }
        }
    }

}

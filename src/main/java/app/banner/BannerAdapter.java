/*
 * Base adapter for banner pages: subclasses supply a layout per view type and bind each item,
 * while this class maps adapter positions onto the real item list. With loop on and more than one
 * item it reports 1000 positions, so pages repeat and BannerUtils.getRealPosition folds each
 * position back to an index in items. Each created item view gets a click handler holding the
 * adapter and the holder.
 */
package app.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listener.InvitePkClickListener;
import app.utils.BannerUtils;

public abstract class BannerAdapter extends RecyclerView.Adapter {
    
    public boolean loop;
    public InvitePkClickListener helper;
    public final ArrayList items = new ArrayList<>();
    
    public abstract void bindItem(BannerViewHolder holder, Object item);
    
    public abstract int getLayoutId(int viewType);
    
    public int getItemType2(int position) {
        return 0;
    }
    
    @Override
    public final int getItemCount() {
        // One item or none never loops, so a single banner cannot be swiped onto copies of itself.
        if (this.loop && this.items.size() > 1) {
            return 1000;
        }
        return this.items.size();
    }
    
    @Override
    public final int getItemViewType(final int n) {
        // View types come from the real item position, so every repeated copy of an item gets the
        // same type.
        return this.getItemType2(BannerUtils.getRealPosition(n, this.items.size()));
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
        // items is never empty here, because an empty list makes getItemCount return 0 and nothing
        // is bound.
        final int q = BannerUtils.getRealPosition(n, this.items.size());
        final Object item = this.items.get(q);
        this.items.size();
        this.bindItem(bannerViewHolder, item);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.getLayoutId(n), viewGroup, false);
        final BannerViewHolder viewHolder = new BannerViewHolder(inflate);
        inflate.setOnClickListener(new BannerItemClickHandler(23, this, viewHolder));
        return viewHolder;
    }
}

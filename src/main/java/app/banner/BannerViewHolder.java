/*
 * Banner page holder that caches child views by id in a SparseArray so that repeated binds skip
 * findViewById; each setter applies only when the found view has the expected type.
 */
package app.banner;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    
    public final SparseArray views = new SparseArray();
    
    public BannerViewHolder(View view) {
        super(view);
    }
    
    public final View findView(final int i) {
        final SparseArray sparseArray = this.views;
        View view = (View) sparseArray.get(i);
        // On a cache miss the lookup result is stored. An absent id stores null, which reads as a
        // miss the next time, so that id is searched again on every call.
        if (view == null) {
            view = this.itemView.findViewById(i);
            sparseArray.put(i, view);
        }
        return view;
    }
    
    /**
     * Sets the image resource, not the background, of R.id.iv_bg, and only when that view is an
     * ImageView; otherwise nothing happens.
     */
    public final void setBackgroundResource(final int n) {
        final View view = this.findView(R.id.iv_bg);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(n);
        }
    }
    
    /**
     * Does nothing when the id is missing or the view is not a TextView.
     */
    public final void setText3(final int n, final CharSequence charSequence) {
        final View view = this.findView(n);
        if (view instanceof TextView) {
            ((TextView) view).setText(charSequence);
        }
    }
    
}

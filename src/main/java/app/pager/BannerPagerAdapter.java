/*
 * Base adapter for a banner pager. Subclasses supply the page count, a view for each position and
 * a page listener. This class keeps a DataSetObservable so that registered observers hear about
 * data changes whenever notifyDataSetChanged is called. Page width defaults to 1 for every
 * position.
 */
package app.pager;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class BannerPagerAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract BannerPageListener createPageListener(Context context);

    public abstract int getCount();

    public abstract IPagerTitleView createItemView(Context context, int position);

    public float getPageWidth(Context context, int position) {
        return 1;
    }

    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}

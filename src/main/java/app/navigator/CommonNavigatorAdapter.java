/*
 * Supplies a CommonNavigator with its tabs: how many there are, one title view per tab and an
 * optional indicator drawn under them. Observers registered here (the navigator) hear each
 * notifyDataSetChanged and rebuild the strip; subclasses may also notify dataSetObservable
 * directly after changing their list.
 */
package app.navigator;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {

    protected final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract PagerTitleView getTitleView(Context context, int index);

    /** May return null when the strip has no indicator. */
    public abstract PagerIndicator createIndicator(Context context);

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

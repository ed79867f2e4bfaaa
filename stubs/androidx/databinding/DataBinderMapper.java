/*
 * Stands in for DataBinderMapper of the AndroidX data-binding runtime, which no registry here serves.
 * Maps a layout id (or a layout tag) to the binding class built for it; a module's mapper may name
 * other mappers to be asked too.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id of a root view's "layout/..." tag, 0 when this mapper does not know it. */
    public abstract int getLayoutId(String tag);

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}

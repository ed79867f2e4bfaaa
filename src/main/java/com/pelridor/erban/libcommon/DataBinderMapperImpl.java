/*
 * Serves as the data binding mapper for this module: it reports the base adapters mapper as its
 * only dependency, resolves layout tags through ResourceCache.registry, and returns no binding of
 * its own for any layout.
 */
package com.pelridor.erban.libcommon;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resource.ResourceCache;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Starts empty and nothing here fills it, so get returns its default 0 for every layout id and
     * both getDataBinder methods return null before the tag check.
     */
    public static final SparseIntArray layoutFlags = new SparseIntArray(0);

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The framework also consults each returned mapper, so bindings from the base adapters
        // library are still found.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int flag = layoutFlags.get(layoutId);
        if (flag <= 0) {
            return null;
        }
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // No layout of this module has a generated binding.
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer layoutId;
        // A null tag or a tag absent from the registry yields 0, the value that means no layout.
        if (tag == null || (layoutId = (Integer) ResourceCache.registry.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views.length == 0 || layoutFlags.get(layoutId) <= 0) {
            return null;
        }
        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}

/*
 * Shows the planting rules as a single vertical list with no paging. Refresh and load-more are
 * switched off in the base list fragment. As a result, loadFirstPage fetches the whole rule list
 * once through PlantBeanRuleListPresenter, bound via the annotation. A reload request repeats that
 * same call, and the presenter and base class deliver the rows to the adapter built in
 * createAdapter.
 */
package com.garnozo.mobile.room.egg.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.base.fragment.BaseMvpListFragment;
import com.garnozo.mobile.presenter.egg.IPlantBeanRuleListView;
import com.garnozo.mobile.presenter.egg.PlantBeanRuleListPresenter;
import com.garnozo.mobile.room.egg.adapter.PlantRuleListAdapter;

import mvp.PresenterBinding;

@PresenterBinding(PlantBeanRuleListPresenter.class)
public class PlantRuleListFragment extends BaseMvpListFragment<PlantRuleListAdapter, IPlantBeanRuleListView, PlantBeanRuleListPresenter> implements IPlantBeanRuleListView {

    @Override
    public final boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public final boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public final BaseQuickAdapter createAdapter() {
        return new PlantRuleListAdapter();
    }

    @Override
    public final void loadFirstPage() {
        getMvpPresenter().getRuleList();
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public final void onReloadRequested() {
        getMvpPresenter().getRuleList();
    }
}

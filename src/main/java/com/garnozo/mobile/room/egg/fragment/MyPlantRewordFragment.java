/*
 * Lists the current user's planting reward records in a vertical list with paging. The base list
 * fragment drives loading. Both loadFirstPage and onReloadRequested ask PlantRewardListPresenter,
 * bound through the annotation, for the inherited page. The presenter's success callback hands the
 * rows back to onDataReceived, which updates the list.
 */
package com.garnozo.mobile.room.egg.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.base.fragment.BaseMvpListFragment;
import com.garnozo.mobile.presenter.egg.IPlantRewardListView;
import com.garnozo.mobile.presenter.egg.PlantRewardListPresenter;
import com.garnozo.mobile.room.egg.adapter.PlantRewordListAdapter;

import java.util.List;

import mvp.PresenterBinding;

@PresenterBinding(PlantRewardListPresenter.class)
public class MyPlantRewordFragment extends BaseMvpListFragment<PlantRewordListAdapter, IPlantRewardListView, PlantRewardListPresenter> implements IPlantRewardListView {

    /** The reward record list has neither pull-to-refresh nor load-more. */
    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public final BaseQuickAdapter createAdapter() {
        return new PlantRewordListAdapter();
    }

    @Override
    public final void loadFirstPage() {
        getMvpPresenter().getPoundEggRewordRecord(page);
    }

    @Override
    public final RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    @Override
    public final void onReloadRequested() {
        getMvpPresenter().getPoundEggRewordRecord(page);
    }

    @Override
    public final void onGetPoundEggRewordRecordSuccess(List result) {
        onDataReceived(result);
    }
}

/*
 * Shows the catalogue of plant prizes in a three-column grid, filled by getPoundEggGifts on the
 * shared reward presenter. Refresh and load-more are off, so the list loads through loadData. The
 * record callback of the shared view interface is passed on to PlantRewardListHelper.
 */
package com.garnozo.mobile.room.egg.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.base.fragment.BaseMvpListFragment;
import com.garnozo.mobile.presenter.egg.IPlantRewardListView;
import com.garnozo.mobile.presenter.egg.PlantRewardListPresenter;
import com.garnozo.mobile.presenter.egg.PlantRewardListHelper;
import com.garnozo.mobile.room.egg.adapter.PlantRewardListAdapter;
import com.obdarel.sdk.pri_mini.ScreenUtils;
import com.pelridor.xchat_core.gift.EggGiftInfo;
import app.decoration2.GridSpacingItemDecoration;

import java.util.List;

import mvp.PresenterBinding;

@PresenterBinding(PlantRewardListPresenter.class)
public class PlantRewardListFragment extends BaseMvpListFragment<PlantRewardListAdapter, IPlantRewardListView, PlantRewardListPresenter> implements IPlantRewardListView {
    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), 3);
    }

    @Override
    public PlantRewardListAdapter createAdapter() {
        return new PlantRewardListAdapter();
    }

    @Override
    public void loadFirstPage() {
        getMvpPresenter().getPoundEggGifts();
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Padding is 22dp on the sides, 20dp on top and none at the bottom, each converted to
        // pixels for this screen.
        recyclerView.setPadding(ScreenUtils.dpToPx(requireContext(), 22.0f), ScreenUtils.dpToPx(requireContext(), 20.0f), ScreenUtils.dpToPx(requireContext(), 22.0f), 0);
        // The decoration receives 96dp and 20dp converted to pixels, plus a zero third value.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(ScreenUtils.dpToPx(requireContext(), 96.0f), ScreenUtils.dpToPx(requireContext(), 20.0f), 0, true));

    }

    @Override
    public void onGetPoundEggRewordRecordSuccess(List list) {
        // The record is not shown on this screen, so it is handed to PlantRewardListHelper along
        // with this fragment.
        PlantRewardListHelper.onRewardRecord(this, list);
    }

    @Override
    public void showPoundEggGifts(List<EggGiftInfo> rewordList) {
        // The gift list from the presenter replaces the base list's data.
        onDataReceived(rewordList);
    }
}

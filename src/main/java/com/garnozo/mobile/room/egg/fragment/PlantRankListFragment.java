/*
 * Shows a ranking of users for the current room that can switch between day, week and all-time
 * tabs. onFindViews sets up the list and its empty view and reads roomUid from the current room
 * info. onSetListener wires the tab group and row taps. initiate and every tab change call the
 * presenter with roomUid and rankType, and showRankList replaces the adapter data with the result.
 * Tapping a row opens that user's profile.
 */
package com.garnozo.mobile.room.egg.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.EggRankListBinding;
import app.util.UserInfoNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.presenter.egg.IPlantRankListView;
import com.garnozo.mobile.presenter.egg.PlantRankListPresenter;
import com.garnozo.mobile.room.egg.adapter.PlantRankListAdapter;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;

import mvp.PresenterBinding;

import util.CollectionUtils;

/**
 * @Description: 砸蛋-排行榜面板
 */
@PresenterBinding(PlantRankListPresenter.class)
public class PlantRankListFragment extends BaseMvpFragment<IPlantRankListView, PlantRankListPresenter>
        implements IPlantRankListView, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {
    public EggRankListBinding binding;
    public PlantRankListAdapter adapter;

    /**
     * 当前房间的房主ID
     */
    public long roomUid;

    /**
     * 排行类型（1 日榜，2 周榜，3 全部）
     */
    public int rankType = 1;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            binding = EggRankListBinding.bind(view);
        }
        return view;
    }

    @Override
    public final void initiate() {
        getMvpPresenter().getRankList(roomUid, rankType);
    }

    @Override
    public final int getRootLayoutId() {
        return R.layout.layout_egg_rank_list;
    }

    @Override
    public final void onFindViews() {
        binding.eggRankList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.eggRankList.setHasFixedSize(true);

        adapter = new PlantRankListAdapter();
        adapter.setEmptyView(R.layout.layout_empty_view, binding.eggRankList);

        // With no current room info, roomUid keeps its default 0, and 0 is what the rank requests
        // then send.
        RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
        if (roomInfo != null) {
            roomUid = roomInfo.getUid();
        }

        binding.eggRankList.setAdapter(adapter);
    }

    @Override
    public final void onSetListener() {
        binding.rankGroup.setOnCheckedChangeListener(this);
        adapter.setOnItemClickListener(this);
    }

    /**
     * 点击查看用户信息
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<UserInfo> list = adapter.getData();
        // Stops before indexing by position when the adapter holds no data.
        if (CollectionUtils.isEmpty(list)) return;
        UserInfo info = list.get(position);
        Context context = getContext();
        UserInfoNavigator.openUserInfo(info.getUid(), context);
    }

    /**
     * 切换不同的排行类型
     */
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each tab id maps to one rankType, and an unknown id keeps the current value.
        switch (checkedId) {
            case R.id.rb_tab_day:
                if (1 == rankType) break;
                rankType = 1;
                break;
            case R.id.rb_tab_week:
                if (2 == rankType) break;
                rankType = 2;
                break;
            case R.id.rb_tab_all:
                if (3 == rankType) break;
                rankType = 3;
                break;
            default:
                break;
        }
        // Runs on every check change, including when the tab already matched. For example,
        // checking day while rankType is 1 still reloads the day ranking.
        getMvpPresenter().getRankList(roomUid, rankType);
    }

    @Override
    public final void showRankList(List<UserInfo> list) {
        // adapter is created in onFindViews, so a result arriving before that is dropped.
        if (adapter != null) {
            adapter.setNewData(list);
        }
    }
}

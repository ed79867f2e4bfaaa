/*
 * Room chat page with a tab indicator over a ViewPager that currently holds a single
 * private-letters tab. That tab's page is a RecentListFragment, flagged through room_private_chat
 * so it knows it is shown inside a room. onFindViews builds the page list and the tab titles in
 * the same order, configures TabNavigatorAdapter, attaches it through a df.a_2 navigator to the
 * MagicIndicator, and finally binds the indicator to the pager.
 */
package com.garnozo.mobile.room.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseFragment;
import com.garnozo.mobile.ui.message.fragment.RecentListFragment;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;
import com.pelridor.xchat_core.home.TabInfo;
import app.ui.indicator.IndicatorBinder;
import app.room.mic2.TabNavigatorAdapter;
import app.tab.PagerFragmentAdapter;
import navigator.CommonNavigator;

import java.util.ArrayList;

public class RoomChatFragment extends BaseFragment {

    /**
     * Tab strip above viewPager; IndicatorBinder keeps the two in sync.
     */
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;

    @Override
    public void initiate() {
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_room_chat;
    }

    @Override
    public void onFindViews() {
        magicIndicator = rootView.findViewById(R.id.mi_room_chat);
        viewPager = rootView.findViewById(R.id.vp_room_chat);
        // Pages and tab titles are filled in parallel, so the title at each index belongs to the
        // page at the same index; a new tab needs an entry in both lists.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        RecentListFragment privateChatFragment = new RecentListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("room_private_chat", true);
        privateChatFragment.setArguments(bundle);
        fragmentList.add(privateChatFragment);
        ArrayList<TabInfo> tabList = new ArrayList<>();
        String title = getString(R.string.private_letters);
        // The tab uses id -2 along with the localized title.
        TabInfo tabInfo = new TabInfo(-2, title);
        tabList.add(tabInfo);
        TabNavigatorAdapter adapter = new TabNavigatorAdapter();
        // The colors are resource ids, not color values.
        adapter.normalColor = R.color.color_383950;
        adapter.selectedColor = R.color.color_FF495C;
        adapter.textSize = 18;
        adapter.typeface = Typeface.DEFAULT;
        adapter.context = context;
        adapter.tabTitles = tabList;
        // The adapter gets this fragment as well as the context and titles.
        adapter.fragment = this;
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode is turned on before the adapter is set and the navigator is attached.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(adapter);
        magicIndicator.setNavigator(commonNavigator);
        // Dividers go only between titles, so with one tab none is drawn.
        commonNavigator.getTitleContainer().setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // Child fragment manager, so the pages belong to this fragment's lifecycle.
        viewPager.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), fragmentList));
        IndicatorBinder.bindViewPager(magicIndicator, viewPager);
    }

    @Override
    public void onSetListener() {

    }
}

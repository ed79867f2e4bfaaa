/*
 * Screen with two ranking pages in a ViewPager and one button per page. Page and button are kept
 * in step both ways: swiping calls onPageSelected, which maps the position to a button id and
 * calls selectTab, and selectTab highlights that button and moves the pager to its index. Both
 * pages are RankingChatListFragment instances told apart only by bundle_type.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.tab.PagerFragmentAdapter;
import app.binding.RankingChatListBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseActivity;
import com.garnozo.mobile.base.activity.RankingChatClickListener;
import com.garnozo.mobile.ui.rank.fragment.RankingChatListFragment;

import java.util.ArrayList;

public class RankingChatListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    public RankingChatListBinding binding;
    /**
     * Holds the two tab buttons in page order, index 0 the top-ranking button and index 1 the
     * charm button; selectTab relies on this order to turn a button id into a page index.
     */
    public ArrayList tabButtons;
    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        int tabId;
        // Positions other than 0 and 1 fall back to the top-ranking button, so selectTab then
        // moves to page 0.
        if (position == 0) {
            tabId = R.id.top_ranking_bt;
        } else if (position == 1) {
            tabId = R.id.charm_ranking_bt;
        } else {
            tabId = R.id.top_ranking_bt;
        }

        selectTab(tabId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        RankingChatListBinding created = RankingChatListBinding.inflate(layoutInflater);
        binding = created;

        setContentView(binding.rootView);
        tabButtons = new ArrayList();
        tabButtons.add(binding.topRankingButton);
        tabButtons.add(binding.charmRankingButton);

        binding.toolbar.setOnBackBtnListener(new RankingChatClickListener(this, 0));

        ArrayList<Fragment> fragments = new ArrayList<>();
        Fragment fragment1 = new RankingChatListFragment();
        Bundle fragment1Args = new Bundle();
        // The first page, matched to the top-ranking button, gets bundle_type 2, and the second,
        // matched to the charm button, gets 1.
        fragment1Args.putInt("bundle_type", 2);

        fragment1.setArguments(fragment1Args);
        fragments.add(fragment1);

        Fragment fragment2 = new RankingChatListFragment();
        Bundle fragment2Args = new Bundle();
        fragment2Args.putInt("bundle_type", 1);
        fragment2.setArguments(fragment2Args);
        fragments.add(fragment2);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        PagerFragmentAdapter adapter = new PagerFragmentAdapter(supportFragmentManager, fragments);

        ViewPager pager = binding.pager;
        pager.setAdapter(adapter);
        // A limit of 2 covers both pages, so neither fragment is torn down while the other is on
        // screen.
        pager.setOffscreenPageLimit(2);
        pager.addOnPageChangeListener(this);

        // Must run after tabButtons and the pager adapter exist, since selectTab reads both; it
        // highlights the first button and shows page 0.
        this.selectTab(R.id.top_ranking_bt);

        binding.topRankingButton.setOnClickListener(new RankingChatClickListener(this, 1));
        binding.charmRankingButton.setOnClickListener(new RankingChatClickListener(this, 2));
    }

    public final void selectTab(int id) {
        // If no button has the given id, selectedIndex stays 0 and every button loses its
        // background while the pager goes to page 0.
        int selectedIndex = 0;
        for (int i = 0; i < this.tabButtons.size(); ++i) {
            if (((Button) this.tabButtons.get(i)).getId() == id) {
                ((Button) this.tabButtons.get(i)).setBackgroundResource(R.drawable.icon_ranking_chat_select);
                selectedIndex = i;
            } else {
                ((Button) this.tabButtons.get(i)).setBackground(null);
            }
        }

        binding.pager.setCurrentItem(selectedIndex, true);
    }
}

/*
 * Builds the three-period content of a rank page for a VideoRankContainerFragment: type 0 yields
 * the tab labels, and any other type yields the matching rank list fragments. Both lists use ids
 * 1, 2 and 3 in the same order, so tab index i lines up with fragment index i (index 0 is daily
 * with id 1).
 */
package com.garnozo.mobile.ui.rank.fragment;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;

import app.helper.AppHelper;
import app.function.Function0;

public final class RankTabListProvider implements Function0 {
    public final int type;
    public final VideoRankContainerFragment fragment;

    public RankTabListProvider(VideoRankContainerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Type is fixed at construction; only 0 selects the labels, and every other value,
        // including negatives, takes the fragment branch.
        switch (type) {
            case 0:
                ArrayList arrayList = new ArrayList(3);
                VideoRankContainerFragment videoRankContainerFragment = fragment;
                arrayList.add(new TabInfo(1, videoRankContainerFragment.getString(R.string.daily)));
                arrayList.add(new TabInfo(2, videoRankContainerFragment.getString(R.string.weekly)));
                arrayList.add(new TabInfo(3, videoRankContainerFragment.getString(R.string.totally)));
                return arrayList;
            default:
                ArrayList arrayList2 = new ArrayList(3);
                VideoRankContainerFragment videoRankContainerFragment2 = fragment;
                // The fragment fields are read when invoke runs, not when the provider is built,
                // so changes to rankCategory, rankMode or rankTarget made before that call are
                // picked up.
                String str = videoRankContainerFragment2.rankCategory;
                int i1 = videoRankContainerFragment2.rankMode;
                String str2 = videoRankContainerFragment2.rankTarget;
                arrayList2.add(AppHelper.newRankListFragment(str, 1, i1, str2));
                String str3 = videoRankContainerFragment2.rankCategory;
                int i2 = videoRankContainerFragment2.rankMode;
                String str4 = videoRankContainerFragment2.rankTarget;
                arrayList2.add(AppHelper.newRankListFragment(str3, 2, i2, str4));
                String str5 = videoRankContainerFragment2.rankCategory;
                int i3 = videoRankContainerFragment2.rankMode;
                String str6 = videoRankContainerFragment2.rankTarget;
                arrayList2.add(AppHelper.newRankListFragment(str5, 3, i3, str6));
                return arrayList2;
        }
    }
}

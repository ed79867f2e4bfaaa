/*
 * Supplies one of two things for VideoRankListActivity, chosen by the type given at construction:
 * the two tab titles, or the two rank pages that go under them. The activity reference is kept so
 * invoke reads its strings and uid fields at call time rather than at construction.
 */
package com.garnozo.mobile.ui.rank.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.rank.fragment.VideoRankContainerFragment;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;

import kotlin.collections.t;

public final class VideoRankListSupplier implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final VideoRankListActivity activity;

    public VideoRankListSupplier(VideoRankListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        VideoRankListActivity rankListActivity = this.activity;
        // 0 builds the tab titles, anything else builds the two rank pages
        switch (type) {
            case 0: {
                int defaultPage = VideoRankListActivity.DEFAULT_PAGE;
                ArrayList<TabInfo> tabInfos = new ArrayList<>(2);
                // Id 0 with the receive string comes first and id 1 with the send string second;
                // the fragment built at the same index in the other branch has rankType 1 and 2
                // respectively.
                tabInfos.add(new TabInfo(0, rankListActivity.getString(R.string.gift_rank_contribution_receive)));
                tabInfos.add(new TabInfo(1, rankListActivity.getString(R.string.gift_rank_contribution_send)));
                return tabInfos;
            }
            default: {
                // targetUid and queryUid are read from the activity on each call, so a supplier
                // invoked after they change passes the new values.
                long targetUid = rankListActivity.getTargetUid();
                long queryUid = rankListActivity.getQueryUid();
                Fragment firstFragment = new VideoRankContainerFragment();
                Bundle firstArgs = new Bundle();
                firstArgs.putInt("rankType", 1);
                firstArgs.putLong("uid", targetUid);
                firstArgs.putLong("queryUid", queryUid);
                firstFragment.setArguments(firstArgs);

                // Both pages get the same two uids; only rankType, 1 or 2, tells them apart.
                long secondTargetUid = rankListActivity.getTargetUid();
                long secondQueryUid = rankListActivity.getQueryUid();
                Fragment secondFragment = new VideoRankContainerFragment();
                Bundle secondArgs = new Bundle();
                secondArgs.putInt("rankType", 2);
                secondArgs.putLong("uid", secondTargetUid);
                secondArgs.putLong("queryUid", secondQueryUid);
                secondFragment.setArguments(secondArgs);

                return t.A(new Fragment[]{firstFragment, secondFragment});
            }
        }
    }
}

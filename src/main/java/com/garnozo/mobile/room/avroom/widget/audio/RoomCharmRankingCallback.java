/*
 * Handles the reply to a ranking request that returns a list of RankingItemInfo entries. On
 * success it reads only the first entry of a non-empty list, and a failure callback does nothing.
 */
package com.garnozo.mobile.room.avroom.widget.audio;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bean.RankingItemInfo;

import common.StaticHolder;

import java.util.List;

public final class RoomCharmRankingCallback extends HttpRequestCallBack<List<? extends RankingItemInfo>> {
    @Override
    public final void onSuccess(String str, List<? extends RankingItemInfo> list) {
        if (list != null) {
            // An empty list becomes null here, so an empty reply and a null reply fail the same
            // check and no element is ever read.
            List<? extends RankingItemInfo> boxedValue = !list.isEmpty() ? list : null;
            if (boxedValue != null) {
                // Only index 0 is read, so the order the server sends decides which entry is used.
                RankingItemInfo rankingItemInfo = (RankingItemInfo) boxedValue.get(0);
                if (rankingItemInfo != null) {
                    int value = StaticHolder.value;
                    throw null;
                }
            }
        }
    }

    @Override
    public final void onFailure(int i, String str) {
    }
}

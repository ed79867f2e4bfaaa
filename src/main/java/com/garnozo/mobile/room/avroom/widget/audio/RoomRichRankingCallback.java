/*
 * Receives the result of a ranking request as a list of RankingItemInfo entries and uses only its
 * leading entry. Null or empty results are ignored, and onFailure is left empty.
 */
package com.garnozo.mobile.room.avroom.widget.audio;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bean.RankingItemInfo;

import common.StaticHolder;

import java.util.List;

public final class RoomRichRankingCallback extends HttpRequestCallBack<List<? extends RankingItemInfo>> {
    @Override
    public final void onSuccess(String str, List<? extends RankingItemInfo> list) {
        if (list != null) {
            // Turning an empty list into null lets one null check below cover both the empty and
            // the missing case before get(0) runs.
            List<? extends RankingItemInfo> boxedValue = !list.isEmpty() ? list : null;
            if (boxedValue != null) {
                // The first entry in the list is the only one read; the rest of the list is
                // ignored.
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

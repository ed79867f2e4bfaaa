/*
 * Callback typed for RankingInfo. A successful reply throws a NullPointerException through throw
 * null, while onFailure is empty, so failures pass without any effect.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bean.RankingInfo;

class RankingInfoCallBack extends HttpRequestCallBack<RankingInfo> {

    @Override
    public void onSuccess(String message, RankingInfo response) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}

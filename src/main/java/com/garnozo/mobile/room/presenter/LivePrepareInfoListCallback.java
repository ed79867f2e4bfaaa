/*
 * Callback typed for a list of LivePrepareInfo. It keeps no presenter or view reference, so
 * neither handler can pass a result on to a screen.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.room.bean.prepare.LivePrepareInfo;

import java.util.List;

class LivePrepareInfoListCallback extends HttpRequestCallBack<List<LivePrepareInfo>> {
    @Override
    public final void onSuccess(String msg, List<LivePrepareInfo> prepareInfos) {
        throw null;
    }

    @Override
    public final void onFailure(int code, String msg) {
        throw null;
    }
}

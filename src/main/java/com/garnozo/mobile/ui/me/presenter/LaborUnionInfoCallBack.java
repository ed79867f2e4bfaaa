/*
 * Callback typed for LaborUnionInfoV1 whose success and failure handlers both throw a
 * NullPointerException through throw null, so neither outcome reaches a view.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.user.bean.LaborUnionInfoV1;

class LaborUnionInfoCallBack extends HttpRequestCallBack<LaborUnionInfoV1> {
    @Override
    public void onSuccess(String message, LaborUnionInfoV1 response) {
        // Never expected to be called.
        throw null;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Never expected to be called.
        throw null;
    }
}

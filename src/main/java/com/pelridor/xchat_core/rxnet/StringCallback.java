/*
 * MyCallBack for screens that take the whole parsed reply (for example a ServiceResult) in
 * onSuccess. A failed request reaches onError(code, msg), which logs it; subclasses add their own
 * handling and may call it through super.
 */
package com.pelridor.xchat_core.rxnet;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.qualerix.library_utils.log.LogUtil;

public abstract class StringCallback<T> extends MyCallBack<T> {

    public abstract void onSuccess(T result);

    public void onError(int code, String msg) {
        LogUtil.e("StringCallback", "request failed: " + code + " " + msg);
    }

    @Override
    public final void onResponse(T response) {
        onSuccess(response);
    }

    @Override
    public void onError(Exception e) {
        onError(-1, e == null ? null : e.getMessage());
    }
}

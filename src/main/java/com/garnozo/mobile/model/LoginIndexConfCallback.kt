/*
 * Answer to the login-screen configuration request: a non-empty list replaces the saved one; an
 * empty answer or a failure keeps what was saved before.
 */
package com.garnozo.mobile.model

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.bean.LoginConf
import com.qualerix.library_utils.log.LogUtil

class LoginIndexConfCallback : HttpRequestCallBack<List<LoginConf>>() {

    override fun onSuccess(message: String?, response: List<LoginConf>?) {
        if (!response.isNullOrEmpty()) {
            DemoCache.saveLoginConf(response)
        }
    }

    override fun onFailure(code: Int, msg: String?) {
        LogUtil.i(msg)
    }
}

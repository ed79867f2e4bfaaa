/*
 * Send callback that ignores both success results and error codes.
 */
package com.pelridor.xchat_core.manager

import com.pelridor.xchat_framework.util.util.json.Json

class IMSimpleCallBack : IMSendCallBack() {
    override fun onSuccess(json: Json) {

    }

    override fun onError(code: Int, msg: String?) {
    }
}

/*
 * The down-mic request callback (IMNetEaseManager.downMicroPhoneBySdk takes a ResultCallBack); it
 * only logs. Failures are logged as errors with their code and message, and successes at debug
 * level with the data cast to String.
 */
package app.listeners

import callback.ResultCallBack
import com.qualerix.library_utils.log.LogUtil

class DownMicCallback : ResultCallBack() {
    override fun onFail(code: Int, error: String) {
        LogUtil.e("createDownMicItem", "下麦失败：code = $code , error =$error")
    }

    /**
     * Called when the request completes successfully.
     */
    override fun onSuccess(data: Any?) {
        LogUtil.d("createDownMicItem", data as String?)
    }
}

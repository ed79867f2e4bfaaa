/*
 * A headless fragment that forwards every activity result it receives, unchanged, to the callback
 * last set; when no callback is set, the result is only logged.
 */
package com.garnozo.mobile.ui.login.utils.login

import android.content.Intent
import androidx.fragment.app.Fragment
import com.qualerix.library_utils.log.LogUtil

class ActivityResultFragment : Fragment() {

    private var callback: ((requestCode: Int, resultCode: Int, data: Intent?) -> Unit)? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.d(LoginMgr.TAG, " onActivityResult $requestCode $resultCode $data")
        callback?.invoke(requestCode, resultCode, data)
    }

    /**
     * Passing null detaches the receiver, and later results are then dropped.
     */
    fun setCallback(callback: ((Int, Int, Intent?) -> Unit)?) {
        this.callback = callback
    }

    companion object {
    }
}

/*
 * Sends one message setting change to the server through ServerApi, adding the setting's type and
 * open state to the default request parameters.
 */
package app.message

import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.mvi.base.BaseRepository

class MessageConfigRepository(_service: ServerApi) : BaseRepository() {
    val api: ServerApi = _service

    suspend fun updateMessageConfig(it: MessageSettingBean) = run {
        val params = getDefaultParams().apply {
            put("type", it.type.toString())
            // A selected value of true maps to "0" and false to "-1"; the !! throws if selected
            // holds no value.
            put("open", if (it.selected.value!!) "0" else "-1")
        }
        api.messageConfigUpdate(params)
    }
}

/*
 * Exposes message settings to the UI as flows: setting changes pass through updateEvents, a 500 ms
 * debounce and flatMapLatest into a repository update, while getMessageConfig fetches the config
 * once per collection. Each call runs inside a callbackFlow that sends one result, success or
 * error, and stays open until the collector cancels.
 */
package com.garnozo.mobile.ui.message.viewmodel

import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.pelridor.xchat_core.bean.MessageSettingDataBean
import com.pelridor.xchat_core.ext.launchIo
import com.pelridor.xchat_core.mvi.base.BaseViewModel
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.message.MessageConfigRepository

class MessageConfigViewModel(private val messageConfigRepository: MessageConfigRepository) : BaseViewModel() {
    /**
     * replay = 1 keeps the newest setting, so a collector that subscribes late still receives it.
     */
    private val updateEvents = MutableSharedFlow<MessageSettingBean>(replay = 1)

    // Debounced setting changes; only the latest update request is kept running
    val settingUpdates = updateEvents.debounce(500).flatMapLatest { update ->
        callbackFlow<ServiceResult<*>> {
            launchIo {
                val result: ServiceResult<*> = try {
                    messageConfigRepository.updateMessageConfig(update)
                } catch (e: Exception) {
                    // failures are delivered as an error result
                    com.alibaba.fastjson2.a_2.logErrorResult<Any>("tryCall have error: ", e, "ViewModelExt", e)
                }
                trySend(result)
            }
            // Suspends until the collector stops, then cancels the producer scope.
            awaitClose { cancel() }
        }
    }

    /** A changed setting; the update goes out after the debounce (see settingUpdates). */
    fun updateMessageConfig(setting: MessageSettingBean) {
        updateEvents.tryEmit(setting)
    }

    fun getMessageConfig() = callbackFlow<ServiceResult<*>> {
        launchIo {
            val result: ServiceResult<*> = try {
                val params = messageConfigRepository.getDefaultParams()
                messageConfigRepository.api.messageConfig(params)
            } catch (e: Exception) {
                // failures are delivered as an error result
                com.alibaba.fastjson2.a_2.logErrorResult<Any>("tryCall have error: ", e, "ViewModelExt", e)
            }
            trySend(result)
        }
        awaitClose { cancel() }
    }.map { it.data as? MessageSettingDataBean }
}

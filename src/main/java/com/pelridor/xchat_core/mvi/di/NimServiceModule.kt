/*
 * Supplies the NIM message service by asking NIMClient for it on every call.
 */
package com.pelridor.xchat_core.mvi.di

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

object NimServiceModule {
    fun providesMsgService(): MsgService {
        return NIMClient.getService(MsgService::class.java)
    }
}

/*
 * Builds the ServerApi that the repositories receive, through RxNet.create.
 */
package com.pelridor.xchat_core.mvi.di

import com.pelridor.xchat_core.mvi.api.ServerApi
import com.pelridor.xchat_core.rxnet.RxNet

object NetworkModule {
    fun provideCommonService(): ServerApi {
        return RxNet.create(ServerApi::class.java)
    }
}

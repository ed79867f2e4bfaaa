/*
 * Unwraps each upstream value as a ServiceResult and passes only its data on, so downstream
 * collectors see the payload alone.
 */
package com.garnozo.mobile.ui.search

import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class ResultDataMapper(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {


    override suspend fun emit(value: Any?) {
        val result = value as ServiceResult<Any>
        val data = result.data
        downstream.emit(data)
    }
}

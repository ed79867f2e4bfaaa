/*
 * Unwraps each service result into its payload and forwards it downstream, so results whose data
 * is null reach the collector as null.
 */
package com.garnozo.mobile.ui.search

import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

/** Emits `.data` from each `ServiceResult<T>` to the downstream collector. */
class SearchResultDataCollector<T>(
    private val downstream: FlowCollector<T?>
) : FlowCollector<ServiceResult<T?>> {

    override suspend fun emit(value: ServiceResult<T?>) {
        downstream.emit(value.data)
    }
}

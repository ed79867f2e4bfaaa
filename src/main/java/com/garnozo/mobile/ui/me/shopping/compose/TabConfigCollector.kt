/*
 * Unwraps each server result into a plain tab list, so later steps of the tab-config chain never
 * see the envelope or a null list.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import com.pelridor.xchat_core.user.bean.DressTabBean
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

// Step in `getTabConfig`'s flow chain. Unwraps the [ServiceResult]
// envelope each emission arrives in and forwards the inner list to the
// next collector, or an empty list when the result carries no data.
class TabConfigCollector(
    private val upstream: FlowCollector<List<DressTabBean>>,
) : FlowCollector<ServiceResult<List<DressTabBean>>> {
    override suspend fun emit(value: ServiceResult<List<DressTabBean>>) {
        // Null data becomes an empty list, so downstream still gets exactly one emission per
        // result.
        upstream.emit(value.data ?: emptyList())
    }
}

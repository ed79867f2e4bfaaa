/*
 * Takes each emitted ServiceResult and forwards only its data downstream; any other value,
 * including null, makes the cast throw.
 */
package com.garnozo.mobile.ui.full_notice

import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.flow.FlowCollector

class FullNoticeMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    return this.downstream.emit((value as ServiceResult<Any?>).getData())
  }
}

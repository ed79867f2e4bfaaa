/*
 * Draws one list row by casting a(index) from the paging items to a Notice and handing it to
 * NoticeItem together with the view model.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import com.pelridor.xchat_core.bean.FullNoticeInfo

internal class FullNoticeListItemContent(private val lazyPagingItems: LazyPagingItems<*>, private val viewModel: FullNoticeViewModel) : Function4<Any, Any, Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        val items = p1 as b_2
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        // Worked mask: changed 0 with e(index) true becomes 32, and 32 and 145 is 0, so the row is
        // drawn. Changed 128 with e(index) false becomes 144, which matches 144, so T() runs
        // instead when B() is true.
        if ((changed and 48) == 0) {
            changed = changed or if ((composer as Composer).changed(index)) 32 else 16
        }
        if ((changed and 145) == 144 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            NoticeItem(
                this.viewModel,
                this.lazyPagingItems.a(index) as FullNoticeInfo.Notice,
                composer,
                0
            )
        }
        return Unit
    }
}

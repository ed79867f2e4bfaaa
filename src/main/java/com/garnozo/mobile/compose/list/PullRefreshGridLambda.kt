/*
 * Builds a grid with spanCount columns, using the given gridState, contentPadding and the
 * FillElement from f2.c. Its items come from a remembered GridContentLambda built from content,
 * pagingItems and spanCount. That lambda runs the caller's content and then a trailing paging
 * item.
 */
package com.garnozo.mobile.compose.list

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.lazy.grid.a_2
import androidx.compose.foundation.lazy.grid.b0_2
import androidx.compose.foundation.lazy.grid.f_2
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Pull-to-refresh content that shows the paging items in a vertical grid with a fixed column count.
 */
class PullRefreshGridLambda(
    val spanCount: Int,
    val gridState: b0_2,
    val contentPadding: t1_2,
    val content: Function1<*, *>,
    val pagingItems: LazyPagingItems<*>
) : Function3<Any?, Any?, Int, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any {
        p2 as Composer
        if (p3 and 0x11 == 16 && (p2 as Composer).skipping) {
            (p2 as Composer).skipToGroupEnd()
        } else {
            val columns = a_2(spanCount)
            val modifier: FillElement = f2.c
            val composer = p2 as Composer
            composer.startReplaceGroup(797818269)
            // Kotlin's or does not short-circuit on Booleans, so g, i and e all run on every pass,
            // even after one returns true.
            val changed = composer.changed(content) or composer.changedInstance(pagingItems) or composer.changed(spanCount)
            var rememberedValue = composer.rememberedValue()
            // On a pass where N() gives Composer.Empty, the lambda is built even if no check reports a
            // change. Otherwise it is rebuilt only when content, pagingItems or spanCount is
            // flagged.
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = GridContentLambda(content, pagingItems, spanCount)
                composer.updateRememberedValue(rememberedValue)
            }
            val gridContent = rememberedValue as Function1<Any?, Any?>
            composer.endReplaceGroup()
            f_2.d(
                48, 0, 1008, null, null, null, null, contentPadding, columns, gridState, composer, modifier,
                gridContent, false, false
            )
        }
        return kotlin.Unit
    }
}

/*
 * Builds a lazy list using the given listState, contentPadding and the FillElement from f2.c. Its
 * items come from a remembered ListContentLambda of kind 0 built from content and pagingItems.
 */
package com.garnozo.mobile.compose.list

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.lazy.r_2
import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

class PullRefreshListLambda(
    val listState: r_2,
    val contentPadding: t1_2,
    val content: Function1<*, *>,
    val pagingItems: LazyPagingItems<*>
) : Function3<Any?, Any?, Int, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any {
        p2 as Composer
        if (p3 and 0x11 == 16 && (p2 as Composer).skipping) {
            (p2 as Composer).skipToGroupEnd()
        } else {
            val modifier: FillElement = f2.c
            val alignment = androidx.compose.ui.Alignment.CenterHorizontally
            val composer = p2 as Composer
            composer.startReplaceGroup(-1646817067)
            // Unlike the grid, only content and pagingItems are checked, and both calls always run
            // because or does not short-circuit.
            val changed = composer.changed(content) or composer.changedInstance(pagingItems)
            var rememberedValue = composer.rememberedValue()
            // A new ListContentLambda is built only when a check reports true or N() returns
            // Composer.Empty. Otherwise the value from N() is reused.
            if (changed || rememberedValue === Composer.Empty) {
                rememberedValue = ListContentLambda(0, content, pagingItems)
                composer.updateRememberedValue(rememberedValue)
            }
            val listContent = rememberedValue as Function1<Any?, Any?>
            composer.endReplaceGroup()
            androidx.compose.foundation.lazy.a_2.a(
                modifier, listState, contentPadding, false, null, alignment, null, false, null,
                listContent, composer, 196614, 472
            )
        }

        return kotlin.Unit
    }

}

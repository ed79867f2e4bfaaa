/*
 * Draws the trailing item of a paged list from the load state of lazyItems. Kind 0 picks a
 * loading, retry or no-more view, while any other kind always draws the retry view. A new
 * PagingRetryAction is built and passed to k0 only when composer.changedInstance(lazyItems) is true or N()
 * returns Composer.Empty. Otherwise the value from N() is reused.
 */
package com.garnozo.mobile.compose.list

import androidx.compose.runtime.Composer
import androidx.paging.compose.LazyPagingItems
import androidx.paging.p0_2
import androidx.paging.q0_2
import androidx.paging.r0_2
import androidx.paging.s0_2

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function3
import pagingviews.PagingStateViews

class PagerItemLambda(
    val lazyItems: LazyPagingItems<*>,
    val kind: Int
) : Function3<Any?, Any?, Int, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any {
        when (kind) {
            0 -> {
                p2 as Composer
                if (p3 and 0x11 == 16 && (p2 as Composer).skipping) {
                    (p2 as Composer).skipToGroupEnd()
                } else {
                    // Only three state types are handled, and any other s0_2 reaches the throwing
                    // branch.
                    val c1: s0_2 = lazyItems.c().c
                    val composer = p2 as Composer
                    if (c1 is q0_2) {
                        composer.startReplaceGroup(-956414347)
                        PagingStateViews.LoadingItem(composer, 0)
                        composer.endReplaceGroup()
                    } else if (c1 is p0_2) {
                        composer.startReplaceGroup(-956412291)
                        composer.startReplaceGroup(-956411981)
                        val i = composer.changedInstance(lazyItems)
                        var rememberedValue = composer.rememberedValue()
                        if (i || rememberedValue === Composer.Empty) {
                            // This branch uses kind 2 of PagingRetryAction, and the other branch
                            // of invoke uses kind 5.
                            rememberedValue = PagingRetryAction(lazyItems, 2)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        composer.endReplaceGroup()
                        PagingStateViews.RetryItem(rememberedValue as Function0<kotlin.Unit>, composer, 0)
                        composer.endReplaceGroup()
                    } else if (c1 is r0_2) {
                        composer.startReplaceGroup(416072265)
                        // A r0_2 state draws nothing unless the a flag of the re-read state is
                        // true.
                        if (lazyItems.c().c.a) {
                            PagingStateViews.NoMoreItem(composer, 0)
                        }
                        composer.endReplaceGroup()
                    } else {
                        // Z and p(false) stay paired before the throw, as in every branch; the
                        // p0_2 branch nests two pairs.
                        composer.startReplaceGroup(-956416402)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                }
                return kotlin.Unit
            }
            else -> {
                p2 as Composer
                // This is the same 0x11 test as kind 0, but here it returns Unit at once instead
                // of falling through.
                if (p3 and 0x11 == 16 && (p2 as Composer).skipping) {
                    (p2 as Composer).skipToGroupEnd()
                    return kotlin.Unit
                }
                val composer = p2 as Composer
                composer.startReplaceGroup(-1345570084)
                val i = composer.changedInstance(lazyItems)
                var rememberedValue = composer.rememberedValue()
                if (i || rememberedValue === Composer.Empty) {
                    rememberedValue = PagingRetryAction(lazyItems, 5)
                    composer.updateRememberedValue(rememberedValue)
                }
                composer.endReplaceGroup()
                PagingStateViews.RetryItem(rememberedValue as Function0<kotlin.Unit>, composer, 0)
                return kotlin.Unit
            }
        }

    }
}

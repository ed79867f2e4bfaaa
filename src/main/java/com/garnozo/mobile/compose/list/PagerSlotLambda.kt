/*
 * Draws one of four fixed list slots, chosen by kind: a load-failed text, a loading row or a
 * no-more row. Callers pick from the four shared instances in the companion. Each invoke casts its
 * second argument to Composer and Composer and may call T() instead of drawing. It always returns Unit.
 */
package com.garnozo.mobile.compose.list

import android.content.Context
import androidx.compose.material3.q7_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v2_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.garnozo.mobile.R
import kotlin.jvm.functions.Function3
import pagingviews.PagingStateViews

class PagerSlotLambda(val kind: Int) : Function3<Any?, Any?, Int, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any {
        p2 as Composer
        // Masking with 0x11 keeps bits 0 and 4. So p3 = 0x10 or 0x12 gives 16 and lets B() decide
        // whether T() replaces drawing, while p3 = 0x11 gives 17 and always draws.
        if (p3 and 0x11 == 16 && (p2 as Composer).skipping) {
            (p2 as Composer).skipToGroupEnd()
        } else {
            when (kind) {
                0, 1 -> {
                    val localContext: v2_2 = AndroidCompositionLocals_androidKt.b
                    // Kinds 0 and 1 both take this path, so they draw the same load_failed text.
                    val string = ((p2 as Composer).consume(localContext) as Context).getString(R.string.load_failed)
                    q7_2.b(
                        string,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        p2,
                        0,
                        0,
                        131070
                    )
                }
                2 -> PagingStateViews.LoadingItem(p2, 0)
                else -> PagingStateViews.NoMoreItem(p2, 0)
            }
        }
        return Unit
    }

    companion object {
        val loadFailedButton = PagerSlotLambda(0)
        val retryButton = PagerSlotLambda(1)
        val loadingItem = PagerSlotLambda(2)
        /**
         * Kind 3 falls into the else branch and draws NoMoreItem, as would any kind above 2.
         */
        val footerItem = PagerSlotLambda(3)
    }
}

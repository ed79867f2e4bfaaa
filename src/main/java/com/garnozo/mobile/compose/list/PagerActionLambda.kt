/*
 * Packs twelve unrelated callbacks into one two-argument function, picked by kind. Most kinds cast
 * p1 to Composer and draw a Content or paging state view with b_2.G(1). Kinds 3 and 10 pass both
 * arguments to another function and return its value, and kind 11 returns a difference. A wrong
 * argument type makes the cast throw ClassCastException, and every branch without its own return
 * yields Unit.
 */
package com.garnozo.mobile.compose.list

import androidx.compose.runtime.b_2
import androidx.compose.runtime.Composer
import app.model.domain.ScreenViews
import com.garnozo.mobile.presenter.rank.RankListPresenter
import com.garnozo.mobile.room.avroom.widget.pk.PkAudioInfoView
import com.garnozo.mobile.ui.me.shopping.compose.ShoppingItemViews
import com.garnozo.mobile.ui.me.shopping.compose.ShoppingViews
import com.pelridor.xchat_core.rank.RankItemInfo
import commonviews.CommonViews
import composeviews.ComposeViews
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import pagingviews.PagingStateViews

class PagerActionLambda(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is dropped, and only kind reaches the primary constructor.
     */
    constructor(unused: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Composer
                PagingStateViews.EmptyItem(p1, b_2.G(1))
            }
            1 -> {
                p1 as Composer
                PagingStateViews.NoMoreItem(p1, b_2.G(1))
            }
            2 -> {
                p1 as Composer
                PagingStateViews.LoadingItem(p1, b_2.G(1))
            }
            3 -> {
                p1 as Int
                p2 as RankItemInfo
                return RankListPresenter.decorateRankItem(p1, p2)
            }
            4 -> {
                p1 as Composer
                ShoppingViews.Content(p1, b_2.G(1))
            }
            5 -> {
                p1 as Composer
                ShoppingItemViews.Content(p1, b_2.G(1))
            }
            6 -> {
                p1 as Composer
                CommonViews.Content(p1, b_2.G(1))
            }
            7 -> {
                // Nothing to do.
            }
            8 -> {
                p1 as Composer
                ScreenViews.Content(p1, b_2.G(1))
            }
            9 -> {
                p1 as Composer
                ComposeViews.Content(p1, b_2.G(1))
            }
            10 -> {
                p1 as String
                p2 as CoroutineContext.Element
                return CombinedContext.a(p1, p2)
            }
            11 -> {
                p1 as Int
                p2 as Int
                // Returns the second argument minus the first, so invoke(3, 10) gives 7. Int
                // subtraction wraps, so invoke(1, Int.MIN_VALUE) gives Int.MAX_VALUE.
                return p2 - p1
            }
            else -> {
                // Every kind outside 0..11, negative ones included, ends here, and p2 must be a
                // String or the cast throws.
                p2 as String
                val w = PkAudioInfoView.pkDurationSec
            }
        }

        return kotlin.Unit
    }
}

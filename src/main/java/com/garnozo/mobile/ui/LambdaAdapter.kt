/*
 * Wraps one Function1 as both a ValueConsumer and a ValueMapper. index decides which concrete
 * function class the wrapped value is cast to before it is invoked. If index and the function's
 * actual class do not match, the cast throws ClassCastException.
 */
package com.garnozo.mobile.ui

import com.garnozo.mobile.compose.list.ListActionLambda
import com.garnozo.mobile.presenter.rankinglist.RankingActionRouter
import functions.ValueConsumer
import functions.ValueMapper
import observable.FriendsObserver

/**
 * 按 index 把对应的 lambda 适配为 accept / apply 接口
 */
class LambdaAdapter(val function: Function1<*, *>, val index: Int) : ValueConsumer<Any>,
    ValueMapper<Any, Any> {

    /**
     * Indices 0, 6 and 15 expect a MainActivityHandler; 7, 13, 14, 16 and every other value expect
     * a RankingActionRouter.
     */
    override fun accept(t: Any) {
        when (index) {
            0 ->
                (function as MainActivityHandler).invoke(t)
            6 ->
                (function as MainActivityHandler).invoke(t)
            7 ->
                (function as RankingActionRouter).invoke(t)
            13 ->
                (function as RankingActionRouter).invoke(t)
            14 ->
                (function as RankingActionRouter).invoke(t)
            15 ->
                (function as MainActivityHandler).invoke(t)
            16 ->
                (function as RankingActionRouter).invoke(t)


            else -> (function as RankingActionRouter).invoke(t)
        }
    }

    /**
     * Only index 8 expects a ListActionLambda; the result must be a FriendsObserver or the cast
     * throws.
     */
    override fun apply(t: Any): Any {
        return when (index) {
            1, 2, 3, 4, 5, 9, 10, 11 ->
                (function as MainActivityHandler).invoke(t) as FriendsObserver

            8 -> {
                (function as ListActionLambda).invoke(t) as FriendsObserver
            }

            else -> {
                (function as MainActivityHandler).invoke(t) as FriendsObserver
            }
        }
    }

}

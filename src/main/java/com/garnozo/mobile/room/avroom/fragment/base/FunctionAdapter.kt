/*
 * Lets the function objects in this package be used where RxJava expects a Consumer or a Function.
 * apply casts the wrapped function by actionType, forwards the input and casts the result to
 * ObservableSource, so the wrapped branch must return a source or null. accept always treats the
 * function as a RoomDetailFunction and drops its result.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import com.garnozo.mobile.presenter.rankinglist.RankingActionRouter
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class FunctionAdapter(val function: Function1<*, *>, val actionType: Int) : Consumer<Any?>, Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        return when (actionType) {
            // actionType here only picks the cast; the wrapped object's own actionType picks its
            // branch. If the two disagree on the type, a ClassCastException is thrown.
            0 -> (function as RoomDetailFunction).invoke(t)
            1 -> (function as ViewEffectFunction).invoke(t)
            2 -> (function as AudioRoomStateFunction).invoke(t)
            3 -> (function as RoomDetailFunction).invoke(t)
            4 -> (function as RankingActionRouter).invoke(t)
            5 -> (function as AudioRoomStateFunction).invoke(t)
            6 -> (function as RoomDetailFunction).invoke(t)
            7 -> (function as RoomDetailFunction).invoke(t)
            8 -> (function as RankingActionRouter).invoke(t)
            else -> (function as RoomDetailFunction).invoke(t)
        } as ObservableSource<*>?
    }

    override fun accept(t: Any?) {
        (function as RoomDetailFunction).invoke(t)
    }
}

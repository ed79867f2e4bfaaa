/*
 * A function that builds a new BarrageHandler for the given view on every call.
 */
package com.garnozo.mobile.room.avroom.widget.barrage

internal class HandlerFactory(val barrageLazyView: BarrageLazyView) : Function0<BarrageLazyView.BarrageHandler> {
    override operator fun invoke(): BarrageLazyView.BarrageHandler {
        return BarrageLazyView.BarrageHandler(barrageLazyView)
    }
}

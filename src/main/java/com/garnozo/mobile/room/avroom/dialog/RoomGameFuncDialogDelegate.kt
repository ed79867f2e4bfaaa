/*
 * Receiver of a game tapped in RoomGameFuncDialog's grid: the dialog hands the tapped game to
 * handleGameClick before it closes.
 */
package com.garnozo.mobile.room.avroom.dialog

import com.pelridor.xchat_core.game.GameConfigBean

interface RoomGameFuncDialogDelegate {
    fun handleGameClick(game: GameConfigBean)
}

/*
 * Runs one of four callbacks chosen by id. Id 0 passes a member arrival to a GameLevelComingView
 * handler. Id 1 applies a string map to an SVGA dynamic entity, and id 2 sets that entity's
 * "copywriter" text at a 12-unit, density-scaled size. Any other id handles a RoomEvent by
 * refreshing a LoadTransitionView's group switch. data and arg are untyped, so each branch casts
 * them, and a wrong pairing of id and data fails with a ClassCastException.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.res.Resources
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.bean.RoomMemberComeInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import svgaimage.AnimationSpec
import app.svga.SvgaTextEntity

/**
 * Shared callback of the room entering widgets; [id] selects which body runs.
 */
class ComingEventAction(@JvmField val data: Any?, @JvmField val id: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (id) {
            // Returns whatever the GameLevelComingView helper returns; the other branches return
            // Unit.
            0 -> return `GameLevelComingView$1`.`onMemberCome$lambda$0`(data as GameLevelComingView, arg as RoomMemberComeInfo)
            1 -> {
                val entity = arg as SVGADynamicEntity
                // The cast allows null, so a missing map leaves the entity untouched. Every key
                // and value must be a String or the loop throws partway through.
                val map = data as Map<*, *>?
                if (map != null) {
                    for (entry in map.entries) {
                        val key = entry.key as String
                        // Each entry is passed value first, then key, with a fresh AnimationSpec
                        // per entry.
                        entity.d(entry.value as String, key, AnimationSpec())
                    }
                }
                return Unit
            }
            2 -> {
                val entity = arg as SVGADynamicEntity
                // The size is in pixels, scaled by the system display density: with density 3.0 it
                // becomes 36f.
                val textSize = 12.0f * Resources.getSystem().displayMetrics.density
                val copyText = data as String
                entity.h("copywriter", SvgaTextEntity(copyText, textSize))
                return Unit
            }
            else -> {
                val event = arg as RoomEvent?
                val view = data as LoadTransitionView
                if (event != null) {
                    // Only react to real events while nobody is in a PK
                    val pkEvent = if (event.event != 0 && AvRoomDataManager.get().hasNoMemberInPk()) event else null
                    if (pkEvent != null) {
                        val type = pkEvent.event
                        // Types 1, 4, 41 and 6 always refresh the switch. Type 7 refreshes it only
                        // when micPosition is -1, and any other type is ignored.
                        if (type == 1 || type == 4 || type == 41 || type == 6) {
                            val context = view.context
                            view.updateGroupSwitch(context, AvRoomDataManager.get().isRoomOwnerBackground)
                        } else if (type == 7 && event.micPosition == -1) {
                            val context = view.context
                            view.updateGroupSwitch(context, AvRoomDataManager.get().isRoomOwnerBackground)
                        }
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Maps the integer topic codes of an audio room to named topic kinds, with NORMAL as the fallback.
 */
package com.pelridor.xchat_core.room.enumeric

enum class AudioRoomTopicType constructor(val topicType: Int) {
    NORMAL(0),
    BIRTHDAY(1),
    DISCO(2),
    DATING(3);

    companion object {
        /**
         * A null code or one with no match, such as 7, falls back to NORMAL, so this never returns
         * null.
         */
        fun getFromType(integer: Int?): AudioRoomTopicType {
            var type: AudioRoomTopicType? = null
            for (value in entries) {
                if (integer != null && value.topicType == integer) {
                    type = value
                    break
                }
            }
            if (type == null) {
                type = NORMAL
            }
            return type
        }
    }


}

/*
 * Receives a two-argument selection callback and saves the chosen room tag through the presenter,
 * passing along the position and room id given at construction. All three branches make the same
 * call and cast both arguments to String.
 */
package com.garnozo.mobile.room.avroom.fragment.audio


class AudioRoomTagSelectedCallback(private val fragment: AudioRoomDetailFragment, private val roomId: Long, private val position: Int, private val branch: Int) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (branch) {
            0 -> {
                fragment.mvpPresenter.apply {
                    this?.saveRoomTag(
                            position,
                            p1 as String,
                            (p2 as String),
                            roomId
                    )
                }
            }
            // Branch 1 and the else branch repeat branch 0 exactly.
            1 -> {
                fragment.mvpPresenter.apply {
                    this?.saveRoomTag(
                            position,
                            p1 as String,
                            (p2 as String),
                            roomId
                    )
                }
            }
            else -> {
                fragment.mvpPresenter.apply {
                    this?.saveRoomTag(
                            position,
                            p1 as String,
                            (p2 as String),
                            roomId
                    )
                }
            }
        }

    }
}

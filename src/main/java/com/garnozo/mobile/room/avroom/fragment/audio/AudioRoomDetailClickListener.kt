/*
 * Handles taps on list-dialog items in the audio room, with the action code chosen at construction
 * deciding the effect. Codes 0 to 3 send seat statistics. Codes 4 to 7 leave the room, either by
 * clearing the room model or by minimizing it. Code 8 opens a report dialog whose items are new
 * instances of this listener with codes 9 to 12, and those codes file the matching report. The
 * body runs inside fragment.apply, so the fragment's members are called directly.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import com.garnozo.mobile.R
import com.garnozo.mobile.room.presenter.AudioRoomDetailPresenter
import com.pelridor.xchat_core.manager.AvRoomDataManager
import app.dialog.ClickAction
import app.dialog.DialogItem

class AudioRoomDetailClickListener(
    private val fragment: AudioRoomDetailFragment,
    private val action: Int) : ClickAction {

    override fun onClick() {
        fragment.apply {
            when (action) {
                0 -> AudioRoomDetailFragment.sendSeatThreeStat(fragment)

                1 -> AudioRoomDetailFragment.sendSeatFourStat(fragment)

                2 -> AudioRoomDetailFragment.sendSeatOneStat(fragment)

                3 -> AudioRoomDetailFragment.sendSeatTwoStat(fragment)

                4 -> {
                    // The room is cleared and closed only when confirmStopPk returns false; a true
                    // result leaves the fragment open.
                    if (!confirmStopPk()) {
                        (mvpPresenter as AudioRoomDetailPresenter).clearRoomModel()
                        fragment.finish()
                    }
                }

                5 -> {
                    // Marks the room as minimized before finishing, whereas codes 4 and 6 clear
                    // the room model instead.
                    AvRoomDataManager.get().setMinimize(true)
                    fragment.finish()
                }

                6 -> {
                    (mvpPresenter as AudioRoomDetailPresenter).clearRoomModel()
                    fragment.finish()
                }

                7 -> {
                    AvRoomDataManager.get().setMinimize(true)
                    fragment.finish()
                }

                8 -> {
                    // Each item pairs a localized report reason with a listener of code 9 to 12,
                    // so choosing an item re-enters onClick through the matching report branch.
                    val buttons = arrayListOf<DialogItem>()
                    buttons.add(
                        DialogItem(
                            getString(R.string.report_rule_political),
                            AudioRoomDetailClickListener(fragment, 9))
                    )

                    buttons.add(
                        DialogItem(
                            getString(R.string.report_rule_vulgar),
                            AudioRoomDetailClickListener(fragment, 10))
                    )

                    buttons.add(
                        DialogItem(
                            getString(R.string.report_rule_adv),
                            AudioRoomDetailClickListener(fragment, 11))
                    )

                    buttons.add(
                        DialogItem(
                            getString(R.string.report_rule_attack),
                            AudioRoomDetailClickListener(fragment, 12))
                    )
                    // Shows the four reason items in a button list dialog, together with the
                    // cancel string.
                    getDialogManager().showButtonListDialog(getString(R.string.cancel), buttons)
                }

                9 -> AudioRoomDetailFragment.reportPolitical(fragment)

                10 -> AudioRoomDetailFragment.reportVulgar(fragment)

                // Any code above 11, including 12, falls through to the else branch and reports an
                // attack.
                11 -> AudioRoomDetailFragment.reportAdvertising(fragment)

                else -> AudioRoomDetailFragment.reportAttack(fragment)
            }
        }

    }
}

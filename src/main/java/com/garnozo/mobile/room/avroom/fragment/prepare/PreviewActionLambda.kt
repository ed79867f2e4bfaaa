/*
 * One lambda type serves three preview actions picked by caseId and returns Any?, so callers must
 * cast to what their case yields.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import com.garnozo.mobile.R
import app.dialog.DialogItem

class PreviewActionLambda(
    val fragment: LivePreviewFragment,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return fragment.requireActivity()
            }

            1 -> {
                // Labels and handler cases are paired: take_pic_upload goes with
                // PreviewPermissionHandler case 1, and local_album goes with case 2.
                return arrayListOf(
                    DialogItem(
                        fragment.getString(R.string.take_pic_upload),
                        PreviewPermissionHandler(fragment, 1)
                    ),
                    DialogItem(
                        fragment.getString(R.string.local_album),
                        PreviewPermissionHandler(fragment, 2)
                    )
                )
            }

            else -> {
                // Every caseId other than 0 and 1, negative ones included, lands here and returns
                // Unit.
                LivePreviewFragment.showLiveEventDialog(fragment)
                return Unit
            }
        }
    }
}

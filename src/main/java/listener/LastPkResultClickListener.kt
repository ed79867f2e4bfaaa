/*
 * The PK page's "last PK result" tap on a video room screen: opens PkLastTimeResultDialog on the
 * fragment. Kind 11 of the merged UiActionTask, moved here unchanged with the same constructor.
 */
package listener

import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomDetailFragment
import com.garnozo.mobile.room.dialog.pk.PkLastTimeResultDialog

class LastPkResultClickListener(private val target: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (target as VideoRoomDetailFragment).showDialogFragment(PkLastTimeResultDialog())
            else -> throw IllegalArgumentException("LastPkResultClickListener kind $kind")
        }
    }
}

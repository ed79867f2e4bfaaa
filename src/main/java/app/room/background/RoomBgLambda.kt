/*
 * Adapts two dialog composables to one Compose content function, so either can be passed wherever
 * a (Composer, Int) lambda is expected. invoke casts the three untyped arguments to the types the
 * chosen composable needs. It then forwards the three callbacks unchanged, together with the
 * composer.
 */
package app.room.background

import androidx.compose.runtime.Composer
import com.garnozo.mobile.room.avroom.activity.compose.RoomBgGiveDialogContent
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgEnum
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.pelridor.xchat_core.bean.RoomCustomBgInfo

/**
 * Compose content lambda shared by two dialogs.
 * [mode] 0 draws the give dialog from three strings; any other value draws the
 * custom background panel from a view model, a background type and a background item.
 */
class RoomBgLambda(
    // three strings for mode 0, view model / type / item otherwise
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val onConfirm: Function0<Unit>,
    private val onCancel: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    changed: Int,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        val flags = androidx.compose.runtime.b_2.G(1)
        when (mode) {
            // These casts throw ClassCastException if the arguments don't match the mode, for
            // example a view model passed with mode 0.
            0 -> RoomBgGiveDialogContent.RoomBgGiveDialog(
                first as String, second as String, third as String, onConfirm, onCancel, onDismiss, composer, flags)
            else -> kotlin.jvm.internal.RoomCustomBgPanel(
                first as RoomCustomBgViewModel, second as RoomCustomBgEnum, third as RoomCustomBgInfo,
                onConfirm, onCancel, onDismiss, composer, flags)
        }
    }
}

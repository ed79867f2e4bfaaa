/*
 * Renders one entry of a contribution ranking list, followed by a divider. The entry's data comes
 * from the users list of the BelleRioUiState held in rankState, picked by position. That
 * data is passed to z_2.b together with the view model's rankType and a display rank. The divider
 * code below repeats ScreenWidthSpacer's body exactly, so a change to one should be mirrored in
 * the other.
 */
package app.rank

import android.content.res.Configuration
import androidx.compose.foundation.i_2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.d0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.credentials.z_2
import app.room.background.ComposeLambdaCache
import app.util.AppUtils
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioUiState
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel
import com.pelridor.xchat_core.rank.RankItemInfo
import kotlin.jvm.functions.Function3

class RankListItem(
    val position: Int,
    val viewModel: BelleRioViewModel,
    val rankState: MutableState<*>,
) : Function3<b_2, Composer, Int, Unit> {

    override fun invoke(scope: b_2, composer: Composer, flags: Int) {
        val composer_ = composer
        if ((flags and 0x11) == 16 && (composer_ as Composer).skipping) {
            composer_.skipToGroupEnd()
        } else {
            // position must be a valid index into users, because reading past the end throws.
            // rankState.value must also hold a BelleRioUiState, or the cast fails.
            val rankItemInfo: RankItemInfo = (rankState.value as BelleRioUiState).users[this.position]
            // The rank shown is one-based: position 0 is passed as rank 1, and position 9 as rank
            // 10.
            z_2.b(
                this.position + 1,
                viewModel.rankType,
                rankItemInfo,
                composer_,
                0,
            )
            val currentComposer = composer_ as Composer
            currentComposer.startReplaceGroup(861755674)
            val spacerHeight = ComposeLambdaCache.adaptiveSize(
                (currentComposer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp,
                1,
                375f,
                currentComposer,
                false,
            )
            i_2.g(
                f2.h(
                    f2.f(
                        AppUtils.applyAlpha(Modifier, 0.2f),
                        1f,
                    ), spacerHeight
                ),
                d0_2.e(4294309365L),
                d0_2.a,
            ).let { modifier2 ->
                o_2.a(
                    modifier2, currentComposer, 6
                )
            }
        }
    }
}

/*
 * Renders a single level-up user row. It reads screenWidthDp from the current Configuration and
 * passes it to ComposeLambdaCache.responsiveDp, so the resulting modifier follows the screen
 * width. That modifier goes to renderLevelUpUser together with userInfo, which may be null.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.pelridor.xchat_core.user.bean.MinUserInfo
import app.room.background.ComposeLambdaCache

/**
 * Content of a level-up card showing a single user.
 */
class RoomLevelUpCardContent(
    private val userInfo: MinUserInfo?,
    private val caseIndex: Int
) : kotlin.jvm.functions.Function3<Any, Any, Any, Unit> {
    override fun invoke(scope: Any, composerArg: Any, changed: Any) {
        val intValue = (changed as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.Composer
        // The mask 0x11 tests two bits of changed. The body is passed over only when those bits
        // read exactly 16 and composer.skipping is true; any other combination renders the row again.
        if ((intValue and 0x11) != 16 || !composer.skipping) {
            composer.startReplaceGroup(861755674)
            renderLevelUpUser(
                androidx.compose.foundation.layout.b_2.D(
                    androidx.compose.ui.Modifier,
                    ComposeLambdaCache.responsiveDp(
                        (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp,
                        21,
                        375f,
                        composer,
                        false
                    ), 0f, 2
                ), userInfo, composer, 6
            )
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

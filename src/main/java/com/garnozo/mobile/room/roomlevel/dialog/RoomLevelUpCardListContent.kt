/*
 * Builds one container layout for a list of level-up users and renders one renderLevelUpUser row
 * per entry of userList, in list order. The width-dependent value from
 * ComposeLambdaCache.responsiveDp goes on the container's modifier, while every row receives the
 * bare modifier p_2.a. The rows therefore share the container's spacing instead of carrying their
 * own. caseIndex changes nothing but the group key passed before the rows are rendered.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import android.content.res.Configuration
import androidx.compose.foundation.layout.a2_2
import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.Modifier
import com.pelridor.xchat_core.user.bean.MinUserInfo
import app.room.background.ComposeLambdaCache

/**
 * Content of a level-up card listing several users in a column.
 */
class RoomLevelUpCardListContent(
    private val userList: List<MinUserInfo>,
    private val caseIndex: Int
) : kotlin.jvm.functions.Function3<Any, Any, Any, Unit> {
    override fun invoke(scope: Any, composerArg: Any, changed: Any) {
        val intValue = (changed as Number).toInt()
        val composer = composerArg as androidx.compose.runtime.Composer
        // When the masked bits read 16 and composer.skipping is true, the whole body is passed over
        // through composer.skipToGroupEnd(); any other combination rebuilds the container and its rows.
        if ((intValue and 0x11) != 16 || !composer.skipping) {
            val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
            val modifier = androidx.compose.ui.Modifier
            val fillModifier: Modifier = f2.f(modifier, 1.0f)
            composer.startReplaceGroup(861755674)
            val paddedModifier: Modifier = androidx.compose.foundation.layout.b_2.D(
                fillModifier,
                ComposeLambdaCache.responsiveDp(
                    (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp,
                    16,
                    375f,
                    composer,
                    false
                ), 0f, 2
            )
            // The measure policy, the locals map and the materialized modifier are all computed
            // before the node is started, so the setter calls below only store values that are
            // already built.
            val measurePolicy: a2_2 = z1_2.a(arrangement, androidx.compose.ui.Alignment.Top, composer, 6)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap: s1_2 = composer.currentCompositionLocalMap
            val materialized: Modifier = androidx.compose.ui.n_2.c(composer, paddedModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.b_2.C(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.b_2.C(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on the creation path, and otherwise only when the stored
            // value differs from composer.compositeKeyHash read above.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                android.support.v4.media.a_2.z(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.b_2.C(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
            val groupKey = if (caseIndex == 0) {
                -2001097589
            } else {
                -2001059061
            }
            composer.startReplaceGroup(groupKey)
            // An empty list still emits the container, only without rows.
            userList.forEach { userInfo ->
                renderLevelUpUser(
                    modifier,
                    userInfo,
                    composer, 6
                )
            }
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}

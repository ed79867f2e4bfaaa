/*
 * Supplies three composable bodies as one two-argument lambda selected by caseId. p1 is always
 * cast to the composer and p2 to a Number of change flags, while captured and flag mean something
 * different in each case. Case 0 draws an image from a resource id, and case 1 hands paging data
 * and two activity callbacks to LiveScheduleSection.Content. Every other caseId builds a layout
 * holding a back arrow whose click handler wraps the captured lambda. Each case returns Unit.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.compose.foundation.layout.f2
import androidx.compose.foundation.layout.z1_2
import androidx.compose.ui.graphics.Color

import function.ActionWrapper
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.user.activity.UserInfoActivityV2
import com.garnozo.mobile.ui.me.user.activity.UserInfoActionFunction
import com.garnozo.mobile.ui.me.user.compose.LiveScheduleSection
import kotlin.jvm.internal.Ref
import res.ResourcePainters

class PreviewComposeContent(
    val captured: Any?,
    val flag: Boolean,
    val caseId: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // b holds flag and chooses between two alternatives in case 0 and the default case.
        val b = flag
        // Sentinel compared with values read back from N() below; a match forces a new callback or
        // interaction source to be built.
        val empty = androidx.compose.runtime.Composer.Empty
        when (caseId) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Number
                // Early exit: when the low two bits of p2 equal 2 (for example 6 and 3 gives 2)
                // and B() is true, T() is called and nothing is drawn. The other cases repeat this
                // test.
                if ((changed.toInt() and 3) == 2) {
                    if ((composer as androidx.compose.runtime.Composer).skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                androidx.compose.foundation.i_2.d(
                    ResourcePainters.rememberResourcePainter(
                        (captured as Ref.IntRef).element,
                        composer,
                        0
                    ),
                    "audio mask",
                    null,
                    null,
                    (if (b) {
                        // flag picks n_2.g, otherwise n_2.d, for this image.
                        androidx.compose.ui.layout.ContentScale.FillBounds
                    } else {
                        androidx.compose.ui.layout.ContentScale.FillWidth
                    }),
                    0f,
                    null,
                    composer,
                    48,
                    108
                )
                return Unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Number
                if ((changed.toInt() and 3) == 2) {
                    if ((composer as androidx.compose.runtime.Composer).skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // Here captured must be a UserInfoActivityV2; any other value throws
                // ClassCastException.
                val activity = captured as UserInfoActivityV2
                // The paging items come from pagingData(3) on the activity's userInfoViewModel;
                // userInfoViewModel() is called again below for listState.
                val pagingItems = androidx.paging.compose.d_2.a(
                    activity.userInfoViewModel().pagingData(3),
                    composer
                )
                val viewModel = activity.userInfoViewModel()
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(-1954486327)
                val activityChanged = impl.changedInstance(activity)
                var firstRemembered = impl.rememberedValue()
                // A new UserInfoActionFunction with case 5 is built only when i(activity) reports
                // true or N() yields the sentinel; otherwise the earlier object is reused. Each Z
                // call is followed by p(false) before the next step.
                if (activityChanged || firstRemembered == empty) {
                    firstRemembered = UserInfoActionFunction(activity, 5)
                    impl.updateRememberedValue(firstRemembered)
                }
                val firstAction = firstRemembered as () -> Unit
                impl.endReplaceGroup()
                impl.startReplaceGroup(-1954473258)
                val activityChangedAgain = impl.changedInstance(activity)
                var secondRemembered = impl.rememberedValue()
                // Same rule applies to the second callback, UserInfoActionFunction with case 6.
                if (activityChangedAgain || secondRemembered == empty) {
                    secondRemembered = UserInfoActionFunction(activity, 6)
                    impl.updateRememberedValue(secondRemembered)
                }
                val secondAction = secondRemembered as () -> Unit
                impl.endReplaceGroup()
                LiveScheduleSection.Content(
                    flag, pagingItems, viewModel.listState, firstAction, secondAction, impl, 64
                )
                return Unit
            }

            else -> {
                val composer = p1 as androidx.compose.runtime.Composer
                val changed = p2 as Number
                if ((3 and changed.toInt()) == 2) {
                    if ((composer as androidx.compose.runtime.Composer).skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val companion = androidx.compose.ui.Modifier
                // The layout modifier is derived from companion and 0.25f. measurePolicy, the
                // local map and the materialized modifier are then written with b_2.C after d0().
                val rowModifier = f2.f(companion, 0.25f)
                val measurePolicy = z1_2.a(
                    androidx.compose.foundation.layout.Arrangement.Start,
                    androidx.compose.ui.Alignment.Top,
                    composer,
                    0
                )
                val impl = composer as androidx.compose.runtime.Composer
                val compositeKeyHash = impl.compositeKeyHash
                val localMap = impl.currentCompositionLocalMap
                val materialized = androidx.compose.ui.n_2.c(composer, rowModifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
                impl.startReusableNode()
                // When O is true the node is created from constructor via l(...); otherwise n0()
                // is called.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                androidx.compose.runtime.b_2.C(composer, measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.b_2.C(composer, localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
                // compositeKeyHash is written only when O is true or N() differs from it.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    android.support.v4.media.a_2.z(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.b_2.C(composer, materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val backModifier = kotlin.reflect.w_2.k(
                    composer,
                    androidx.compose.foundation.layout.b_2.B(
                        f2.u(f2.c(companion, 1f), 40),
                        8
                    )
                )
                impl.startReplaceGroup(-323724563)
                val rememberedSource = impl.rememberedValue()
                // The interaction source is reused unless N() yields the sentinel, in which case
                // a_2.h(impl) supplies it.
                val interactionSource = (if (rememberedSource == empty) {
                    android.support.v4.media.a_2.h(impl)
                } else {
                    rememberedSource
                }) as androidx.compose.foundation.interaction.m_2
                impl.endReplaceGroup()
                impl.startReplaceGroup(-323720554)
                // Here captured must be a () -> Unit. The ActionWrapper(onBack, 4) click handler
                // is rebuilt only when g(onBack) reports true or N() yields the sentinel.
                val onBack = captured as () -> Unit
                val onBackChanged = impl.changed(onBack)
                var rememberedClick = impl.rememberedValue()
                if (onBackChanged || rememberedClick == empty) {
                    rememberedClick = ActionWrapper(onBack, 4)
                    impl.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                impl.endReplaceGroup()
                val clickableModifier = androidx.compose.foundation.i_2.n(
                    backModifier, interactionSource, null, false, null, onClick, 28
                )
                val painter = org.slf4j.helpers.d_2.F(composer, R.drawable.arrow_left_black)
                // flag picks Color.White, otherwise Color.Black, as the arrow tint, which is passed through
                // m_2(tint, 5).
                val tint = if (b) {
                    Color.White
                } else {
                    Color.Black
                }
                androidx.compose.foundation.i_2.d(
                    painter,
                    "back",
                    clickableModifier,
                    null,
                    null,
                    0f,
                    androidx.compose.ui.graphics.m_2(tint, 5),
                    composer,
                    48,
                    56
                )
                // This matches the d0() call made before the layout node was set up, and the back
                // arrow is the only content emitted between the two.
                impl.endNode()
                return Unit
            }
        }
    }
}

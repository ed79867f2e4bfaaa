/*
 * A single callback whose behaviour is chosen by index, acting on a GameListFragment. Index 0
 * builds the four rank child fragments and returns them. Indices 1, 3, 5 and 7 select tabs 0 to 3.
 * Indices 2, 4 and 6, and any other value, open a RankGameListRuleDialog with a gameType argument.
 * Every index except 0 returns Unit.
 */
package app.compose.content

import android.os.Bundle
import app.codec.CodecBridge
import com.garnozo.mobile.ui.home.dialog.RankGameListRuleDialog
import com.garnozo.mobile.ui.home.fragment.rank.game.GameListFragment

class GameListTabActions(
    @JvmField val fragment: GameListFragment,
    @JvmField val index: Int,
) : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        val fragment = fragment
        when (index) {
            // The first arguments 8, 12, 5 and 6 follow tab order and match the gameType that each
            // tab's rule-dialog index passes. The second argument is false except for the third
            // fragment, where it is computed from the context. requireContext throws if the
            // fragment is not attached.
            0 -> {
                val childFragments =
                    listOf(
                        CodecBridge.createRankFragment(
                            8,
                            false,
                        ),
                        CodecBridge.createRankFragment(
                            12,
                            false,
                        ),
                        CodecBridge.createRankFragment(
                            5,
                            com.bumptech.glide.f_2.isRtl(
                                fragment.requireContext(),
                            ),
                        ),
                        CodecBridge.createRankFragment(
                            6,
                            false,
                        ),
                    )
                return childFragments
            }

            // Indices come in pairs per tab: 1 selects tab 0 and 2 opens the dialog with gameType
            // 8, 3 and 4 go with tab 1 and gameType 12, 5 and 6 with tab 2 and gameType 5, and 7
            // and anything else with tab 3 and gameType 6.
            1 -> fragment.selectTab(0)
            2 ->
                fragment.showDialogFragment(
                    RankGameListRuleDialog().apply {
                        // A Bundle is created only when arguments is absent, so existing arguments
                        // are kept and gameType is added to them.
                        if (arguments ==
                            null
                        ) {
                            arguments = Bundle()
                        }
                        arguments?.putInt(
                            "gameType",
                            8,
                        )
                    },
                )

            3 -> fragment.selectTab(1)
            4 ->
                fragment.showDialogFragment(
                    RankGameListRuleDialog().apply {
                        if (arguments ==
                            null
                        ) {
                            arguments = Bundle()
                        }
                        arguments?.putInt(
                            "gameType",
                            12,
                        )
                    },
                )

            5 -> fragment.selectTab(2)
            6 ->
                fragment.showDialogFragment(
                    RankGameListRuleDialog().apply {
                        if (arguments ==
                            null
                        ) {
                            arguments = Bundle()
                        }
                        arguments?.putInt(
                            "gameType",
                            5,
                        )
                    },
                )

            // Any index outside 0 to 7, including negative ones, falls through to the else branch
            // below and opens the dialog with gameType 6.
            7 -> fragment.selectTab(3)
            else ->
                fragment.showDialogFragment(
                    RankGameListRuleDialog().apply {
                        if (arguments ==
                            null
                        ) {
                            arguments = Bundle()
                        }
                        arguments?.putInt(
                            "gameType",
                            6,
                        )
                    },
                )
        }
        return Unit
    }
}

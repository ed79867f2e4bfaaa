/*
 * Shows a centered, full-width dialog with the scrollable rule text for one ranked game. onCreate
 * reads the gameType argument, onCreateView binds the layout, and initiate maps the type to a
 * string resource and shows it.
 */
package com.garnozo.mobile.ui.home.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import app.binding.DialogRankGameRuleBinding

class RankGameListRuleDialog : BaseCustomDialogFragment() {

    private var binding: DialogRankGameRuleBinding? = null
    private var gameType: Int = 0

    override fun getLayoutResId(): Int = R.layout.dialog_layout_rank_game_list_rule

    override fun getGravity(): Int = Gravity.CENTER
    override fun isMicroApplyDialog(): Boolean = true

    override fun applyWindowSize(window: Window) {
        window.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun initiate() {
        // Only 12, 5, 6 and 8 have their own rules. Any other value, including the 0 used when the
        // argument is absent, falls back to the record rule.
        val resId = when (gameType) {
            12 -> R.string.game_rank_777_rule
            5 -> R.string.game_rank_poker_rule
            6 -> R.string.game_rank_fruit_rule
            8 -> R.string.game_rank_roulette_rule
            else -> R.string.game_rank_record_rule
        }
        if (resId != 0) {
            // binding is null until onCreateView has produced a view, and in that case no text is
            // set.
            binding?.ruleContent?.apply {
                // Lets the text scroll inside its own view when the rule is longer than the space
                // given to it.
                movementMethod = ScrollingMovementMethod.getInstance()
                text = getString(resId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gameType = arguments?.getInt("gameType") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            binding = DialogRankGameRuleBinding.bind(it)
        }
    }
}

/*
 * Hosts the game ranking screen: a Compose tab strip above a ViewPager2 of three
 * GameListGroupItemFragment pages, each given its index as BUNDLE_RANK_TYPE. loadFirstVisibleData
 * wires both parts together. Tab taps go through selectTab, which moves the pager and logs an
 * analytics event; a tab's rule icon opens the rule dialog of its game. onDestroyView unregisters
 * the page callback and drops the binding, so the view-backed members are usable only between
 * those two calls.
 */
package com.garnozo.mobile.ui.home.fragment.rank.game

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import app.ui.fragments.FragmentListAdapter

import com.garnozo.mobile.ui.home.dialog.RankGameListRuleDialog
import com.garnozo.mobile.ui.home.fragment.rank.BaseLazyFragment
import com.garnozo.mobile.ui.home.fragment.rank.compose.GameTabCompose
import com.garnozo.mobile.ui.home.fragment.rank.compose.GameTabItem
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager

import app.binding.FragmentRankContributeGameListBinding

import app.compose.content.RankPageListener

import kotlin.LazyThreadSafetyMode

class GameListFragment : BaseLazyFragment() {

    private var binding: FragmentRankContributeGameListBinding? = null

    /**
     * Shared with GameTabCompose, which reads it to choose the highlighted tab and the scroll
     * target. It starts at 0.
     */
    val selectIndex: MutableIntState = mutableIntStateOf(0)
    /**
     * Built on first access and kept for the fragment's whole life, so a recreated view gets the
     * same page instances. NONE skips locking, so this relies on access from the main thread only.
     */
    private val fragments: ArrayList<Fragment> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Fragment>().apply {
            repeat(3) { index ->
                add(
                    GameListGroupItemFragment().apply {
                        arguments = Bundle().apply {
                            putInt("BUNDLE_RANK_TYPE", index)
                        }
                    }
                )
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        this.binding = FragmentRankContributeGameListBinding.inflate(inflater)
        return this.binding.let { checkNotNull(value = it).root }
    }

    override fun loadFirstVisibleData() {
        // Besides moving the pager, this sends the Teen Patti analytics event once on first load.
        this.selectTab(tabIndex = 0)
        this.binding?.composeView?.setContent {
            GameTabCompose(
                selectIndex = selectIndex,
                gameTabList = listOf(
                    GameTabItem("Teen Patti", onClick = {
                        selectTab(0)
                    }, onRuleClick = { showRule(5) }),
                    GameTabItem("Fruit loops", onClick = {
                        selectTab(1)
                    }, onRuleClick = { showRule(6) }),
                    GameTabItem("game records", onClick = { selectTab(2) }, onRuleClick = { showRule(0) }),
                )
            )
        }
        // Kept in a field so that onDestroyView can unregister exactly this instance.
        val callback = RankPageListener(this)
        this.pageChangeCallback = callback
        this.binding?.viewPager?.registerOnPageChangeCallback(callback)
        this.binding.let {
            val viewPage2: ViewPager2 = it?.viewPager ?: return@let
            viewPage2.adapter = FragmentListAdapter(this, fragments)
            // The limit is applied in a later main-thread pass. A value of 4 is more than the
            // three pages, so every page stays alive once it has been created.
            viewPage2.post {
                viewPage2.offscreenPageLimit = 4
            }
        }
    }

    /**
     * Index 2, and any other value above 1, maps to the records event; for example, selectTab(5)
     * logs click_game_Record. If the binding is already gone the pager is left alone, but the
     * event is still sent.
     */
    fun selectTab(tabIndex: Int) {
        binding?.viewPager?.setCurrentItem(tabIndex, true)
        // 埋点
        FirebaseStatisticManager.onFirebaseEvent(
            when (tabIndex) {
                0 -> "click_game_Teen_Patti"
                1 -> "click_game_Fruit_Loops"
                else -> "click_game_Record"
            }
        )
    }

    /**
     * Opens the rule dialog of a tab's game: 5 the poker (Teen Patti) rule, 6 the fruit rule, and
     * any other type the game records rule.
     */
    private fun showRule(gameType: Int) {
        showDialogFragment(RankGameListRuleDialog().apply { arguments = Bundle().apply { putInt("gameType", gameType) } })
    }

    override fun onDestroyView() {
        val listener = this.pageChangeCallback
        val binding = this.binding
        if (listener != null) {
            binding?.viewPager?.unregisterOnPageChangeCallback(listener)
        }
        this.pageChangeCallback = null
        // Clears the root background drawable before the binding is dropped.
        binding?.root?.setBackgroundResource(0)
        this.binding = null
        super.onDestroyView()
    }

    private var pageChangeCallback: RankPageListener? = null
}

/*
 * Supplies composable content for two callers, chosen by tabCount. Case 0 draws one medal cell of
 * the grid from a list. Any other value draws a pager tab's page from the view model.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.compose.runtime.Composer
import app.input.MedalComposeUtils
import com.pelridor.xchat_core.room.bean.MedalItemBean
import medalpage.CollectPageState

class MedalPagerContent(
    private val data: Any?,
    private val tabCount: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(_pager: Any?, _index: Any?, composer: Any?, changedFlags: Any?) {
        when (tabCount) {
            0 -> { // Grid item content: index=Int, composer=Composer, changedFlags=Int
                val index = (_index as Number).toInt()
                val composer = composer as Composer
                val changedFlags = (changedFlags as Number).toInt()
                // The caller's flags are completed from composer.changed(index) only when that
                // part was left unset. If the result matches the skip check while the composer is
                // skipping, the cell is skipped; otherwise MedalItem draws data[index].
                val flags = if ((changedFlags and 48) == 0)
                    changedFlags or (if (composer.changed(index)) 32 else 16)
                else changedFlags
                if ((flags and 145) == 144 && composer.skipping) composer.skipToGroupEnd()
                else MedalComposeUtils.MedalItem((data as List<*>)[index] as MedalItemBean, composer, 0)
            }
            else -> { // Pager tab content: index=Int, composer=Composer
                val index = (_index as Number).toInt()
                val composer = composer as Composer
                // Tab 0 shows the worn achievements and every other tab shows the worn activities.
                // A null view model passes null for both.
                val vm = data as MedalListViewModel?
                CollectPageState(
                    vm,
                    if (index == 0) vm?.wornAchievements else vm?.wornActivities,
                    composer,
                    0
                )
            }
        }
    }
}

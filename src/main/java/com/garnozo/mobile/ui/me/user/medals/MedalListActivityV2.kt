/*
 * Shows the user's medal list as an activity that fetches its own medals in initiate and then
 * renders a header row, tabs and a paged grid from one shared view model. The loading placeholder
 * is a width-scaled image whose lambda calls showRule. Back navigation asks for confirmation only
 * while the view model's pitChanged flag is set, and wear events from the view model are copied
 * into a local flag.
 */
package com.garnozo.mobile.ui.me.user.medals

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.pelridor.xchat_core.ext.toStringRes
import dagger.hilt.android.AndroidEntryPoint
import dimension.dpScale
import header.MedalRow
import images.painterResource
import pager.MedalGridPager
import tabs.MedalTabs

@AndroidEntryPoint
class MedalListActivityV2 : Hilt_MedalListActivityV2() {

    private val viewModel: MedalListViewModel by viewModels()
    override val defaultTitle: String
        get() = R.string.me_menu_medal.toStringRes()

    @Composable
    override fun b2_2.showLoadingPlaceholder() {
        val image = painterResource(id = R.mipmap.ic_medal_rule)
        // 30dp on a 375dp-wide design, scaled to the actual screen width
        val scopeWidth = dpScale(LocalConfiguration.current.screenWidthDp, 30, 375f)
        Image(
            painter = image,
            contentDescription = "medal rule",
            modifier = com.bumptech.glide.d_2.m(Modifier.size(scopeWidth)) {
                showRule()
            },
        )
    }

    override fun blackStatusBar(): Boolean = false

    override fun getBackgroundColor(): Color = Color(0xFF160034)

    @Composable
    override fun showEmptyPlaceholder() {
        // Fills the whole screen and stretches the drawable with FillBounds, so its aspect ratio
        // is not kept.
        Image(
            painter = org.slf4j.helpers.d_2.F(currentComposer, R.drawable.bg_medals_list),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds)
    }

    @Composable
    override fun renderContent(innerPadding: MutableState) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The page count is fixed at 3. MedalTabs and MedalGridPager receive this same state
            // object, so they read and move one shared current page.
            val tabState = rememberPagerState(pageCount = { 3 })
            MedalRow(viewModel)
            MedalTabs(state = tabState)
            MedalGridPager(
                viewModel = viewModel,
                state = tabState,
            )
        }
    }

    override fun initiate() {
        // Medals are requested once per call to initiate, before the wear observer is attached.
        viewModel.getMyMedals()
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // active.
        viewModel.wearEvent.observe(this) {
            wearChanged = it
        }
    }

    private var wearChanged: Boolean = false

    override fun onBackPressed() {
        if (viewModel.pitChanged) {
            // Confirm before leaving with unsaved medal changes
            dialogManagerOf().showOkCancelDialog(getString(R.string.medal_pit_exit_tips), false) {
                // The qualified super is needed because a plain super inside the lambda would not
                // refer to the activity's superclass. The default back action runs only from this
                // confirm callback.
                super@MedalListActivityV2.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

}

/*
 * Hosts the dress-up mall screen as a Hilt-injected activity that fills in a base class's hooks:
 * title, background colour, header action icons, a full-screen background image and the content
 * body. The body collects the view model's tab configuration as state and hands it to
 * MallDressPager. The view model's companion pendingDress is cleared in initiate() and again in
 * onDestroy(), so a selection held there never carries into a later visit.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.compose.controls.m
import com.garnozo.mobile.R
import com.pelridor.xchat_core.ext.toStringRes
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MallActivityV2 : Hilt_MallActivityV2() {
    /**
     * The viewModels delegate scopes this instance to the activity, so it survives configuration
     * changes.
     */
    private val viewModel by viewModels<MallViewModel>()

    override fun getDefaultTitle(): String {
        return R.string.dress_up_mall.toStringRes()
    }

    override fun getBackgroundColor(): Color {
        return Color(4281272677L)
    }

    // Sizes are scaled from a 375dp wide design to the current screen width.
    @Composable
    override fun RowScope.showLoadingPlaceholder() {
        // Rules icon, paired with action 0. On a 360dp-wide screen it is 360*32/375 ≈ 30.7dp with
        // about 1.9dp padding. The action object is remembered per activity, so recomposition
        // reuses it.
        Image(
            painter = painterResource(R.mipmap.ic_medal_rule),
            contentDescription = "medal rule",
            modifier = Modifier
                .size((LocalConfiguration.current.screenWidthDp * 32f / 375f).dp)
                .padding((LocalConfiguration.current.screenWidthDp * 2f / 375f).dp)
                .m(remember(this@MallActivityV2) { MallActivityAction(this@MallActivityV2, 0) })
        )
        Spacer(
            Modifier.width((LocalConfiguration.current.screenWidthDp * 16f / 375f).dp)
        )
        // Backpack icon, the same scaled size with no padding, paired with action 1, which opens
        // the backpack screen.
        Image(
            painter = painterResource(R.mipmap.ic_backpack),
            contentDescription = "backpack",
            modifier = Modifier.size((LocalConfiguration.current.screenWidthDp * 32f / 375f).dp)
                .m(remember(this@MallActivityV2) { MallActivityAction(this@MallActivityV2, 1) })
        )
        Spacer(
            Modifier.width((LocalConfiguration.current.screenWidthDp * 8f / 375f).dp)
        )
    }

    @Composable
    override fun showEmptyPlaceholder() {
        Image(
            painter = painterResource(R.drawable.bg_mall),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun initiate() {
        // Starts each visit with no pending dress in the shared companion state.
        MallViewModel.pendingDress.value = null
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared state again, so nothing lingers after the screen is gone.
        MallViewModel.pendingDress.value = null
    }

    @Composable
    override fun renderContent(innerPadding: MutableState<String>?) {
        // Because of initial = null, MallDressPager receives null until the flow emits its first
        // configuration.
        val tabConfig = viewModel.getTabConfig().collectAsState(initial = null)
        MallDressPager(tabConfig)
    }
}

/*
 * Hosts the backpack screen in Compose, with the tab pager fed from the view model's tab config
 * and a save button in the placeholder slot. The loading flow switches the loading state on the UI
 * thread, and message events are shown. The MallViewModel.hasChanges flag sets the save button's
 * opacity and decides whether back asks for confirmation, and it is reset on destroy.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.garnozo.mobile.utils.CoroutineUtils.launchCollect
import com.pelridor.xchat_core.ext.toStringRes
import dagger.hilt.android.AndroidEntryPoint
import dimens.scaledDp
import dimens.scaledSp
import button.GradientButton

@AndroidEntryPoint
class BackpackActivityV2 : Hilt_BackpackActivityV2() {
    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private val viewModel: MallViewModel by viewModels()

    override fun getBackgroundColor() = Color(0xFF2F0965)

    override fun getDefaultTitle() = toStringRes(R.string.backpack_my_backpack)

    @Composable
    override fun RowScope.showLoadingPlaceholder() {
        // Save button gradient: opaque while leaving asks for confirmation, translucent otherwise
        val cornerColor =
            if (MallViewModel.hasChanges.value) listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF))
            else listOf(Color(0x88EB52FF), Color(0x887F3DFF))
        val saveStr = stringResource(id = R.string.save)
        // Only the colors depend on hasChanges; a tap always calls saveAllChange.
        GradientButton(
            modifier = Modifier
                .height(26.scaledDp)
                .width(64.scaledDp),
            text = saveStr,
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.Normal,
            onClick = { viewModel.saveAllChange() },
            colors = cornerColor,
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

    @Composable
    override fun renderContent(title: MutableState<String>?) {
        // The state starts as null, so DressListPager receives null until the first tab config
        // arrives.
        DressListPager(viewModel.getTabConfig().collectAsState(initial = null))
    }

    override fun initiate() {
        // pendingDress is held on MallViewModel's companion rather than the instance, so it is
        // cleared on each start.
        MallViewModel.pendingDress.value = null
        // Both branches post to the UI thread because collection may run elsewhere; true shows
        // loading and false ends it.
        viewModel.loadingFlow.launchCollect(this) {
            if (it) runOnUiThread(BackpackActionRunnable(this, 1)) else runOnUiThread(BackpackActionRunnable(this, 0))
        }
        viewModel.messageEvent.observe(this) { content ->
            showMessage(content)
        }
    }

    /** Toasts a finished save: the tree has a save-success text; a failed save already toasted the server's message. */
    private fun showMessage(success: Boolean) {
        if (success) toast(R.string.save_success)
    }

    override fun onBackPressed() {
        if (MallViewModel.hasChanges.value) {
            dialogManagerOf().showConfirm(getString(R.string.mall_backpack_exit_tips), false) {
                // The qualified super skips this override, so after confirmation the activity
                // closes without showing the dialog again.
                super@BackpackActivityV2.onBackPressed()
            }
        } else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // hasChanges lives on the companion and outlives this activity, so it is reset to keep a
        // later instance from starting with confirmation on.
        MallViewModel.hasChanges.value = false
    }

    override fun blackStatusBar() = false
}

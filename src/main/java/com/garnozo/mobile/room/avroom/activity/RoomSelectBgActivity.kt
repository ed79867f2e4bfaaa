/*
 * Shows a grid of room backgrounds in Compose and offers save, buy or scroll-to-top actions based
 * on the background selected in RoomCustomBgViewModel. The view model's currentBgState drives both
 * the on-screen buttons and the back-press handling, which use the same conditions. Neither offers
 * anything when no background is selected or the selected one is already current. Its loadingFlow
 * is collected from initiate to show or dismiss a progress dialog, so initiate must run for
 * loading feedback to appear. initiate also opens CustomRoomBackgroundActivityV2 on the view model's
 * AddCustomBg event.
 */
package com.garnozo.mobile.room.avroom.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import bggrid.RenderBgGrid
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.garnozo.mobile.ext.showDialog
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgEnum
import com.garnozo.mobile.room.avroom.activity.compose.RoomCustomBgTipsDialog
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.pelridor.xchat_core.manager.AvRoomDataManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import roombg.RenderBuyBtn
import roombg.RenderSaveBtn
import roombg.RenderScrollTopBtn

class RoomSelectBgActivity : Hilt_RoomSelectBgActivity() {

    /**
     * Shared by the Compose content, the loading collector and the back handling; obtained through
     * viewModels, so it is scoped to the activity's view model store.
     */
    private val viewModel: RoomCustomBgViewModel by viewModels()

    override fun getDefaultTitle(): String = getString(R.string.room_bg)

    @Composable
    override fun RowScope.showLoadingPlaceholder() {
        // Only the room owner sees the add image; for everyone else this slot renders nothing.
        if (AvRoomDataManager.get().isRoomOwner()) {
            Image(
                painter = painterResource(id = R.drawable.ic_room_bg_add),
                contentDescription = "room background add",
                modifier = Modifier
                    .size((LocalConfiguration.current.screenWidthDp * 30 / 375f).dp)
                    .clickable {
                        viewModel.addCustomBg()
                    }
            )
        }
    }

    @Composable
    override fun renderContent(title: MutableState<String>?) {
        Box(modifier = Modifier.fillMaxSize()) {
            val coroutineScope = rememberCoroutineScope()
            val gridState = rememberLazyGridState()
            RenderBgGrid(viewModel, gridState)
            // Reading value here inside composition makes this block recompose whenever the
            // selected background changes.
            val currentBg = viewModel.currentBgState.value
            if (currentBg != null && !currentBg.isCurrentBg()) {
                // Saving takes priority over buying; the buy button only appears for a priced
                // background that cannot be set yet, and only for the room owner.
                if (currentBg.canSetBg()) {
                    RenderSaveBtn(viewModel)
                } else if (currentBg.getPrice() > 0 && AvRoomDataManager.get().isRoomOwner()) {
                    RenderBuyBtn(viewModel)
                }
            }
            // derivedStateOf makes this recompose only when the boolean flips, not on every scroll
            // offset; the button shows once the first visible item is past index 0.
            val showScrollTop by remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }
            if (showScrollTop) {
                RenderScrollTopBtn(
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            bottom = (LocalConfiguration.current.screenWidthDp * 92 / 375f).dp,
                            end = (LocalConfiguration.current.screenWidthDp * 8 / 375f).dp
                        )
                ) {
                    // animateScrollToItem suspends, so it runs in the composition-bound scope,
                    // which is cancelled when this content leaves composition.
                    coroutineScope.launch {
                        gridState.animateScrollToItem(0)
                    }
                }
            }
        }
    }

    override fun initiate() {
        lifecycleScope.launch {
            // The owner's add image (addCustomBg) opens the upload screen, as RoomSelectBgAction does.
            viewModel.eventFlow.collect {
                if (it is RoomCustomBgViewModel.AddCustomBg) {
                    startActivityForResult(Intent(this@RoomSelectBgActivity, CustomRoomBackgroundActivityV2::class.java), 100)
                }
            }
        }
        lifecycleScope.launch {
            // collectLatest abandons handling of an older value once a newer one arrives; the
            // dialog calls go through runOnUiThread so they stay on the main thread.
            viewModel.loadingFlow.collectLatest {
                runOnUiThread {
                    if (it) {
                        dialogManagerOf().showProgressDialog()
                    } else {
                        dialogManagerOf().dismissDialog()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        val currentBgInfo = viewModel.currentBgState.value
        // Leaving with a non-current selection prompts first: a settable one gets an OK/Cancel
        // dialog whose confirm closes the screen, and a priced one, for the owner, gets the tips
        // dialog where both buy and cancel close it.
        if (currentBgInfo != null && !currentBgInfo.isCurrentBg()) {
            if (currentBgInfo.canSetBg()) {
                dialogManagerOf().showOkCancelDialog(
                    getString(R.string.room_custom_bg_exit_tips1),
                    false
                ) {
                    super.onBackPressed()
                }
                return
            }
            if (currentBgInfo.getPrice() > 0 && AvRoomDataManager.get().isRoomOwner()) {
                showDialog(
                    RoomCustomBgTipsDialog(
                        viewModel, RoomCustomBgEnum.SAVE,
                        onBuy = {
                            super.onBackPressed()
                        },
                        onCancel = {
                            super.onBackPressed()
                        }
                    )
                )
                return
            }
            // A non-current selection matching neither case closes the screen, as with no
            // selection.
        }
        super.onBackPressed()
    }
}

/*
 * Wraps FullNoticePopup in a full-width box 180 design units tall (180dp on a 375dp screen), and
 * the class itself is a composable lambda. The box's modifier comes from d_2.m, given a lambda
 * that calls handleNoticeClick with the stored container, notice and userInfo. The popup's
 * onAction forwards to the fragment's handleAction.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.bumptech.glide.d_2
import com.pelridor.xchat_core.bean.FullNoticeIMInfo
import com.pelridor.xchat_core.bean.FullNoticeInfo

/**
 * 全服通知弹窗的 Compose 内容包装。
 */
class FullNoticeContentSlot(
    private val container: android.view.ViewGroup,
    private val notice: FullNoticeInfo.Notice?,
    private val userInfo: FullNoticeIMInfo.FullNoticeUserInfo?,
    private val onAction: FullNoticeFragment
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            modifier = d_2.m(
                Modifier
                    .fillMaxWidth()
                    .height((180 * LocalConfiguration.current.screenWidthDp / 375f).dp)
            ) { handleNoticeClick(container, notice, userInfo) },
            contentAlignment = Alignment.TopCenter
        ) {
            // notice and userInfo may both be null and are passed on unchanged.
            FullNoticePopup(
                notice = notice,
                userInfo = userInfo,
                onAction = { onAction.handleAction() }
            )
        }
    }
}

/*
 * Draws a vertical column of account avatars: the top row always shows the given account with its
 * user id. When the shared expanded flag is true, rows for members[1] up to visibleCount follow,
 * separated by thin grey lines. The top row receives the flag and a lambda that inverts it, so
 * toggling it there shows or hides the rest. A tap on any row reports that row's AccountInfo
 * through onItemClick. Every size comes from the current screen width through
 * ComposeLambdaCache.scaledDp against a 375dp design width.
 */
package app.ui.avatars

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.compose.controls.m
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import app.room.background.ComposeLambdaCache
import ui.theme.AppColors
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.AccountInfo
import com.obdarel.sdk.pri_mini.l0_2

/**
 * 头像列表盒子
 *
 * - 始终显示第 1 个头像；[expanded] 为 true 时依次显示其余头像，之间以分割线隔开
 * - 点击头像回调 [onItemClick]
 * - 尺寸按 375dp 设计宽度随屏幕宽度缩放
 */
@Composable
fun AvatarListBox(
    account: AccountInfo,
    userId: Long,
    visibleCount: Int,
    expanded: MutableState<Boolean>,
    onItemClick: (AccountInfo) -> Unit,
    members: List<AccountInfo>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // 头像主体：第 1 张 + 下拉箭头（点击展开/收起其他头像）
        val firstAvatarModifier = Modifier.height(ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 48f, 375f)).fillMaxWidth(1f)
        // The top row passes visibleCount > 1 together with expanded, so with only one visible
        // account that condition is false. Its lambdas flip expanded.value and report account, not
        // members[0], to onItemClick.
        l0_2.SavedAccountRow(
            firstAvatarModifier,
            org.slf4j.helpers.H(
                account.getAvatar(),
                ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 26f, 375f).value,
                ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 26f, 375f).value,
                0,
                R.drawable.nim_avatar_default,
            ),
            stringResource(R.string.me_user_id, userId),
            visibleCount > 1,
            expanded,
            { expanded.value = !expanded.value },
            { onItemClick(account) },
        )

        if (expanded.value) {
            // Drawn once, between the top row and the expanded rows, whenever the block is open.
            HorizontalDivider(
                Modifier.padding(horizontal = ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 16f, 375f)),
                ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 1f, 375f),
                Color(AppColors.grey5.toULong()),
            )

            // Requires 1 <= visibleCount <= members.size, or subList throws. With visibleCount 1
            // the list is empty, so only the first separator shows. Example: five members and
            // visibleCount 3 give members[1] and members[2].
            val expandedMembers = members.subList(
                1,
                visibleCount
            )
            // Each expanded row shows the id parsed from getUserId(); a null or non-numeric id is
            // shown as 0.
            expandedMembers.forEachIndexed { index, member ->
                l0_2.SavedAccountRow(
                    Modifier.height(ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 48f, 375f)).fillMaxWidth(1f).m {
                        // This lambda and onAvatarClicked below both call onItemClick(member), so
                        // the row and its avatar report the same member.
                        onItemClick(member)
                    },
                    org.slf4j.helpers.H(
                        member.getAvatar(),
                        ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 26f, 375f).value,
                        ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 26f, 375f).value,
                        0,
                        R.drawable.nim_avatar_default,
                    ),
                    stringResource(R.string.me_user_id, member.getUserId()?.toLongOrNull() ?: 0L),
                    onAvatarClicked = {
                        onItemClick(member)
                    },
                )
                // The check puts a separator only between rows, so the last member has none below
                // it; two expanded members get exactly one line here.
                if (index < expandedMembers.size - 1) {
                    HorizontalDivider(
                        Modifier.padding(horizontal = ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 16f, 375f)),
                        ComposeLambdaCache.scaledDp(LocalConfiguration.current.screenWidthDp.toFloat(), 1f, 375f),
                        Color(AppColors.grey5.toULong()),
                    )
                }
            }
        }
    }
}

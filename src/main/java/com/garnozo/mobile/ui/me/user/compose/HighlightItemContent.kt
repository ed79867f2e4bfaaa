/*
 * Lazy-list item body. It takes the highlight at index from the paging items and draws it through
 * HighlightItem, with a width and one padding value both computed by ScreenDimens.scaledDp from
 * the configuration's screenWidthDp.
 */
package com.garnozo.mobile.ui.me.user.compose

import android.content.res.Configuration
import androidx.compose.foundation.layout.f2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.pelridor.xchat_core.bean.live_events.UserInfoLiveListBean
import dimens.ScreenDimens

/**
 * @FileName:
 * com.garnozo.mobile.ui.me.user.compose.HighlightItemContent
 *
 */
class HighlightItemContent(
    private val lazyItems: androidx.paging.compose.LazyPagingItems,
) : (androidx.compose.foundation.lazy.b_2, Int, Composer, Int) -> Unit {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.b_2,
        index: kotlin.Int,
        composer: Composer,
        changed: kotlin.Int
    ) {
        // When changed has no bits in 48, index is checked with e and either 32 or 16 is added;
        // for example, changed = 128 with e false gives dirty = 144.
        val dirty = if ((changed and 48) == 0) changed or (if ((composer as Composer).changed(index)) 32 else 16) else changed
        // Only a dirty value with bits 16 and 128 set and bit 1 clear, such as 144, lets B() skip
        // the item.
        if ((dirty and 145) == 144 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The item at index must be a non-null HighlightVOS, or the cast fails.
        val highlight = lazyItems.a(index) as UserInfoLiveListBean.HighlightVOS
        val companion = Modifier
        val composerImpl = composer as Composer
        composerImpl.startReplaceGroup(861755674)
        val configurationLocal = LocalConfiguration
        // Configuration is read again on every run, so a change in screen width gives new sizes;
        // 103 here and 4 below go through the same call with 375.0f.
        val widthModifier = f2.u(
            companion,
            ScreenDimens.scaledDp((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 103, 375.0f, composerImpl, false)
        )
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(861755674)
        val paddedModifier = androidx.compose.foundation.layout.b_2.F(
            widthModifier,
            0.0f,
            0.0f,
            ScreenDimens.scaledDp((composerImpl.consume(configurationLocal) as Configuration).screenWidthDp, 4, 375.0f, composerImpl, false),
            0.0f,
            11
        )
        composerImpl.endReplaceGroup()
        HighlightItem(highlight, paddedModifier, composerImpl, 48)
    }

}

/*
 * Builds grid content and per-item callbacks from owner, index and state, whose meaning changes
 * with kind. Kind 0 is the lambda PullRefreshGridLambda remembers: it runs the caller's content,
 * then may add one trailing item. Kind 2 lays out a medal list, and kind 1 forwards a member to
 * AudioRoomDetailFragment. Other kinds load an SVGA image only when needed.
 */
package com.garnozo.mobile.compose.list

import androidx.compose.foundation.lazy.grid.u
import androidx.compose.runtime.internal.ComposableLambda
import androidx.paging.compose.LazyPagingItems
import androidx.paging.q0_2

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.fragment.audio.AudioRoomDetailFragment
import com.garnozo.mobile.ui.home.fragment.rank.compose.RankItemContent
import com.garnozo.mobile.ui.me.user.medals.MedalGridKeyFunction
import com.garnozo.mobile.ui.me.user.medals.MedalItemHandler
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomUserRoleBean
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import svga.SvgaLoadCallback

class GridContentLambda(
    val owner: Any?,
    val index: Int,
    val kind: Int,
    val state: Any?
) : Function1<Any?, Any> {

    /**
     * Maps to kind 2, with the medal list as owner and the handler as state.
     */
    constructor(index: Int, medals: List<*>, handler: MedalItemHandler) : this(medals, index, 2, handler)

    /**
     * Maps to kind 0, and index carries the spanCount that PullRefreshGridLambda passes in.
     */
    constructor(content: Function1<*, *>, pagingItems: LazyPagingItems<*>, index: Int) : this(content, index, 0, pagingItems)

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                p1 as u
                (owner as Function1<u, Unit>).invoke(p1)
                val pagingItems = state as LazyPagingItems<*>
                // No trailing item is added while pagingItems.c().a is a q0_2. Otherwise u.d gets
                // GridItemLambda(index, 0) and a PagerItemLambda of kind 0 after the caller's
                // content has run.
                if (pagingItems.c().a !is q0_2) {
                    u.d(p1, GridItemLambda(index, 0), androidx.compose.runtime.internal.composableLambdaInstance(-806479642, true, PagerItemLambda(pagingItems, 0)))
                }
            }
            1 -> {
                p1 as RoomUserRoleBean
                val roomAdmin = p1.isRoomAdmin
                // element may be null and is passed on unchanged.
                val element = (state as Ref.ObjectRef<IMChatRoomMember?>).element
                (owner as AudioRoomDetailFragment).showMemberActions(index, element, roomAdmin)
            }
            2 -> {
                p1 as u
                val medals = owner as List<*>
                u.a(
                    p1, index, MedalGridKeyFunction(medals, 1),
                    androidx.compose.runtime.internal.composableLambdaInstance(1953939325, true, RankItemContent(state as MedalItemHandler, medals)), 12
                )
            }
            else -> {
                p1 as SVGAImageView
                val tag = p1.getTag(R.id.svga_compose_last_url)
                val lastUrl = tag as? String
                val bean = owner as CustomizeSvgaBean
                // A missing or non-String tag gives null here, so the first call loads unless the
                // URL is also null. The tag is written before loading, so a later call with the
                // same URL and p1.b true skips the load.
                if (bean.getVggUrl() != lastUrl || !p1.b) {
                    p1.setTag(R.id.svga_compose_last_url, bean.getVggUrl())
                    kotlin.jvm.internal.loadCustomSvg(p1, bean, index, state as SvgaLoadCallback)
                }
            }
        }

        return kotlin.Unit
    }
}

/*
 * Acts as a one-argument callback whose behaviour is picked by kind, and its six stored slots mean
 * different things per kind. Kind 0 receives an SVGA entity and hands it two image URLs with one
 * loader, plus two name texts drawn with one shared white paint. Kind 1 and every other kind
 * receive a LazyListScope and add one entry per paged item, building a LiveEventItemContent from
 * the items, a view model, a list state and two builders. Those list kinds differ in view model
 * type, slot order and key mapper argument.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import android.text.TextPaint
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.garnozo.mobile.ui.live_events.events_center.EventsCenterActionMapper
import com.garnozo.mobile.ui.live_events.events_center.LiveEventItemContent
import com.garnozo.mobile.ui.live_events.viewmodel.CountdownViewModel
import com.garnozo.mobile.ui.live_events.viewmodel.MyEventsViewModel
import com.pelridor.xchat_core.ext.dp
import image.DynamicImageLoader

/**
 * Kind 0 fills the dynamic images and texts of an SVGA entity; the other kinds add the paged
 * live event items to a list.
 */
class AudioRoomListLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val pagingItems: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val listState: Any?,
    @JvmField val itemBuilder: Any?,
    @JvmField val headerBuilder: Any?
) : Function1<Any?, Unit> {

    /**
     * Stores kind as given, so it must match the slot contents: kind 1 needs a CountdownViewModel
     * in viewModel, and any other non-zero kind needs a list state there and a MyEventsViewModel
     * in listState.
     */
    constructor(
        pagingItems: LazyPagingItems<*>,
        viewModel: Any?,
        listState: Any?,
        itemBuilder: Function1<*, *>,
        headerBuilder: Function1<*, *>,
        kind: Int
    ) : this(kind, pagingItems, viewModel, listState, itemBuilder, headerBuilder)

    /**
     * Always yields kind 0 and reuses the slots: imageUrl goes to pagingItems, secondImageUrl to
     * viewModel, name to listState, secondName to itemBuilder and imageLoader to headerBuilder.
     */
    constructor(
        imageUrl: String,
        imageLoader: DynamicImageLoader,
        secondImageUrl: String,
        name: String,
        secondName: String
    ) : this(0, imageUrl, secondImageUrl, name, secondName, imageLoader)

    /**
     * Each branch casts p1 and the slots without checks, so a mismatched kind or argument throws
     * ClassCastException when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val entity = p1 as com.opensource.svgaplayer.SVGADynamicEntity
                val imageLoader = this.headerBuilder as DynamicImageLoader
                entity.d(this.pagingItems as String, "moren", imageLoader)
                entity.d(this.viewModel as String, "moren2", imageLoader)
                val paint = TextPaint()
                // The int -1 is 0xFFFFFFFF as ARGB, which is opaque white.
                paint.color = -1
                paint.textSize = 15.dp.toFloat()
                entity.g(this.listState as String, paint, "mingzi01")
                entity.g(this.itemBuilder as String, paint, "mingzi02")
            }
            1 -> {
                val scope = p1 as LazyListScope
                val items = this.pagingItems as LazyPagingItems<Any>
                // The count is read once, at the moment the entries are added.
                val count = items.itemCount
                val key = androidx.paging.compose.a_2.a(EventsCenterActionMapper(3), items)
                val itemBuilder = this.itemBuilder as (Any?) -> Unit
                val headerBuilder = this.headerBuilder as (Any?) -> Unit
                val viewModel = this.viewModel as CountdownViewModel
                val listState = this.listState as androidx.compose.foundation.lazy.r_2
                val content = LiveEventItemContent(items, viewModel, listState, itemBuilder, headerBuilder)
                LazyListScope.c(scope, count, key,
                        androidx.compose.runtime.internal.composableLambdaInstance(593001384, true, content), 4)
            }

            else -> {
                val scope = p1 as LazyListScope
                val items = this.pagingItems as LazyPagingItems<Any>
                val count = items.itemCount
                val key = androidx.paging.compose.a_2.a(EventsCenterActionMapper(6), items)
                val itemBuilder = this.itemBuilder as (Any?) -> Unit
                val headerBuilder = this.headerBuilder as (Any?) -> Unit
                // For this kind the list state comes second and the view model third.
                val listState = this.viewModel as androidx.compose.foundation.lazy.r_2
                val viewModel = this.listState as MyEventsViewModel
                val content = LiveEventItemContent(items, listState, viewModel, itemBuilder, headerBuilder)
                LazyListScope.c(scope, count, key,
                        androidx.compose.runtime.internal.composableLambdaInstance(303062575, true, content), 4)
            }
        }
    }
}

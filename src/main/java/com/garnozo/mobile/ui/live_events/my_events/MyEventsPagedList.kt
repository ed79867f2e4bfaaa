/*
 * The My Events paged list: a padded paging column of the user's live events with an empty state,
 * each row drawn by MyEventsListContent (myEventsPagedList). Split unchanged from
 * app/helper/AppHelper.kt (a merged holder of unrelated top-level helpers) for MyEventsActivity.
 */
package com.garnozo.mobile.ui.live_events.my_events

import android.content.res.Configuration
import androidx.compose.foundation.layout.t1_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.garnozo.mobile.room.avroom.fragment.audio.MyEventsListContent
import com.garnozo.mobile.ui.live_events.viewmodel.LiveEventsViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import scale.ScreenScale
import widget.PagingList

fun myEventsPagedList(
    model: LiveEventsViewModel,
    lazyPagingItems: androidx.paging.compose.LazyPagingItems<LiveEventsBean>,
    listState: androidx.compose.foundation.lazy.r_2?,
    onLoadFailed: (LiveEventsBean?) -> Unit,
    onImageClick: (LiveEventsBean?) -> Unit,
    composerIn: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composer = composerIn as androidx.compose.runtime.Composer
    composer.startRestartGroup(-1871705309)
    // listState's slot is forced to 0x80 and is never compared with the previous value.
    val dirty = changed or (if (composer.changed(model)) 4 else 2) or (if (composer.changedInstance(lazyPagingItems)) 32 else 16) or 0x80 or
        (if (composer.changedInstance(onLoadFailed)) 2048 else 1024) or (if (composer.changedInstance(onImageClick)) 16384 else 8192)
    val state: androidx.compose.foundation.lazy.r_2?
    if ((dirty and 0x2493) == 9362 && composer.skipping) {
        composer.skipToGroupEnd()
        state = listState
    } else {
        composer.startDefaults()
        val empty = androidx.compose.runtime.Composer.Empty
        val flags: Int
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            flags = dirty and 0x380.inv()
            state = listState
        } else {
            // Outside a restart the list state comes from androidx.compose.foundation.lazy.t.a(0,
            // composer, 3), not from the listState argument. That state is also what the restart
            // lambda passes on.
            state = androidx.compose.foundation.lazy.t.a(0, composer, 3)
            flags = dirty and 0x380.inv()
        }
        composer.endDefaults()
        composer.startReplaceGroup(861755674)
        val padding = ScreenScale.scaledDp(
            (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat(), 16f, 375f,
            composer, false,
        )
        // The same scaled 16 is used on all four sides. A 390 dp screen gives 390 × 16 / 375 =
        // 16.64 on each side.
        val contentPadding = t1_2(padding, padding, padding, padding)
        val emptyContent = MyEventsComposableSingletons.emptyContent
        composer.startReplaceGroup(2101486134)
        // The content lambda is rebuilt when the model, the paging items, the list state or either
        // callback changes. The caller's flags or a comparison decides each of these.
        val invalid = ((flags and 0xe) == 4) or
            (((flags and 0x70) == 32 || composer.changedInstance(lazyPagingItems)) or composer.changed(state)) or
            ((flags and 0x1c00) == 2048) or ((0xe000 and flags) == 16384)
        var contentSlot = composer.rememberedValue()
        if (invalid || contentSlot == empty) {
            val listContent = MyEventsListContent(lazyPagingItems, state, model, onLoadFailed, onImageClick, 2)
            composer.updateRememberedValue(listContent)
            contentSlot = listContent
        }
        @Suppress("UNCHECKED_CAST")
        val content = contentSlot as (Any?) -> Unit
        composer.endReplaceGroup()
        PagingList.pagingColumn(
            lazyPagingItems, state, contentPadding, emptyContent, content, composer, 0xd88 or ((flags shr 3) and 0xe),
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer: androidx.compose.runtime.Composer, _: Int ->
            myEventsPagedList(model, lazyPagingItems, state, onLoadFailed, onImageClick, nextComposer, changed or 1)
        }
    }
}

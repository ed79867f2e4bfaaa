/*
 * Handles the two callbacks of the event search screen, with the integer type choosing between
 * them and the two untyped constructor slots holding that case's collaborators. For type 0 the
 * argument is an event: paid events the user has not joined open a payment dialog, and everything
 * else joins at once in a coroutine. For any other type the argument is a keyword, which is
 * written into the state and view model and recorded in the history.
 */
package com.garnozo.mobile.ui.live_events.search

import androidx.compose.runtime.MutableState
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.ui.live_events.viewmodel.EventsSearchViewModel
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.showDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Callback shared by the event search screen: [type] 0 handles a click on an event,
 * any other value applies a search keyword.
 */
class LiveEventSearchHandler(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param: Any?) {
        when (type) {
            0 -> {
                // A null param is allowed: entryAmount falls back to 0 and participated to false,
                // so a null bean always goes to the direct-join branch.
                val liveEventsBean = param as LiveEventsBean?
                val entryAmount = liveEventsBean?.entryAmount ?: 0
                // With a null bean this is Kotlin's null.toString(), the literal string "null".
                val liveActivityId = liveEventsBean?.liveActivityId.toString()
                val participated = liveEventsBean?.participated ?: false
                // The caller must pass the activity first and a CoroutineScope second, or these
                // casts throw ClassCastException.
                val eventSearchActivity = first as EventSearchActivity
                val coroutineScope = second as CoroutineScope
                // Paid events the user has not joined yet go through the payment dialog first
                if (entryAmount > 0 && !participated) {
                    eventSearchActivity.showDialogFragment(
                        LiveEventsPaymentDialog(liveEventsBean, onPositive = {
                            coroutineScope.launch {
                                eventSearchActivity.setupPaymentParticipation(liveActivityId, participated, liveEventsBean)
                            }
                        })
                    )
                } else {
                    // The join runs in the caller's scope, so it is cancelled along with that
                    // scope.
                    coroutineScope.launch {
                        eventSearchActivity.setupParticipation(liveActivityId, participated, liveEventsBean)
                    }
                }
            }
            else -> {
                // In this branch first must be a MutableState<String> and second the view model.
                val keyword = param as String
                (first as MutableState<String>).value = keyword
                val eventsSearchViewModel = second as EventsSearchViewModel
                eventsSearchViewModel.searchKey.value = keyword
                val suggestions = eventsSearchViewModel.suggestions
                // Suggestions are replaced as a whole by the list that addKeyword returns, so
                // stale entries never stay behind.
                suggestions.clear()
                suggestions.addAll(eventsSearchViewModel.searchHistory.value.addKeyword(keyword))
            }
        }
    }
}

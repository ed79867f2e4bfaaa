/*
 * Runs the callback on the UI thread only for a true result.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

internal fun AudioRoomDetailFragment.onRechargeResult(
    value: Boolean?,
    callback: () -> Unit
) {
    if (value == true) {
        requireActivity().runOnUiThread { callback() }
    }
}

/*
 * Builds the couple screen's top list adapter (CoupleTopAdapter), which CoupleActivity creates
 * lazily. Kind 21 moved unchanged out of the merged RoomDialogProvider; the constructor keeps its
 * type code. Each call builds a new adapter.
 */
package com.garnozo.mobile.ui.cp.activity

import com.garnozo.mobile.ui.cp.adapter.CoupleTopAdapter

class CoupleTopAdapterProvider(private val type: Int) : Function0<CoupleTopAdapter> {

    override fun invoke(): CoupleTopAdapter {
        return when (type) {
            else -> CoupleTopAdapter()
        }
    }
}

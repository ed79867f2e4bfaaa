/*
 * Builds a 117x26dp number bitmap from proportion, with the big-times drawable added to its image
 * list. When a bitmap results, it hands it to videoEntity under the "getmultiples" key.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.queuesvga.NumBitmapCreator
import com.opensource.svgaplayer.SVGADynamicEntity
import com.pelridor.xchat_core.ext.getDp

internal class CrazyGiftViewAddDynamicImage1(
    private val context: Context,
    private val videoEntity: SVGADynamicEntity,
    private val proportion: Int
) {

    suspend fun invokeSuspend() {
        val w = getDp(117)
        val h = getDp(26)
        // A null bitmap skips the hand-off entirely.
        NumBitmapCreator.createNumBitmap(context, proportion, w, h, listener = { list ->
            (list as MutableList<Int>).add(R.drawable.ic_crazy_num_big_times)
        })?.let { bitmap ->
            videoEntity.c(bitmap, "getmultiples")
        }
    }
}

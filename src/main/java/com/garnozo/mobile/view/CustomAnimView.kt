/*
 * The app's VAP animation view (layouts name it for the audio room's topic background and the store's
 * product preview): a VAP AnimView that plays an animation video from a file container, looping as set
 * with setLoop, scaled as set with setScaleType, and stopped with stopPlay. Callers read animPlayer
 * (its playLoop) and fileContainer to restart a looping animation after the room comes back to the
 * foreground.
 */
package com.garnozo.mobile.view

import android.content.Context
import android.util.AttributeSet
import com.tencent.qgame.animplayer.AnimView

class CustomAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AnimView(context, attrs, defStyleAttr)

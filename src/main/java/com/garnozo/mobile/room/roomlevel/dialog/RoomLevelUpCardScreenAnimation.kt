/*
 * Plays the level-up card as a timed sequence: a 500 ms fade-in, then the light dims in parallel.
 * The level text switches 350 ms later, and 250 ms after that the height expands, then a linear
 * five-second scroll runs to the end.
 */
package com.garnozo.mobile.room.roomlevel.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.playLevelUpAnimation(
    showAnim: Animatable<Float, *>,
    levelTextAnim: MutableIntState,
    heightAnim: Animatable<Float, *>,
    scrollState: ScrollState,
    lightAnim: Animatable<Float, *>,
) {
    showAnim.animateTo(1f, tween(500))
    launch { lightAnim.animateTo(0f, tween(500)) }
    delay(350L)
    levelTextAnim.intValue = 1
    delay(250L)
    heightAnim.animateTo(1f, tween(1000))
    // The height animation has already suspended for its 1000 ms, so this adds a further second of
    // pause before scrolling.
    delay(1000L)
    scrollState.animateScrollTo(scrollState.maxValue, tween(5000, easing = LinearEasing))
}

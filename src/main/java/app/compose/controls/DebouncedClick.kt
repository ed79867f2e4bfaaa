/*
 * The debounced Compose click the app's screens chain as Modifier.m { ... }: taps closer than
 * 500 ms to the last accepted one are dropped (DebouncedClickModifier). Moved unchanged out of
 * the merged helper class com.bumptech.glide.d_2.
 */
package app.compose.controls

import androidx.compose.ui.Modifier
import androidx.compose.ui.n_2

/**
 * 为 [Modifier] 添加点击回调
 *
 * @param onClick 点击回调
 */
fun Modifier.m(onClick: () -> Unit): Modifier =
    n_2.composed(this, DebouncedClickModifier(onClick))

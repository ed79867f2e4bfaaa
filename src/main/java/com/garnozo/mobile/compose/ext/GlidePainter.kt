/*
 * Keeps a frame state in step with a coroutine: onRemembered launches, in the shared scope, a
 * collector that reads frame2 through snapshotFlow and writes each emitted bitmap back to frame2.
 * Both scope and frame2 must be assigned before onRemembered, or the lateinit access throws.
 */
package com.garnozo.mobile.compose.ext

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class  GlidePainter {

    lateinit var scope: CoroutineScope

    lateinit var  frame2: MutableState<ImageBitmap?>

  fun  onRemembered() {
            scope.launch {
                snapshotFlow {
                    frame2.value
                }.catch {
                    it.printStackTrace()
                }
                    .flowOn(Dispatchers.IO)
                    .collectLatest {
                        frame2.value = it
                    }
            }
        }



}

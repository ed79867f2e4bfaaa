/*
 * Implements () -> Unit to fill a no-argument Kotlin callback slot; its constructor parameter is
 * accepted but never read.
 */
package com.lorretec.faceunity.utils.egl

/**
 * Callback created by TextureProcessHelper.process. It keeps no reference to its helper,
 * so invoking it always fails.
 */
internal class TextureProcessHelperProcess2(helper: TextureProcessHelper) : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}

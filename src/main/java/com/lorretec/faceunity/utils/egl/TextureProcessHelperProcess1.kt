/*
 * Implements () -> Unit, so it fits any no-argument Kotlin callback slot; the constructor
 * parameter is never read.
 */
package com.lorretec.faceunity.utils.egl

/**
 * Callback created by TextureProcessHelper.process. It keeps no reference to its helper,
 * so invoking it always fails.
 */
internal class TextureProcessHelperProcess1(helper: TextureProcessHelper) : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}

/*
 * Implements () -> Unit, fitting any no-argument callback slot; the constructor parameter is taken
 * but never stored or read.
 */
package com.lorretec.faceunity.utils.egl

/**
 * Callback created by TextureProcessHelper.release. It keeps no reference to its helper,
 * so invoking it always fails.
 */
internal class TextureProcessHelperRelease1(helper: TextureProcessHelper) : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}

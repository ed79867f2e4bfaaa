/*
 * Implements () -> Unit for use as a no-argument callback; the constructor parameter is accepted
 * and never read.
 */
package com.lorretec.faceunity.utils.egl

/**
 * Callback created by TextureProcessHelper.reset. It keeps no reference to its helper,
 * so invoking it always fails.
 */
internal class TextureProcessHelperReset1(helper: TextureProcessHelper) : () -> Unit {

    override fun invoke() {
        throw NullPointerException()
    }
}

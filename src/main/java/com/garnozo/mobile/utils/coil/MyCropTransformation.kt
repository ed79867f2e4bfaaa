/*
 * Where a crop keeps its region when a picture is cut to the target's aspect ratio: the top, the
 * middle or the bottom (the left, middle or right for a wide picture). app.coil.CropTransformation
 * takes one of these and places its cut by it; the mall's profile preview crops the background
 * from the top.
 */
package com.garnozo.mobile.utils.coil

object MyCropTransformation {

    enum class CropType {
        TOP,
        CENTER,
        BOTTOM
    }
}

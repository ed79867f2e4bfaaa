/*
 * What the face core calls back on the open face picker: once a downloaded face pack has been
 * unzipped, the picker reloads its faces.
 */
package com.pelridor.xchat_core.room.face

interface DynamicFaceDialogDelegate {
    fun dynamicFaceDialogDelegateOnUnzipSuccess()
}

/*
 * One face sticker the user can pick: the path of its FaceUnity bundle (empty for "none").
 */
package items

class StickerItem {
    var bundlePath: String? = null
}

/*
 * One beauty filter in the room's FaceUnity panel: its key, its icon and its name (the name is
 * what FaceBeautySource gives the renderer and keeps in the saved configure).
 */
package items

class FilterItem {
    var key: String? = null
    var iconRes: Int = 0
    var name: String = ""
}

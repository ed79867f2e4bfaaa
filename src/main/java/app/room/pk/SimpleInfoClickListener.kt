/*
 * Receives taps on a side of the PK page header: PkPageDetailView passes the room id shown on the
 * tapped side.
 */
package app.room.pk

interface SimpleInfoClickListener {
    fun onSimpleInfoClick(roomId: Long)
}

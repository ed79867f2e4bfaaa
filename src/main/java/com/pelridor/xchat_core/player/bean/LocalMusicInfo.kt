/*
 * One song known to the room music player: its ids, names, album and artist text, where it lives
 * (remote and local address), length and size, and whether it is deleted or on the play list.
 * The app database keeps one row of it per localId in local_music_info.
 */
package com.pelridor.xchat_core.player.bean

class LocalMusicInfo {
    var localId: Long = 0
    var songId: String? = null
    var songName: String? = null
    var albumId: String? = null
    var albumIndex: String? = null
    var albumName: String? = null
    var artistIdsJson: String? = null
    var artistIndex: String? = null
    var artistNamesJson: String? = null
    var remoteUri: String? = null
    var localUri: String? = null
    var quality: String? = null
    var year: String? = null
    var duration: Long = 0
    var isDeleted: Boolean = false
    var isInPlayerList: Boolean = false
    var fileSize: Long = 0
    var lyricUrl: String? = null
    var songAlbumCover: String? = null
}

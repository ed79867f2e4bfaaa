/*
 * Context shortcuts the chat cards call: jumpRoom enters the live room of a uid with the given room
 * type, jumpWebView opens a web page in the app's web screen. Both go through RoomNavigator.
 */
package navigation

import android.content.Context
import app.model.domain.RoomNavigator

fun Context.jumpRoom(roomUid: Long, roomType: Int) = RoomNavigator.enterRoom(this, roomUid, roomType)

fun Context.jumpWebView(url: String?) = RoomNavigator.openWebPage(this, url)

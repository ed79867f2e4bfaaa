/*
 * The gift panel's shared selection: the gift tab (type) now chosen, the index of the selected
 * gift on it, and the room level that unlocks room gifts. GiftPagerSelector writes it as tabs,
 * gifts and the room change, and resets it to the Normal tab when the panel is closed.
 */
package giftstate

import com.garnozo.mobile.room.gift.constants.GiftType

object GiftSelectState {
    var giftType: GiftType = GiftType.Normal
    var selectedIndex: Int = 0
    var roomLevel: Int = 0
}

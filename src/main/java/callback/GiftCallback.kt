/*
 * The click target of a tab strip (PagerIndicatorAdapter's callback): selectTab gets the tapped
 * tab's index, and the screen moves its pager there (the medal list, the profile's privilege tabs).
 */
package callback

fun interface GiftCallback {
    fun selectTab(index: Int)
}

/*
 * The choices of a couple row's two selectors (CoupleListSelectView). Each has the status number
 * sent to the server and the string shown for it. The link selector offers call types 1-5, named
 * as CoupleTopAdapter shows a callStr (1 cp, 2 friend, 3 family, 4 mate, 5 not shown); the other
 * selector offers display statuses 1-3 (default 1, as CoupleListAdapter seeds it), named with the
 * tree's couple show strings.
 */
package coupleselect

import com.garnozo.mobile.R

sealed class CoupleSelectItem(val type: Int, val nameRes: Int)

object TypeAll : CoupleSelectItem(1, R.string.cp)
object TypeFriend : CoupleSelectItem(2, R.string.cp_item_friend)
object TypeDinner : CoupleSelectItem(3, R.string.cp_item_family)
object TypeLover : CoupleSelectItem(4, R.string.cp_item_mate)
object TypeCouple : CoupleSelectItem(5, R.string.cp_item_no_show)

object UnlinkedFirstType : CoupleSelectItem(1, R.string.cp_item_show)
object UnlinkedSecondType : CoupleSelectItem(2, R.string.cp_item_hint)
object UnlinkedThirdType : CoupleSelectItem(3, R.string.cp_item_no_show)

/* Picks one element out of a list by its position counted from 1 (1 = the first element);
   NimMiddleProcessActivity uses it to take the IM message out of a tapped notification's list. */
package lists

object ListItems {

    @JvmStatic
    fun pick(position: Int, list: List<*>): Any? = list[position - 1]
}

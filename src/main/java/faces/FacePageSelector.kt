/*
 * Turns the face picker's outer pager to a tab: DynamicFaceDialog implements it by setting its
 * ViewPager2's current item to the page, which its tab strip reaches through TabSelectionListener.
 */
package faces

interface FacePageSelector {
    fun selectPage(page: Int)
}

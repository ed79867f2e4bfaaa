/*
 * What the face picker's page grid calls to turn the outer pager: DynamicFaceDialog implements it by
 * setting its ViewPager2's current item to the page.
 */
package faces

interface FacePageSelector {
    fun selectPage(page: Int)
}

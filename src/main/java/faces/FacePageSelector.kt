/*
 * What the face picker's pages call when the grid scrolls to another page: the face dialog moves
 * its outer pager to that page (DynamicFaceDialog.selectPage).
 */
package faces

interface FacePageSelector {
    fun selectPage(page: Int)
}

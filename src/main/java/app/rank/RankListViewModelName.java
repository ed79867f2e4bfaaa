/*
 * Supplies a fixed, fully qualified class name through a static accessor.
 */
package app.rank;

public abstract class RankListViewModelName {
    public static String getClassName() {
        return "com.garnozo.mobile.ui.home.model.RankListViewModel";
    }
}

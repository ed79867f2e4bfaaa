/*
 * A home page fragment with tabs that the home tab strip can move: select(position) reaches the
 * fragment's selectTab, or onTabSelected for fragments that use that name.
 */
package app.home;

public interface FragmentCallback {
    default void select(int position) {
        selectTab(position);
    }

    default void selectTab(int position) {
        onTabSelected(position);
    }

    default void onTabSelected(int position) {
    }
}

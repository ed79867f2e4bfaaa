/*
 * What a tab strip calls when the user taps tab position: select. Screens written against other
 * names for the same step (selectTab, selectPage, onTabSelected, onPageSelected, onTabClick,
 * setCurrentTab) are
 * reached through that chain, so each screen overrides only the one it uses.
 */
package app.home;

public interface TabSelectionListener {
    default void select(int position) {
        selectTab(position);
    }

    default void selectTab(int position) {
        selectPage(position);
    }

    default void selectPage(int position) {
        onTabSelected(position);
    }

    default void onTabSelected(int position) {
        onPageSelected(position);
    }

    default void onPageSelected(int position) {
        onTabClick(position);
    }

    default void onTabClick(int position) {
        setCurrentTab(position);
    }

    default void setCurrentTab(int position) {
    }
}

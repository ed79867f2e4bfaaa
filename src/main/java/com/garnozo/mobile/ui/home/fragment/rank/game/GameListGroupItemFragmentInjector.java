/*
 * Entry the generated component is cast to when injecting GameListGroupItemFragment.
 */
package com.garnozo.mobile.ui.home.fragment.rank.game;

public interface GameListGroupItemFragmentInjector {
    void inject(GameListGroupItemFragment fragment);
}

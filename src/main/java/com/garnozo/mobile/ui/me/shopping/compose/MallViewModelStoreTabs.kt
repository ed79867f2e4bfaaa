/*
 * Replaces the tab list shared through MallViewModel.backpackTabs with the given list.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import app.mall.backpack.BackpackTabBean

internal suspend fun MallViewModel.storeTabs(list: List<BackpackTabBean>) {
    MallViewModel.backpackTabs = list
}

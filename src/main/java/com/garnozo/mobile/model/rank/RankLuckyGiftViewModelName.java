/*
 * Returns the rank lucky gift view model's fully qualified class name as a constant.
 */
package com.garnozo.mobile.model.rank;

public abstract class RankLuckyGiftViewModelName {
    public static String viewModelName() {
        return "com.garnozo.mobile.model.rank.RankLuckyGiftViewModel";
    }
}

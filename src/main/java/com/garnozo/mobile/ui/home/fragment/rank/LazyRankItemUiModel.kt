/*
 * Holds a rank type and a day type with value equality, so two models with the same numbers are
 * equal and hash alike. For example, rankType 1 with rankDayType 2 hashes to 31 * 1 + 2 = 33.
 */
package com.garnozo.mobile.ui.home.fragment.rank

class LazyRankItemUiModel(
    val rankType: Int,
    val rankDayType: Int
) {

    companion object {
        fun create(rankType: Int, rankDayType: Int) = LazyRankItemUiModel(
            rankType = rankType,
            rankDayType = rankDayType
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyRankItemUiModel) return false
        if (rankType != other.rankType) return false
        if (rankDayType != other.rankDayType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = rankType
        result = 31 * result + rankDayType
        return result
    }

    override fun toString(): String {
        return "LazyRankItemFragmentUIModel(rankType=$rankType, rankDayType=$rankDayType)"
    }

}

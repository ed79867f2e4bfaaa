/*
 * Value object pairing rankType and rankDayType. Equality, hashing and text are all built from
 * these two ints only.
 */
package com.garnozo.mobile.ui.home.fragment.rank;

public final class LazyRankItemUiModel {

    public final int rankDayType;
    public final int rankType;

    public LazyRankItemUiModel(
            int rankType,
            int rankDayType
    ) {
        this.rankType = rankType;
        this.rankDayType = rankDayType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text uses the name LazyRankItemFragmentUIModel, for example
        // "LazyRankItemFragmentUIModel(rankType=2, rankDayType=1)".
        sb.append("LazyRankItemFragmentUIModel(rankType=");
        sb.append(rankType);
        sb.append(", rankDayType=");
        sb.append(rankDayType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean sameRankType;
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof LazyRankItemUiModel)) {
            return false;
        }
        LazyRankItemUiModel other = (LazyRankItemUiModel) obj;
        if (this.rankType == other.rankType) {
            sameRankType = true;
        } else {
            sameRankType = false;
        }
        if (!sameRankType) {
            return false;
        }
        if (this.rankDayType == other.rankDayType) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * rankType + rankDayType;
        // rankType 2 and rankDayType 1 give 63. Equal models always share a hash, because equals
        // compares the same two fields.
        int hashCode = Integer.hashCode(this.rankType) * 31;
        return Integer.hashCode(this.rankDayType) + hashCode;
    }

}

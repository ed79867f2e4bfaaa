package com.garnozo.mobile.ui.rank.activity;

/**
 * Interface with no members; implementing it adds only the type, no methods.
 */
public interface RankLuckyGiftMarker {
}

package com.garnozo.mobile.ui.me.shopping.compose;

/**
 * Empty class with no members, created once as MallFilterEnum's static Companion.
 */
public final class MallFilterEnumCompanion {
}

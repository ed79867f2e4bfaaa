package com.garnozo.mobile.ui.me.shopping.compose;

/**
 * Empty interface; it declares no members of its own.
 */
public interface MallContract {
}

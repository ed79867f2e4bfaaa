package com.garnozo.mobile.ui.me.shopping.compose;

/**
 * Empty marker interface with no methods; implementing it adds no behaviour.
 */
public interface MallBackpackListener {
}

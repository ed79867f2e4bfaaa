/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.garnozo.mobile.ui.me.user.medals;

public interface MedalListCallback {
}

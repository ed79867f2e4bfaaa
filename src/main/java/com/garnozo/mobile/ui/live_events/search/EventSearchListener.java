/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.garnozo.mobile.ui.live_events.search;

public interface EventSearchListener {
}

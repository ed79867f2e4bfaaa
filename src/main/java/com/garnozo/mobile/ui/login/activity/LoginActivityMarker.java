/*
 * Declares no members, so implementing it adds no methods or state.
 */
package com.garnozo.mobile.ui.login.activity;

public interface LoginActivityMarker {
}

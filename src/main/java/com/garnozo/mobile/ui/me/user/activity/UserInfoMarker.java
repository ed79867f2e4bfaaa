/*
 * Empty marker interface with no methods or constants, so implementing it adds no obligations.
 */
package com.garnozo.mobile.ui.me.user.activity;

public interface UserInfoMarker {}

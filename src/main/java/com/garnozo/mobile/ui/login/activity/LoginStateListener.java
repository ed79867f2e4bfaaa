/*
 * Empty interface with no methods, so implementing it adds no behavior.
 */
package com.garnozo.mobile.ui.login.activity;

public interface LoginStateListener{}

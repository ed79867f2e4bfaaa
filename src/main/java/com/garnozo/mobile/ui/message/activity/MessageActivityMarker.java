/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.garnozo.mobile.ui.message.activity;

public interface MessageActivityMarker {}

/*
 * Declares no members, so it carries only a type, with no behavior.
 */
package com.garnozo.mobile.ui.message.activity;

public interface ActivityTag {}

/*
 * Empty abstract class; it delegates nothing and declares no members.
 */
package com.garnozo.mobile;

public abstract class MicroViewDelegate {
}

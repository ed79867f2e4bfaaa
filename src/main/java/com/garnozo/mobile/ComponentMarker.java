/*
 * Empty abstract class; it carries no state and no methods.
 */
package com.garnozo.mobile;

public abstract class ComponentMarker {
}

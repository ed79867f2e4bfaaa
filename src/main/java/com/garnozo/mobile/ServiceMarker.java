/*
 * Empty abstract class; nothing is declared inside its body.
 */
package com.garnozo.mobile;

public abstract class ServiceMarker {
}

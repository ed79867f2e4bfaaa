/*
 * Abstract class with no members; it declares no accept method.
 */
package com.garnozo.mobile;

public abstract class Consumer {
}

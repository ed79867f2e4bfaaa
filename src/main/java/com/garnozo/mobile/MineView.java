/*
 * Abstract class declaring no fields, methods or constructors of its own.
 */
package com.garnozo.mobile;

public abstract class MineView {
}

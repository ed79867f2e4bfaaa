/*
 * Abstract class with an empty body; it defines no callback methods.
 */
package com.garnozo.mobile;

public abstract class MicroDialogCallbacks {
}

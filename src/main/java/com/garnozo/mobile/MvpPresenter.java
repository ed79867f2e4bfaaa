/*
 * Abstract class with no members; it defines no state or behavior.
 */
package com.garnozo.mobile;

public abstract class MvpPresenter {
}

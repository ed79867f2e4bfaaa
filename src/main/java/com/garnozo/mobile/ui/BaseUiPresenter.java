/*
 * Abstract supertype with no fields or methods, so subclasses inherit nothing from it.
 */
package com.garnozo.mobile.ui;

public abstract class BaseUiPresenter {
}

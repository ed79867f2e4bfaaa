/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

public final class DialogHolder {

}

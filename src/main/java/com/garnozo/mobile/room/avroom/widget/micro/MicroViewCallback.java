/*
 * Interface with no methods; implementing it adds no behavior.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

public interface MicroViewCallback {
}

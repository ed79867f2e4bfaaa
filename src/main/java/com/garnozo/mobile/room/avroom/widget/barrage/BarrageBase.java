/*
 * Empty abstract class with no members or behaviour of its own.
 */
package com.garnozo.mobile.room.avroom.widget.barrage;

public abstract class BarrageBase {
}

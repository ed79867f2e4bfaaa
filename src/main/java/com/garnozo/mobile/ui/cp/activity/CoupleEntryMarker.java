/*
 * Empty interface without members; implementing it adds no methods or behavior.
 */
package com.garnozo.mobile.ui.cp.activity;

public abstract interface CoupleEntryMarker
{
}

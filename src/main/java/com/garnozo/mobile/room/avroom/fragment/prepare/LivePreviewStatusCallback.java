/*
 * Single-method listener that receives two strings, two ints and a boolean when the preview status
 * changes.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

public interface LivePreviewStatusCallback {
    void onPreviewStatusChanged(String firstText, String secondText, int firstValue, boolean flag, int secondValue);
}

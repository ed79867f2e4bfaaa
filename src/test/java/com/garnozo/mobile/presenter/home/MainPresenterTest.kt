/* The home presenter's room check: a positive uid with a room type of 3, 6 or 7 is valid, and a
 * non-positive uid is not. */
package com.garnozo.mobile.presenter.home

import org.junit.Assert.assertEquals
import org.junit.Test

class MainPresenterTest {
    @Test
    fun roomParamsValidity() {
        val presenter = MainPresenter()
        assertEquals(listOf(true, false), listOf(presenter.checkRoomParamsValid(5, 3), presenter.checkRoomParamsValid(0, 3)))
    }
}

/*
 * The gift hall the room user card opens from its gift-hall header: a host screen that shows the
 * current room's GiftHallHomeDialog (no room id given: the dialog takes the current room) and
 * closes when that dialog goes away.
 */
package com.garnozo.mobile.room.dialog

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garnozo.mobile.room.gift_hall.GiftHallHomeDialog

class GiftHallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f is GiftHallHomeDialog && !isChangingConfigurations) finish()
            }
        }, false)
        if (savedInstanceState == null) {
            GiftHallHomeDialog().show(supportFragmentManager, "GiftHallHomeDialog")
        }
    }
}

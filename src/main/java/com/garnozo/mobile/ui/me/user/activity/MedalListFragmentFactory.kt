/*
 * Builds callbacks for the medal list screen, with behaviour chosen by the constructor's type.
 * Type 0 turns a page position into a new MedalListFragment. Any other type sets the activity
 * result to OK when handed true. Fragments read the user id from the activity when they are
 * created, so that value must be ready first.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.app.Activity
import android.os.Bundle
import com.garnozo.mobile.ui.me.user.fragment.MedalListFragment

class MedalListFragmentFactory(private val activity: MedalListActivity, private val type: Int) :
    Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // Position 0 gives TYPE 1 and every other position gives TYPE 2. A null or non-Int
                // value throws at this cast.
                return when (value as Int) {
                    0 -> {
                        val userId = activity.userIdArg.value
                        MedalListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("TYPE", 1)
                                putLong("UID", userId)
                            }
                        }
                    }

                    else -> {
                        val userId = activity.userIdArg.value
                        MedalListFragment().apply {
                            arguments = Bundle().apply {
                                putInt("TYPE", 2)
                                putLong("UID", userId)
                            }
                        }
                    }
                }
            }

            else -> {
                if (value == true) activity.setResult(Activity.RESULT_OK)
                return Unit
            }
        }
    }
}

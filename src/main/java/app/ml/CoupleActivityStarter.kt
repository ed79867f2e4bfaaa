/*
 * The couple page starter, split unchanged out of the merged AppUtils (whose other helpers do not
 * compile yet) so the profile's couple card and the page jumper can reach it: starts CoupleActivity
 * for the given user ("targetUid").
 */
package app.ml

import android.content.Context
import android.content.Intent
import com.garnozo.mobile.ui.cp.activity.CoupleActivity

object CoupleActivityStarter {
        /**
         * uid is nullable, so it goes in boxed rather than as a primitive long, and a null uid
         * stores a null value under "targetUid".
         */
        @JvmStatic
        fun openCoupleActivity(context: Context, uid: Long?) {
            val intent = Intent(context, CoupleActivity::class.java)
            intent.putExtra("targetUid", uid)
            context.startActivity(intent)
        }
}

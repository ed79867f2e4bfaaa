/*
 * Builds or refreshes a UserHeadWearView for one head-wear model. Arities 0 and 2 create a view
 * from a Context and return it. Arity 1 and any other value reapply the model to an existing view
 * and return Unit.
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView
import com.pelridor.xchat_core.user.bean.HeadWearUIModel

class HeadWearViewBinder(val owner: HeadWearUIModel, val arity: Int) :
    (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = when (arity) {
        0 -> {
            val headWearView = UserHeadWearView(view as Context)
            headWearView.setHeadWear(owner, null)
            headWearView
        }
        1 -> {
            (view as UserHeadWearView).setHeadWear(owner, null)
            Unit
        }
        2 -> {
            val headWearView = UserHeadWearView(view as Context)
            headWearView.setHeadWear(owner, null)
            headWearView
        }
        else -> {
            (view as UserHeadWearView).setHeadWear(owner, null)
            Unit
        }
    }
}

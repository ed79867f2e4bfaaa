/*
 * Frame that holds a screen's content and, under its own id, the status fragment (loading, empty,
 * network error) that the state wrappers and status dialogs put in place of that content with
 * FragmentTransaction.replace.
 */
package com.pelridor.erban.libcommon.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StatusLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)

/*
 * A navigator tab title built from a layout of the caller's own (setContentView); the strip's
 * selection and swipe events go to the listener set with setOnPagerTitleChangeListener, which
 * restyles that content. Home tab strips (HomeTabAdapter) build their titles with it.
 */
package pagertitle

import android.content.Context
import app.navigator.PagerTitleView
import titleview.SimplePagerTitleView

class PagerTitleLayout(context: Context) : SimplePagerTitleView(context), PagerTitleView

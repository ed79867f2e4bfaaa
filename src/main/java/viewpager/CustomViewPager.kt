/*
 * The swipeable page container the room's tabbed dialogs (the multi-guest mic dialog, the PK
 * friend picker, the country list) declare in their layouts: a plain ViewPager that layouts can
 * inflate, paged by the dialogs through setAdapter/setCurrentItem/setOffscreenPageLimit.
 */
package viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs)

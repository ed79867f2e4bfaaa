/*
 * One tab of the ranking chat list (week, month, last month): a TabInfo whose name is the tab's
 * description, so the text tab strip shows it, carrying the arguments of that tab's ranking list.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import com.pelridor.xchat_core.home.TabInfo

class RankTabItem(description: String, val arguments: Bundle) : TabInfo(0, description)

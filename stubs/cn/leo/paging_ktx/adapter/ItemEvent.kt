/*
 * Stands in for the click event of the paging_ktx library (JitPack only, no registry here serves
 * it): the tapped row's item, its position and view.
 */
package cn.leo.paging_ktx.adapter

import android.view.View

class ItemEvent(val data: Any?, val position: Int, val view: View)

/*
 * Supplies one page per face tab to the dialog's ViewPager2. Each page is a RecyclerView made in
 * code, and binding it attaches a new PagerGridLayoutManager and a FaceListAdapter over that tab's
 * faces from DynamicFaceDialog.faceList.
 */
package com.garnozo.mobile.room.face

import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import room.face.adapter.FaceListAdapter

internal class FacePagerAdapter(private val dialog: DynamicFaceDialog) : RecyclerView.Adapter<RecyclerViewHolder2>() {

    /**
     * The count follows faceList, so the dialog must call notifyDataSetChanged after replacing
     * that list.
     */
    override fun getItemCount(): Int = dialog.faceList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder2 {
        val view = RecyclerView(dialog.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return RecyclerViewHolder2(view)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder2, position: Int) {
        val p = PagerGridLayoutManager().apply {
            v = true
            // Marks the grid's page index in the dialog's page indicator; the outer ViewPager2
            // keeps its tab.
            s = FacePageSelector@ { page ->
                dialog._binding.pageIndicator.setSelectedPage(page)
            }
        }

        val rv = holder.recyclerView
        rv.layoutManager = p
        (rv.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
        val faceAdapter = FaceListAdapter(dialog.faceList[position], dialog.roomLevel).apply {
            _delegate = dialog
        }
        rv.adapter = faceAdapter
        rv.setHasFixedSize(true)
    }
}

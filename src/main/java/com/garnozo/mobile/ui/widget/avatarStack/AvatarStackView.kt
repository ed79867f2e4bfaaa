/*
 * Shows a horizontal row of avatar images for a ranking list. setupAvatarStackView turns the rank
 * entries into avatar strings off the main thread and hands the resulting list to the adapter on
 * the main thread. A null or empty list clears the adapter and hides the view instead. Touches are
 * passed to the parent, so the row does not consume taps or scrolls itself.
 */
package com.garnozo.mobile.ui.widget.avatarStack

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelridor.xchat_core.bean.RankingItemInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class AvatarStackView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs, 0) {

    private val adapter: AvatarStackAdapter
    private var avatarDisposable: Disposable? = null


    init {

        // Touches are handed on to the parent view
        setOnTouchListener { _, event -> (parent as? View)?.onTouchEvent(event) ?: false }
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val itemAnimator = getItemAnimator()
        (itemAnimator as? DefaultItemAnimator)?.setSupportsChangeAnimations(false)

        adapter = AvatarStackAdapter()
        setAdapter(adapter)
        setHasFixedSize(true)
    }

    fun setupAvatarStackView(rank: List<RankingItemInfo>?) {
        avatarDisposable?.dispose()
        avatarDisposable = null
        if (rank.isNullOrEmpty()) {
            adapter?.setNewData(null)
            visibility = View.GONE
            return
        }
        // Entries without an avatar become empty strings, so the list keeps one element per rank
        // entry, in order. Visibility is set to VISIBLE straight away, before the list arrives.
        avatarDisposable = Observable.defer { Observable.fromIterable(rank) }
            .subscribeOn(Schedulers.io())
            .map { it.avatar ?: "" }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { avatars -> adapter.setNewData(avatars) })
        visibility = View.VISIBLE
    }

    companion object {
        private const val defaultValue = 0
    }
}

/*
 * Adapts one object to many listener and callback interfaces so that a single class can forward
 * each event to whatever target holds. Every override casts target to the type it expects, so the
 * target passed in must match the interface that will be called, and for accept and c it must also
 * match kind. A wrong pairing throws ClassCastException. Instances keep no state beyond the two
 * constructor values. Most branches only forward the value to a handler, while the music-list
 * and avatar branches update adapters and views directly.
 * (accept kind 12, the room invite list's chat-room events, moved to
 * room/avroom/adapter/RoomInviteEventConsumer; kind 22's showGiveAwayConfirm to
 * ui/me/shopping/activity/GiveAwayConfirmCallback.)
 */
package app.profile

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.g1_2
import androidx.media3.common.t
import androidx.media3.common.u0_2
import app.privilege.UserPrivilegeListener
import app.room.event.RoomEventHandler
import app.room.events.MessageViewDispatcher
import app.room.pk.PkPageEventHandler
import com.google.common.collect.ImmutableList
import com.garnozo.mobile.compose.list.ListActionLambda
import com.garnozo.mobile.room.audio.activity.AddMusicListActivity
import com.garnozo.mobile.room.audio.activity.LocalMusicListActivity
import com.garnozo.mobile.ui.me.shopping.compose.ComposeActionHandler
import com.garnozo.mobile.ui.me.user.widget.UserInfoPrivilegeView
import com.garnozo.mobile.ui.widget.avatarStack.AvatarStackView
import com.netease.nimlib.sdk.msg.model.SessionAckInfo
import com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher
import q3.g0_2
import q3.s_2
import w4.c0_2

/**
 * Callback shared by several screens and media components; [kind] selects what
 * [accept] and [c] do with the wrapped [target].
 */
public class DispatchingCallback(val target: Any?, val kind: Int) : UserPrivilegeListener, f3.u<Any?>,
  gl.g_2<Any?>, com.netease.nimlib.n.f_2.b_2<Any?, Any?>, l3.o_2<l3.i_2>, x2.d_2, q3.g_2, gl.h_2<Any, Any>,
  w1.d_2 {

  /**
   * The selected index goes straight to the pager as its current page.
   */
  override fun onItemSelected(position: Int) {
    (target as UserInfoPrivilegeView).binding.viewPager.currentItem = position
  }

  public override fun accept(value: Any?) {
    // Any kind not listed here falls through to the avatar-stack branch at the end.
    when(kind){
      2 -> {
        (target as ComposeActionHandler).invoke(value)
      }
      3 ->{
        val listForItemType = value as List<Nothing>?
        val activity = target as AddMusicListActivity
        val musicAdapter = activity.adapter
        musicAdapter.musicList = listForItemType
        musicAdapter.notifyDataSetChanged()
        // A null or empty list hides the list and shows the empty view. The adapter has already
        // been given the list, null included, and refreshed before this check.
        if (listForItemType != null && listForItemType.size != 0){
          activity.binding.recyclerView.visibility = View.VISIBLE
          activity.binding.emptyView.visibility = View.GONE
        }else{
          activity.binding.recyclerView.visibility = View.GONE
          activity.binding.emptyView.visibility = View.VISIBLE
        }
      }
      4 ->{
        // Works the same as kind 3, but for the local music screen.
        val listForItemType = value as List<Nothing>?
        val activity = target as LocalMusicListActivity
        val musicAdapter = activity.adapter
        musicAdapter.musicList = listForItemType
        musicAdapter.notifyDataSetChanged()
        if (listForItemType != null && listForItemType.size != 0){
          activity.binding.recyclerView.visibility = View.VISIBLE
          activity.binding.emptyView.visibility = View.GONE
        }else{
          activity.binding.recyclerView.visibility = View.GONE
          activity.binding.emptyView.visibility = View.VISIBLE
        }
      }
      5->{
        (target as ListActionLambda).invoke(value)
      }
      6 ->{
        (target as ActionDispatcher).invoke(value)
      }
      7 ->{
        (target as ComposeActionHandler).invoke(value)
      }
      // Adds each value to the builder held as target, and the cast throws if the value is of
      // another type.
      13 ->{
        (target as ImmutableList.Builder<n4.a_2>).add(value as n4.a_2)
      }
      16->{
        (target as MessageViewDispatcher).invoke(value)
      }
      17->{
        (target as MessageViewDispatcher).invoke(value)
      }
      20->{
        (target as PkPageEventHandler).invoke(value)
      }
      21->{
        (target as ComposeActionHandler).invoke(value)
      }
      24->{
        (target as ComposeActionHandler).invoke(value)
      }
      25->{
        (target as RoomEventHandler).invoke(value)
      }
      else->{
        val list = value as List<Nothing>?
        val adapter = (target as AvatarStackView).adapter
        // When the avatar stack has no adapter, the list is dropped.
        adapter?.setNewData(list)
      }
    }
  }

  public override fun apply(value: Any): Any {
    // A result from the dispatcher that is not a String throws.
    return (target as ActionDispatcher).invoke(value) as String
  }

  // Hands content committed by the IME to the edit text as a receive-content payload
  override fun b(contentInfo: w1.g_2, flags: Int, opts: Bundle?): kotlin.Boolean {
    val sdkInt = Build.VERSION.SDK_INT
    var createExtras = opts
    // From API 25, when bit 1 of flags is set, a failure in the call before the extras are built
    // is logged as a failed permission request and rejects the content by returning false.
    if (sdkInt >= 25 && (flags and 1) != 0) {
      try{
        contentInfo.k()
      }catch(e: kotlin.Exception){
        Log.w("InputConnectionCompat", "Can\'t insert content from IME; requestPermission() failed", e);
        return false
      }
      val parcelable = (contentInfo.a as w1.f_2).c() as Parcelable?
      if (createExtras == null) {
        createExtras = Bundle()
      } else {
        // The caller's bundle is copied rather than written to, so the added extra does not show
        // up in opts.
        createExtras = Bundle(createExtras);
      }
      createExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
    }

    val src = contentInfo.a as w1.f_2
    // The clip carries the content's description and a single item.
    val clip = ClipData(src.description, ClipData.Item(src.e()))
    val contentBuilder: androidx.core.view.c_2
    // API 31 and later use one builder type. Older levels set the compat builder's fields
    // directly, and both paths pass source 2.
    if (sdkInt >= 31) {
      contentBuilder = a9.l_2(clip, 2);
    } else {
      val compatBuilder = androidx.core.view.d_2(0);
      contentBuilder = compatBuilder
      compatBuilder.b = clip;
      compatBuilder.c = 2;
    }
    contentBuilder.b(src.i());
    contentBuilder.setExtras(createExtras);
    // Returns true only when the call on the edit text returns null.
    return g1_2.j(target as AppCompatEditText, contentBuilder.build()) == null
  }

  override fun c(buffer: x2.o_2?, timeUs: Long) {
    when(kind){
      // Kind 10 takes the array from a k4.j_2 target, and every other kind takes it from the c
      // field of a c0_2 target.
      10->{
        q3.b_2.d(timeUs, buffer, (target as k4.j_2).H)
      }
      else-> {
        q3.b_2.d(timeUs, buffer, (target as c0_2).c as Array<g0_2>)
      }
    }
  }

  override   fun getScore(subformatScore: Any?): Int {
    subformatScore as f3.o_2
    val format = target as t
    // Returns 1 only when the candidate's b equals the format's n or the value derived from the
    // format, and its c check with false also passes. Otherwise it returns 0.
    return if (
      (subformatScore.b == format.n || subformatScore.b == f3.v.b(format))
      && subformatScore.c(format, false)
    ) 1 else 0
  }

  override fun timeUsToTargetTime(nowInUs: Long): Long {
    target as s_2
    // Scales microseconds by target.e per second, then clamps the result to 0 through j minus 1.
    // For example, with e = 44100, an input of 500000 µs gives 22050 before the clamp.
    return x2.u.h(nowInUs * target.e / 1000000L, 0L, target.j - 1L)
  }

  override   fun d(trackGroupIndex: Int, trackGroup: u0_2, formatSupport: IntArray): ImmutableList<l3.i_2> {
    val listBuilder = ImmutableList.builder <l3.i_2>()
    // Builds one entry per format in the group, in order, each paired with the support value at
    // the same index, so formatSupport needs at least trackGroup.a entries.
    for (i in 0 until trackGroup.a) {
      val support = formatSupport[i]
      val parameters = target as l3.l_2
      listBuilder.add(l3.i_2(trackGroupIndex, trackGroup, i, parameters, support))
    }
    return listBuilder.build()
  }

  public override fun transform(value: Any?): Any? {
    // Passes target as the helper's first argument along with the ack info.
    return com.netease.nimlib.biz.d.i.a_2.d(target as com.netease.nimlib.biz.d.i.a_2, value as SessionAckInfo?)
  }

}

/*
 * Chat-room event subscriber of the room invite list: a member joining (event 34) shows the
 * empty state when the list is still empty; a member leaving (8, 6, 35, 2) is removed from the
 * adapter's data and the list refreshed. Kind 12 of accept moved unchanged out of the merged
 * app.profile.DispatchingCallback, same constructor and the same consumer interface.
 */
package com.garnozo.mobile.room.avroom.adapter

import android.util.Log
import app.util.ListUtils
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import java.util.ArrayList
import java.util.Objects

// [kind] selects what [accept] does with the wrapped [target].
public class RoomInviteEventConsumer(val target: Any?, val kind: Int) : gl.g_2<Any?> {

  public override fun accept(value: Any?) {
    when(kind){
      12 ->{
        val event = value as RoomEvent?
        val adapter = target as RoomInviteAdapter
        // A null event is ignored.
        if (event != null) {
          val eventType = event.event
          // Codes 8, 6, 35 and 2 take the removal branch below. Of the other codes only 34 is
          // acted on, and the rest are ignored.
          if (event.event != 8 && event.event != 6 && eventType != 35 && event.event != 2) {
            if (eventType == 34) {
              val queueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(event.account)
              if (queueInfo == null) {
                Log.e("RoomInviteAdapter", "updateMemberIn: has null")
              } else {
                val chatRoomMember = queueInfo.chatRoomMember
                if (chatRoomMember == null) {
                  Log.e("RoomInviteAdapter", "updateMemberIn: has null")
                } else {
                  // Members already in the list are left alone
                  if (ListUtils.isNotEmpty(adapter.data)) {
                    for (member in adapter.data) {
                      // Objects.equals treats two null accounts as equal, so a member with a null
                      // account also counts as already present.
                      if (Objects.equals(member.account, chatRoomMember.account)) {
                        // This return leaves accept entirely, not just the loop.
                        return
                      }
                    }
                  }
                  ArrayList<IMChatRoomMember>(1).add(chatRoomMember)
                  val activity = adapter.activity
                  if (activity != null && adapter.itemCount == 0) {
                    activity.showNoData()
                  }
                }
              }
            }
          } else if (!ListUtils.isEmpty(adapter.data)) {
            // Removing through the iterator drops every entry with the matching account in one
            // pass without a concurrent modification error. Null entries are skipped.
            val iterator = adapter.data.listIterator()
            while (iterator.hasNext()) {
              val member = iterator.next()
              if (member != null && Objects.equals(member.account, event.account)) {
                iterator.remove()
              }
            }
            // The adapter is refreshed even when nothing matched.
            adapter.notifyDataSetChanged()
            val activity = adapter.activity
            if (activity != null && adapter.itemCount == 0) {
              activity.showNoData()
            }
          }
        }
      }
    }
  }
}

/*
 * Routes one function-typed callback object to one of many unrelated actions, chosen by the
 * integer arity fixed at construction. The actions span activities, dialogs, view models, views
 * and collections. Each branch casts owner and arg to the types it expects, so a wrong owner or
 * argument fails with a ClassCastException rather than being skipped. Most branches return Unit,
 * but some return a value: a fragment, a view model, a string, a Boolean, the input view, or
 * whatever addDisposable yields. The handler keeps no state of its own, and everything read or
 * changed lives on the owner.
 * (Arities moved to their callers or siblings beside them: 1 the mall's DressBuyDialog gift button,
 * 6 ui/message/activity/ChatUserInfoAction,
 * 8 ui/rank/fragment/RankingChatPageFactory, 10 home/item/HomeBannerSetupAction, 13
 * room/combo/ComboHeadwearFallback, 24 room/avroom/widget/msg/InputMsgViewFactory.)
 */
package com.garnozo.mobile.ui.me.shopping.compose

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.garnozo.mobile.R
import com.garnozo.mobile.manager.ManagerActionLambda
import com.garnozo.mobile.room.avroom.activity.RoomCustomBgType
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel
import com.garnozo.mobile.room.avroom.widget.gift.combo.ComboGiftView
import com.garnozo.mobile.room.avroom.widget.gift.threshold.GiftThresholdView
import com.garnozo.mobile.room.avroom.widget.pk.PkResultView
import com.garnozo.mobile.room.avroom.widget.redpackage.ValnoToBannerView
import com.garnozo.mobile.room.roomlevel.fragment.BelleRioFragment
import com.garnozo.mobile.room.roomlevel.viewmodel.BelleRioViewModel
import com.garnozo.mobile.ui.full_notice.live_events.FullNoticeLiveEventPanel
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog
import com.garnozo.mobile.ui.me.shopping.activity.GiveAwayGoodsActivity
import com.garnozo.mobile.ui.me.user.activity.BaseUserShareActivity
import com.garnozo.mobile.ui.me.user.activity.UserInfoModifyKtActivity
import com.garnozo.mobile.ui.me.user.dialog.OuterTubeBanUserSelectBottomDialog
import com.garnozo.mobile.ui.me.wallet.model.MineListViewModel
import com.garnozo.mobile.ui.message.activity.MessageSettingActivity
import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.garnozo.mobile.ui.widget.minimize.MinimizeView
import com.qualerix.library_utils.log.LogUtil
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.live_events.LiveEventsBean
import com.pelridor.xchat_core.ext.addDisposable
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.home.BannerSvgaBean
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.pay.IPayCore
import com.pelridor.xchat_core.share.LocalShareBean
import com.pelridor.xchat_core.user.bean.DressItemBean
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import store.syvinex.StoreItemData
import giftcombo.ComboGiftItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import logging.DebugLogger
import app.room.pk.PkResultAnimationListener
import app.svga.SvgaTextEntity

/**
 * Shared callback object; [arity] selects which callback runs for [owner].
 */
class ComposeActionHandler(val owner: Any?, val arity: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (arity) {
            // Finishes only when arg is true and a finish is pending. Every other case clears the
            // pending flag, so a later true with nothing pending does not finish.
            0 -> {
                val activity = owner as BackpackActivityV2
                if (arg as Boolean && activity.pendingFinish) {
                    activity.finish()
                } else {
                    activity.pendingFinish = false
                }
                Unit
            }
            1 -> {
                // A null bean does nothing. Otherwise the item is converted to store item data and
                // sent, together with its dress-up type, as extras to the give-away screen, which
                // is started from owner as a Context.
                val bean = arg as DressItemBean?
                if (bean != null) {
                    val syviNexType = bean.syviNexType
                    val itemData = StoreItemData.from(bean)
                    val context = owner as Context
                    val intent = Intent(context, GiveAwayGoodsActivity::class.java)
                    intent.putExtra("DRESS_UP_INFO", itemData)
                    intent.putExtra("DRESS_TYPE", syviNexType)
                    context.startActivity(intent)
                }
                Unit
            }
            2 -> {
                val bean = arg as LocalShareBean
                val model = (owner as BaseUserShareActivity).shareViewModel
                val uids = bean.uids
                // Any list that is not an ArrayList arrives as null through the safe cast. Element
                // types are not checked at runtime because of erasure.
                model.updateHasShareUids(uids as? ArrayList<Long>)
                Unit
            }
            3 -> {
                val info = arg as UserInfo
                val activity = owner as UserInfoModifyKtActivity
                // The field is assigned before handleUserInfo runs, so the field already holds the
                // new info during that call.
                activity.userInfo = info
                activity.handleUserInfo(info)
                Unit
            }
            4 -> {
                val dialog = owner as OuterTubeBanUserSelectBottomDialog
                // The result callback fires before dismissal. dismissAllowingStateLoss lets the
                // dismissal go ahead even after the host has saved its state.
                dialog.resultCallback.onResult()
                dialog.dismissAllowingStateLoss()
                Unit
            }
            5 -> {
                (owner as MineListViewModel).processUserInfo()
                Unit
            }
            7 -> {
                val bean = arg as MessageSettingBean
                (owner as MessageSettingActivity).viewModel.settingUpdater.update(bean)
                Unit
            }
            // Returns whatever addDisposable returns rather than Unit.
            9 -> (owner as CompositeDisposable).addDisposable(arg as Disposable)
            11 -> {
                val bean = arg as LiveEventsBean
                val panel = owner as FullNoticeLiveEventPanel
                // The panel is dismissed first and only then asked to handle the clicked event.
                panel.dismiss()
                panel.onItemClick(bean)
                Unit
            }
            12 -> {
                val entity = arg as com.opensource.svgaplayer.SVGADynamicEntity
                val bean = owner as BannerSvgaBean
                // An image entry needs both a non-empty url and a non-empty key. A missing or null
                // value becomes an empty string, so that entry is dropped and a map with only a
                // url is ignored. Each surviving pair is passed to d on the entity.
                bean.images
                    ?.map { map ->
                        Pair(map["url"] as String? ?: "", map["key"] as String? ?: "")
                    }
                    ?.filter { (url, key) -> url.isNotEmpty() && key.isNotEmpty() }
                    ?.forEach { (url, key) -> entity.d(url, key, null) }
                bean.texts?.forEach { map ->
                    val text = map["text"] as String?
                    val content = text ?: ""
                    val key = map["key"] as String? ?: ""
                    val textSize = map["textSize"] as String?
                    val size = (textSize?.toFloat() ?: 7.0f) * Resources.getSystem().displayMetrics.density
                    // An absent or unparseable color falls back to -1.
                    val color = (map["textColor"] as String?).toColorIntOrNull() ?: -1
                    // Only the exact string bold selects a bold typeface. Any other style, or
                    // none, uses the default.
                    val typeface = if (map["textStyle"] as String? == "bold") {
                        Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                    } else {
                        Typeface.DEFAULT
                    }
                    // Each text entry's content, size, color and typeface are passed to h under
                    // its key.
                    entity.h(key, SvgaTextEntity(content, size, color, typeface, null, 0.0f, 980))
                }
                Unit
            }
            14 -> {
                val event = arg as RoomEvent?
                val group = owner as ComboGiftView
                // Only events with code 52 that carry a LuckyGiftAttachment are handled. Anything
                // else, including a null event, is ignored.
                if (event != null && event.event == 52) {
                    val attachment = event.chatRoomMessage?.attachment as? LuckyGiftAttachment
                    if (attachment != null) {
                        // Gold is added locally only when all of these hold: the gift is not
                        // crazy, the attachment uid matches the current uid, and outputGold is
                        // positive. If the auth core is unavailable, nothing is added.
                        if (!attachment.isCrazyGift) {
                            val outputGold = attachment.outputGold
                            val authCore = CoreManager.getCore(IAuthCore::class.java)
                            val isSelf = authCore != null && attachment.uid == authCore.currentUid
                            if (outputGold > 0.0 && isSelf) {
                                CoreManager.getCore(IPayCore::class.java).addGold(outputGold)
                                LogUtil.d("addGold", "isLuckyGift add + $outputGold")
                            }
                        }
                        // Every ComboGiftItem child is notified whether or not gold was added,
                        // crazy gifts included. Other child views are skipped.
                        for (child in group.children) {
                            if (child is ComboGiftItem) {
                                child.onLuckyGift(attachment)
                            }
                        }
                    }
                }
                Unit
            }
            15 -> {
                val success = arg as Boolean
                val dialog = owner as LiveEventsPaymentDialog
                // Exactly one of the two callbacks runs, and the dialog is then dismissed in both
                // cases.
                if (success) {
                    dialog.onPaySuccess.invoke()
                } else {
                    dialog.onPayFail.invoke()
                }
                dialog.dismiss()
                Unit
            }
            16 -> {
                val roomEvent = arg as RoomEvent?
                val view = owner as MinimizeView
                if (roomEvent != null) {
                    // An event code of 0 is treated the same as a null event and ignored.
                    val event = roomEvent.takeIf { it.event != 0 }
                    if (event != null) {
                        when (event.event) {
                            1 -> {
                                val roomInfo = event.roomInfo
                                // Code 1 shows the minimized view only for room type 3, and
                                // otherwise hides it and logs the type. Codes 2 and 32 always hide
                                // it. Any other code leaves it unchanged.
                                if (roomInfo.type == 3) {
                                    view.showMinimize(roomInfo)
                                } else {
                                    view.hideMinimize()
                                    DebugLogger.logValue(roomInfo.type, "roomType : ", "RoomMinView")
                                }
                            }
                            2, 32 -> view.hideMinimize()
                        }
                    }
                }
                Unit
            }
            17 -> {
                val view = owner as GiftThresholdView
                // Makes the view visible and records that its SVGA has loaded.
                view.visibility = View.VISIBLE
                view.isSvgaLoaded = true
                Unit
            }
            18 -> {
                val fragment = owner as BelleRioFragment
                // A fresh view model is built on every call and returned. Absent arguments or keys
                // fall back to roomId 0 and type 0.
                BelleRioViewModel(
                    fragment.arguments?.getLong("roomId") ?: 0L,
                    fragment.arguments?.getInt("type") ?: 0,
                )
            }
            // Renders one collection element. When the element is the collection itself, a
            // placeholder is printed so that toString does not recurse endlessly. A null element
            // prints as null.
            19 -> if (arg === owner as AbstractCollection<*>) "(this Collection)" else arg.toString()
            20 -> {
                val entry = arg as Map.Entry<*, *>
                val map = owner as AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                // Key and value are each checked against the map itself for the same reason. An
                // entry with key 1 whose value is the map prints as 1=(this Map).
                StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value !== map) value.toString() else "(this Map)")
                    .toString()
            }
            21 -> (owner as kotlin.text.l_2).a(arg as Int)
            22 -> {
                val type = arg as RoomCustomBgType
                val viewModel = owner as RoomCustomBgViewModel
                // The type is set before the trigger fires, so anything reacting to the trigger
                // reads the new type.
                viewModel.customBgType.value = type
                viewModel.bgChangeTrigger.trigger()
                Unit
            }
            // Returns true for every view other than the owner layout. The comparison uses equals
            // rather than identity.
            23 -> (arg as View) != owner as ConstraintLayout
            25 -> {
                val event = arg as RoomEvent?
                val view = owner as PkResultView
                if (event != null) {
                    val pkResultInfo = event.pkResultInfo
                    // The entry animation plays only for event code 112 with a result other than
                    // 3. The result drawable is set and the view made visible before the animation
                    // starts.
                    if (pkResultInfo != null && event.event == 112 && pkResultInfo.result != 3) {
                        view.setImageResource(pkResultInfo.resultDrawable)
                        view.visibility = View.VISIBLE
                        val animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_pk_result_in)
                        animation.setAnimationListener(PkResultAnimationListener(true, view))
                        view.startAnimation(animation)
                    }
                }
                Unit
            }
            28 -> {
                (owner as ManagerActionLambda).invoke()
                Unit
            }
            else -> {
                // Every arity without its own branch, whether 29 and above or negative, forwards
                // the room event to the lucky bag banner's handler.
                ValnoToBannerView.onChatRoomReceive(owner as ValnoToBannerView, arg as RoomEvent?)
                Unit
            }
        }
    }
}

/*
 * Chat settings screen for one peer, whose id comes from the USER_ID extra. On creation it shows
 * cached profile data for the peer and wires the row and label clicks. It then sets the mute and
 * flag switches from the messaging SDK's friend and recent-contact data. The block switch is
 * driven through onBlacklistState, and the presenter's blacklist check runs on every resume. The
 * binding is assigned in onCreate, so binding-based code can only run after that.
 */
package com.garnozo.mobile.ui.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.pelridor.xchat_core.ext.loadLevel
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import app.binding.ChatSettingBinding
import image.ImageLoadUtils
import io.reactivex.internal.observers.ConsumerSingleObserver
import mine.MineView
import mvp.PresenterBinding

@PresenterBinding(MinePresenter::class)
class ChatSettingActivity : BaseMvpActivity<MineView, MinePresenter>(), MineView {

    @JvmField
    var userId: Long = 0

    lateinit var binding: ChatSettingBinding

    /**
     * Profile updates arrive for any user, and only the one whose uid equals userId is bound, so
     * other broadcasts are ignored.
     */
    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        userInfo?.apply { if (uid == userId) bindUserInfo(this) }
    }

    private fun bindUserInfo(info: UserInfo) {
        binding.run {
            nameText.text = info.nick
            ImageLoadUtils.loadUrl(avatarImage, info.avatar)
            // Prefer the experience level picture, fall back to the video room one
            val levelPic = if (!info.experLevelPic.isNullOrEmpty()) info.experLevelPic else info.videoRoomExperLevelPic
            arrowNext.loadLevel(levelPic)
            arrowMore.loadLevel(info.charmLevelPic)
            icon.loadLevel(info.playLevelPic)
            // Each level icon gets its own listener, built around that same view.
            with(arrowNext) {
                setOnClickListener(LevelInfoClickListener1(this))
            }
            with(arrowMore) {
                setOnClickListener(LevelInfoClickListener2(this))
            }
            with(icon) {
                setOnClickListener(LevelInfoClickListener3(this))
            }
        }
    }

    /**
     * Keeps the flag and the first switch in step, so reading isBlocked matches what the user
     * sees.
     */
    override fun onBlacklistState(blocked: Boolean) {
        isBlocked = blocked
        binding.switchFirst.isChecked = blocked
    }

    var isBlocked: Boolean = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful child screen is reported on to whoever opened this one; any other result
        // leaves this activity's result unchanged.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // It must be read before the cache lookup and SDK queries below, which all key on it; a
        // missing extra gives 0.
        userId = intent.getLongExtra("USER_ID", 0L)

        back(binding.toolBar)

        CoreManager.getCore(IUserCore::class.java)?.run {
            // The Single from the cache lookup is observed with separate success and error
            // handlers, and nothing is subscribed when the core or the lookup returns null.
            getCacheUserInfoByUid(userId, true)?.apply {
                subscribe(
                    ConsumerSingleObserver<UserInfo>(
                        ChatUserInfoConsumer(ChatUserInfoAction(this@ChatSettingActivity, 6), 23),
                        ChatUserInfoConsumer(ChatUserInfoErrorAction(13), 24)
                    )
                )
            }
        }

        binding.rowFirst.setOnClickListener(ChatSettingClickListener(this, 2))
        binding.rowSecond.setOnClickListener(ChatSettingClickListener(this, 3))
        binding.rowThird.setOnClickListener(ChatSettingClickListener(this, 4))
        binding.divider.setOnClickListener(ChatSettingClickListener(this, 5))
        binding.valueText.setOnClickListener(ChatSettingClickListener(this, 6))

        binding.drawableLabel.setOnClickListener(ChatSettingClickListener(this, 0))
        binding.titleFirst.setOnClickListener(ChatSettingClickListener(this, 1))

        NIMClient.getService(FriendService::class.java).run {
            // The switch is inverted, so it is on when the SDK says this account should not
            // notify, which means the chat is muted.
            binding.switchSecond.isChecked = !isNeedMessageNotify(userId.toString())
        }
        val uuid = userId.toString()
        val recentContact: RecentContact? = NIMClient.getService(MsgService::class.java).queryRecentContact(uuid, SessionTypeEnum.P2P)
        if (recentContact != null) {
            val tag = recentContact.tag
            // Only bit 0 of the contact's tag drives the switch. For example, tag 5 (binary 101)
            // turns it on and tag 4 turns it off. With no recent contact, the switch keeps its
            // layout default.
            if (tag and 1L == 1L) {
                binding.switchThird.isChecked = true
            } else {
                binding.switchThird.isChecked = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The id is passed as a string, the same key form used for the SDK queries in onCreate.
        mvpPresenter.checkBlacklist(userId.toString())
    }

}

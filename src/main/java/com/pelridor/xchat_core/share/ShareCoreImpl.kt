/*
 * Runs the social-share flows for web pages, invitation pages and rooms through the
 * Platform singleton. Each share method installs a PlatformActionDelegate before starting
 * the share, so the platform's cancel, complete or error outcome reaches that call's handlers. On
 * completion a share is reported to the server with a page id. Outcomes go out either as named
 * IShareCoreClient notifications or as toasts. A successful server report adds an "onShareReport"
 * notification. The instance registers itself with CoreManager when it is constructed.
 */
package com.pelridor.xchat_core.share

import android.util.ArrayMap
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import com.bumptech.glide.e
import com.qualerix.androidx.international.share.PlatformActionDelegate
import com.qualerix.androidx.international.share.Platform
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.UriProvider
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.redpacket.bean.ShareRedBagInfo
import com.pelridor.xchat_core.redpacket.bean.WebViewInfo
import com.pelridor.xchat_core.rxnet.OkHttpManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import io.reactivex.functions.Consumer
import io.reactivex.internal.observers.ConsumerSingleObserver

class ShareCoreImpl : AbstractBaseCore(), IShareCore {

	init {
		CoreManager.addClient(this)
	}
	
	override fun reportShare(shareType: Int) = reportShare(shareType, null, null)

	/**
	 * Builds the default request params and adds the current uid, the share platform code, the
	 * page id and the auth ticket. It then posts them to the report endpoint. Room id and
	 * recipient list are added only when they are non-null.
	 */
	override fun reportShare(
		sharepageId: Int,
		roomId: Long?,
		toUids: List<Long>?
	) {
		LogUtil.i("reportShare", "1")
		val paramMap: MutableMap<String, String?> = CommonParamUtil.getDefaultParam()
		val currentUid: String? = CoreManager.getCore(
			IAuthCore::class.java
		).currentUid.toString()
		
		paramMap.put("uid", currentUid)
		// The platform code is read from the helper when the report is built, which is after the
		// platform has reported completion.
		val platformCode: String? = Platform.instance.platformCode.toString()
		
		paramMap.put("shareType", platformCode)
		// The page id is sent as its decimal text, for example 888 becomes "888".
		paramMap.put("sharePageId", "" + sharepageId)
		paramMap.put(
			"token",
			CoreManager.getCore(IAuthCore::class.java).ticket
		)
		// Ids are comma-joined, so [12, 34] is sent as "12,34". An empty list is still sent, as an
		// empty string.
		toUids?.also { uids ->
			paramMap.put("shareUidList", uids.joinToString(","))
		}
		roomId?.also {
			paramMap.put("roomId", "" + it)
		}
		OkHttpManager.getInstance().doPostRequest(
			UriProvider.reportShare(),
			paramMap,
			object : MyCallBack<ServiceResult<ShareRedBagInfo>>() {
				public override fun onResponse(response: ServiceResult<ShareRedBagInfo>) {
					// Only a successful result notifies clients. A failed result or a network
					// error (see the empty onError) produces no notification.
					if (response.isSuccess) {
						notifyClients(
							IShareCoreClient::class.java,
							"onShareReport"
						)
					}
				}
				
				override fun onError(e: Exception) {
				}
			})
	}
	
	override fun shareH5(
		activity: FragmentActivity?,
		webViewInfo: WebViewInfo?
	) {
		LogUtil.d(
			"ShareCoreImpl",
			"shareH5 webViewInfo = $webViewInfo"
		)
		// A null info returns before any delegate is installed or any share starts, so no client
		// is notified.
		if (webViewInfo == null) {
			return
		}
		Platform.instance.setActionDelegate(object : PlatformActionDelegate {
			override fun platformActionDelegateOnCancel() {
				notifyClients(
					IShareCoreClient::class.java,
					"onShareH5Cancel"
				)
			}

			override fun platformActionDelegateOnComplete(platform: Platform) {
				val pageUrlStr: String = UriProvider.getLotteryActivityPage()!!
				val containsPageUrl: Boolean = pageUrlStr.contains("/mm/luckdraw/index.html")
				// The page id is 888 only when both the configured lottery page URL and the shown
				// URL contain the luck-draw path. A shown URL such as
				// ".../mm/luckdraw/index.html?a=1" gives 888, and any other case gives 1.
				if (containsPageUrl && webViewInfo.getShowUrl() != null) {
					// page id 888 marks a share of the lucky-draw page
					if (webViewInfo.getShowUrl().contains("/mm/luckdraw/index.html")) {
						reportShare(888)
					} else {
						reportShare(1)
					}
				} else {
					reportShare(1)
				}
				// reportShare only starts the request, so onShareH5 can reach clients before
				// onShareReport.
				notifyClients(
					IShareCoreClient::class.java,
					"onShareH5",
					webViewInfo.getShowUrl()
				)
			}

			override fun platformActionDelegateOnError(t: Throwable) {
				notifyClients(
					IShareCoreClient::class.java,
					"onShareH5Fail"
				)
			}
		})
		Platform.instance.shareFromActivity(
			activity,
			webViewInfo.getTitle(),
			webViewInfo.getShowUrl()
		)
	}
	
	/**
	 * Follows the same scheme as shareH5, but checks a different luck-draw path and reports
	 * outcomes as toasts instead of client notifications. All three callbacks dereference context
	 * with !!.
	 */
	override fun shareInvitationH5(
		context: FragmentActivity?,
		title: String?,
		shareUrl: String?
	) {
		Platform.instance.setActionDelegate(object : PlatformActionDelegate {
			public override fun platformActionDelegateOnCancel() {
				SingleToastUtil.showToast(context!!.getString(R.string.common_share_cancel))
				LogUtil.d(
					"ShareCoreImpl",
					"shareInvitationH5 onCancel"
				)
			}

			public override fun platformActionDelegateOnComplete(platform: Platform) {
				val lotteryActivityPage: String = UriProvider.getLotteryActivityPage()!!
				val LUCKY_PAGE_URL: String = "/front/luckdraw/index.html"
				val pageUrlFlowPath: String? = shareUrl
				// A null shareUrl fails this check and is reported with page id 1.
				if (lotteryActivityPage.contains(LUCKY_PAGE_URL) && pageUrlFlowPath != null && pageUrlFlowPath.contains(LUCKY_PAGE_URL)) {
					reportShare(888)
				} else {
					reportShare(1)
				}
				SingleToastUtil.showToast(context!!.getString(R.string.common_share_success))
			}

			public override fun platformActionDelegateOnError(t: Throwable) {
				SingleToastUtil.showToast(context!!.getString(R.string.common_share_failed))
				LogUtil.d("ShareCoreImpl", "shareInvitationH5 onError")
			}
		})
		// A null title or URL is replaced by an empty string before the share starts.
		val actTitle: String = title ?: ""
		val safeShareUrl: String = shareUrl ?: ""
		Platform.instance.shareFromActivity(
			context,
			actTitle,
			safeShareUrl
		)
	}
	
	/**
	 * Looks up the user's cached info asynchronously, then builds the share URL and the invite
	 * text from it, then shares through the fragment manager. Nothing is shared until the lookup
	 * emits.
	 */
	override fun shareRoom(
		fragmentManager: Fragment?,
		uid: Long,
		share_type: Int
	) {
		val userInfoCore: IUserCore = CoreManager.getCore(
			IUserCore::class.java
		)
		val userInfoSingle = userInfoCore.getCacheUserInfoByUid(uid)!!
		val invoker: (UserInfo?) -> Unit = invoker@{ userInfo ->
			val theUserInfo: UserInfo = userInfo ?: return@invoker
			val uidEncoded: String = uid.toString()
			// For uid 42 and share_type 2, this gives JAVA_WEB_URL +
			// "/front/share/share.html?&uid=42&roomType=2&lang=" followed by the value of e.languageCode.
			val script: String = UriProvider.JAVA_WEB_URL.let { url ->
				"$url/front/share/share.html?&uid=$uidEncoded&roomType=$share_type&lang=${e.languageCode}"
			}
			// The user's nickname is formatted into the invite_into_live_room string resource.
			val nick: String? = BasicConfig.getStringFromId(R.string.invite_into_live_room, theUserInfo.nick)
			Platform.instance.setActionDelegate(object : PlatformActionDelegate {
				override fun platformActionDelegateOnCancel() {
					notifyClients(
						IShareCoreClient::class.java,
						"onShareRoomCancel"
					)
					LogUtil.d(
						"Overseas",
						"3 shareRoomForOverseas onCancel"
					)
				}

				override fun platformActionDelegateOnComplete(platform: Platform) {
					// Room shares always report page id 1, with no room id and no recipient list.
					reportShare(1)
					notifyClients(
						IShareCoreClient::class.java,
						"onShareRoom"
					)
				}

				override fun platformActionDelegateOnError(t: Throwable) {
					notifyClients(
						IShareCoreClient::class.java,
						"onShareRoomFail"
					)
					LogUtil.d(
						"Overseas",
						"2 shareRoomForOverseas onError"
					)
				}
			})
			Platform.instance.shareFromFragment(fragmentManager, nick!!, script)
		}
		// a failed user lookup is reported as a failed room share
		val onLoadFailed: (Throwable) -> Unit = {
			notifyClients(
				IShareCoreClient::class.java,
				"onShareRoomFail"
			)
		}
		val consumerA = Consumer<UserInfo?>(invoker)
		val consumerB = Consumer<Throwable>(onLoadFailed)
		// Success goes to invoker and errors go to the failure handler. Subscribing is what starts
		// the lookup.
		val consumerSingleObserver = ConsumerSingleObserver<UserInfo>(consumerA, consumerB)
		userInfoSingle.subscribe(consumerSingleObserver)
	}

}

/*
 * IFaceCore: the online face list (NewFaceListInfo, a JSON array of tabs with their faces) is
 * read from DemoCache at start and replaced by each fresh copy; the local frame faces come from
 * the init info's face JSON (an array of FaceInfo) and live under files/face. A sent face goes to
 * the open room as a face message (main type 9); while it plays, isShowingFace holds, and
 * TimerHandler puts it on the public screen when it is done. Received faces reach the room views
 * through IFaceCoreClient (onReceiveFace, onReceiveMatchFace).
 */
package com.pelridor.xchat_core.room.face

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.ChatRoomMessage
import com.pelridor.xchat_core.im.custom.bean.FaceAttachment
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.im.room.IIMRoomCore
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import java.io.File
import java.lang.ref.WeakReference

class FaceCoreImpl : AbstractBaseCore(), IFaceCore {

    companion object {
        private const val FACE_MAIN_TYPE = 9
        private const val FACE_SUB_TYPE = 91
        /** How long a sent face plays before it goes to the public screen. */
        private const val SHOW_TIME_MS = 3000L

        @JvmStatic
        fun getInstance(): FaceCoreImpl = CoreManager.getCore(IFaceCore::class.java) as FaceCoreImpl
    }

    var showingFace = false
    private val gson = Gson()
    private val timerHandler = TimerHandler(this)
    private var delegate: WeakReference<DynamicFaceDialogDelegate>? = null
    @Volatile private var newFaces: Map<String, List<NewFaceInfo>> = emptyMap()
    @Volatile private var faces: List<FaceInfo> = emptyList()

    init {
        DemoCache.getNewFaceAnim()?.let { updateNewFaceListInfo(it) }
    }

    override fun isShowingFace(): Boolean = showingFace

    override fun getNewFaceList(): Map<String, List<NewFaceInfo>> = newFaces

    override fun updateNewFaceListInfo(info: NewFaceListInfo) {
        val tabs: List<NewFaceJson> = try {
            gson.fromJson(info.json, object : TypeToken<List<NewFaceJson>>() {}.type) ?: emptyList()
        } catch (e: Exception) {
            return
        }
        val map = LinkedHashMap<String, List<NewFaceInfo>>()
        tabs.forEach { map[it.tab] = it.faceVos ?: emptyList() }
        newFaces = map
        delegate?.get()?.dynamicFaceDialogDelegateOnUnzipSuccess()
    }

    override fun onReceiveOnlineFaceJson(json: String) {
        val list: List<FaceInfo> = try {
            gson.fromJson(json, object : TypeToken<List<FaceInfo>>() {}.type) ?: return
        } catch (e: Exception) {
            return
        }
        val folder = File(BasicConfig.INSTANCE.appContext.filesDir, "face").path
        list.forEach { it.folderPath = folder }
        faces = list
        delegate?.get()?.dynamicFaceDialogDelegateOnUnzipSuccess()
    }

    override fun findFaceInfoById(faceId: Int): FaceInfo? = faces.firstOrNull { it.id == faceId }

    override fun findNewFaceInfoById(faceId: Int): NewFaceInfo? =
        newFaces.values.asSequence().flatten().firstOrNull { it.id == faceId }
            ?: findFaceInfoById(faceId)?.let { NewFaceInfo.create(it) }

    override fun sendFace(faceId: Int) {
        val roomInfo = AvRoomDataManager.get().roomInfo ?: return
        val uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        val info = FaceReceiveInfo().apply {
            this.uid = uid
            this.faceId = faceId
            nick = CoreManager.getCore(IUserCore::class.java).cacheLoginUserInfo?.nick
        }
        val attachment = FaceAttachment(FACE_MAIN_TYPE, FACE_SUB_TYPE).apply { faceReceiveInfos = mutableListOf(info) }
        val message = ChatRoomMessage(roomInfo.roomId.toString(), null).apply { this.attachment = attachment }
        CoreManager.getCore(IIMRoomCore::class.java).sendMessage(message)
        // The room echoes the face back (onReceiveChatRoomMessages plays it); here the picker is
        // held until it has played and it is put on the public screen.
        showingFace = true
        timerHandler.sendMessageDelayed(
            timerHandler.obtainMessage(TimerHandler.SHOW_PUBLIC_SCREEN, message), SHOW_TIME_MS
        )
    }

    override fun onReceiveChatRoomMessages(message: ChatRoomMessage) {
        val attachment = message.attachment as? FaceAttachment ?: return
        notifyClients(IFaceCoreClient::class.java, "onReceiveFace", attachment.faceReceiveInfos)
        // Others' faces go to the public screen once they have played; one's own is queued by sendFace.
        val mine = attachment.faceReceiveInfos.any { it.uid == CoreManager.getCore(IAuthCore::class.java).currentUid }
        if (!mine) timerHandler.sendMessageDelayed(
            timerHandler.obtainMessage(TimerHandler.SHOW_PUBLIC_SCREEN, message), SHOW_TIME_MS
        )
    }

    override fun onReceiveRoomMatchFace(message: ChatRoomMessage) {
        val attachment = message.attachment as? RoomMatchAttachment ?: return
        notifyClients(IFaceCoreClient::class.java, "onReceiveMatchFace", attachment)
    }

    override fun bindDelegate(delegate: DynamicFaceDialogDelegate) {
        this.delegate = WeakReference(delegate)
    }
}

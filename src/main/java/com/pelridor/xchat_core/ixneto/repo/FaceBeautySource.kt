/*
 * Keeps one shared face-beauty setup for the FURenderKit renderer and swaps the sticker prop shown
 * on top of it, with settings read from and written back to DemoCache. The cached configure object
 * is the source of truth: read methods return its raw values, while save methods push a scaled
 * value into the live FaceBeauty, update the configure, then persist it. currentProp tracks the
 * one sticker in the prop container and is reset to null whenever the container is emptied. A PK
 * flag temporarily overrides the saved sticker with a winner or loser bundle until
 * clearPenaltySticker restores the saved one.
 */
package com.pelridor.xchat_core.ixneto.repo

import com.faceunity.core.enumeration.FUFaceBeautyMultiModePropertyEnum
import com.faceunity.core.enumeration.FUFaceBeautyPropertyModeEnum
import com.faceunity.core.faceunity.FURenderKit
import com.faceunity.core.model.facebeauty.FaceBeauty
import com.faceunity.core.model.prop.Prop
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ixneto.constants.FUConfig
import com.pelridor.xchat_core.home.StickerInfo
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.room.bean.ixneto.FaceUnityConfigure
import effects.BundleSource
import items.FilterItem
import items.StickerItem
import props.StickerProp
import java.io.File
import kotlin.LazyThreadSafetyMode

object FaceBeautySource {

    /**
     * NONE mode means no locking, so these lazy fields assume every call comes from a single
     * thread.
     */
    private val fuRenderKit: FURenderKit by lazy(LazyThreadSafetyMode.NONE) { FURenderKit.getInstance() }

    private val faceUnityConfigure by lazy(LazyThreadSafetyMode.NONE) {
        // Falls back to a fresh default configure when nothing is cached; this one instance is
        // then mutated in place and saved back by the save methods.
        DemoCache.readFaceUnityConfigure() ?: FaceUnityConfigure()
    }

    @Suppress("SpellCheckingInspection")
    private val BUNDLE_FACE_BEAUTIFICATION =
        "graphics" + File.separator + "face_beautification.bundle"

    // 当前道具
    private var currentProp: Prop? = null

    private fun getDefaultFaceBeauty(): FaceBeauty {
        val stickerBundlePath = faceUnityConfigure.stickerBundlePath
        // Building the default beauty also loads the saved sticker as a side effect, so the first
        // access to faceBeauty changes the prop container.
        if (!stickerBundlePath.isNullOrEmpty()) {
            val prop = StickerProp(BundleSource(stickerBundlePath))
            //加载道具
            fuRenderKit.propContainer.replaceProp(currentProp, prop)
            currentProp = prop
        } else {
            fuRenderKit.propContainer.removeAllProps()
            currentProp = null
        }
        // Only the filter, whitening, smoothing, cheek-thinning and eye-enlarging values come from
        // the saved configure; the rest are fixed defaults.
        return FaceBeauty(BundleSource(BUNDLE_FACE_BEAUTIFICATION)).apply {
            //滤镜
            filterName = faceUnityConfigure.filterName
            //滤镜强度
            filterIntensity = 0.5
            //美肤类型
            blurType = 2
            //锐化
            sharpenIntensity = 0.2
            //美白
            colorLevel = 2 * faceUnityConfigure.colorIntensity
            //磨皮参数
            blurLevel = 6 * faceUnityConfigure.blurIntensity
            //红润
            redLevel = 0.3
            //脸型
            faceShapeLevel = 1.0
            //瘦脸
            cheekThinningIntensity = faceUnityConfigure.cheekThinningIntensity
            //大眼
            eyeEnlargingIntensity = faceUnityConfigure.eyeEnlargingIntensity
            //V脸
            cheekVIntensity = 0.5
            //鼻子
            noseIntensity = 0.5
            //额头
            forHeadIntensity = 0.3
            //嘴巴调整
            mouthIntensity = 0.4
            //下巴
            chinIntensity = 0.3

            // The advanced shaping modes are applied only when the device level is above 1.
            if (FUConfig.DEVICE_LEVEL > 1) {
                //美型高级版
                setFaceBeautyPropertyMode(this)
            }
        }
    }

    /**
     * Created on first use, normally through initFaceBeauty, and then shared by every save method
     * below.
     */
    private val faceBeauty: FaceBeauty by lazy(LazyThreadSafetyMode.NONE) {
        getDefaultFaceBeauty()
    }

    private fun setFaceBeautyPropertyMode(faceBeauty: FaceBeauty) {
        faceBeauty.apply {
            setMode(FUFaceBeautyMultiModePropertyEnum.REMOVE_POUCH_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE2)
            setMode(FUFaceBeautyMultiModePropertyEnum.REMOVE_NASOLABIAL_FOLDS_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE2)
            setMode(FUFaceBeautyMultiModePropertyEnum.EYE_ENLARGING_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE3)
            setMode(FUFaceBeautyMultiModePropertyEnum.MOUTH_INTENSITY, FUFaceBeautyPropertyModeEnum.MODE3)
        }
    }

    private const val TAG = "FaceBeautySource"

    private fun initSticker() {
        val stickerBundlePath = faceUnityConfigure.stickerBundlePath
        LogUtil.i(TAG, "initSticker --> stickerBundlePath : ${stickerBundlePath.isNullOrEmpty()}")
        if (!stickerBundlePath.isNullOrEmpty()) {
            val prop = StickerProp(BundleSource(stickerBundlePath))
            //加载道具
            fuRenderKit.propContainer.replaceProp(currentProp, prop)
            currentProp = prop
        } else {
            fuRenderKit.propContainer.removeAllProps()
            currentProp = null
        }
    }

    fun initFaceBeauty() {
        // The first assignment triggers getDefaultFaceBeauty, so the sticker is loaded there and
        // then again by initSticker.
        fuRenderKit.faceBeauty = faceBeauty
        LogUtil.i(TAG, "initSticker")
        initSticker()
    }

    fun onStickerSelected(stickerItem: StickerItem?) {
        val stickerPathStr = stickerItem?.bundlePath
        // A null item or an empty path clears every prop; the choice is applied to the renderer
        // but not stored in the configure.
        if (!stickerPathStr.isNullOrEmpty()) {
            val prop = StickerProp(BundleSource(stickerPathStr))
            fuRenderKit.propContainer.replaceProp(currentProp, prop)
            currentProp = prop
        } else {
            fuRenderKit.propContainer.removeAllProps()
            currentProp = null
        }
    }

    fun readStickerPosition(): Int = faceUnityConfigure.stickerPosition

    fun readFilterPosition(): Int = faceUnityConfigure.filterPosition

    /** 美颜 */
    fun readBeautyCheekThin() = faceUnityConfigure.cheekThinningIntensity

    fun saveBeautyCheekThin(cheekThin: Double) {
        faceBeauty.cheekThinningIntensity = cheekThin
        faceUnityConfigure.cheekThinningIntensity = cheekThin
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    fun readBeautyEnlargeEye() = faceUnityConfigure.eyeEnlargingIntensity

    fun saveBeautyEnlargeEye(eyeBigLevel: Double) {
        faceBeauty.eyeEnlargingIntensity = eyeBigLevel
        faceUnityConfigure.eyeEnlargingIntensity = eyeBigLevel
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    fun readBeautyColorLevel() = faceUnityConfigure.colorIntensity

    fun saveBeautyColorLevel(colorLevel: Double) {
        // Applies the same doubling as the default setup, so readBeautyColorLevel still returns
        // the unscaled value, e.g. 0.3 is read back while 0.6 is rendered.
        faceBeauty.colorLevel = 2 * colorLevel
        faceUnityConfigure.colorIntensity = colorLevel
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    fun readBeautyBlurLevel() = faceUnityConfigure.blurIntensity

    fun saveBeautyBlurLevel(blurLevel: Double) {
        // Uses the same factor of six as the default setup, so the stored value stays on the
        // slider's scale.
        faceBeauty.blurLevel = 6 * blurLevel
        faceUnityConfigure.blurIntensity = blurLevel
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    fun saveFilterConfig(filter: FilterItem, filterIndex: Int) {
        val filterName = filter.name
        faceBeauty.filterName = filterName

        faceUnityConfigure.apply {
            this.filterName = filterName
            // Both the filter name and its list index are stored, so the renderer and the
            // selection restore together.
            this.filterPosition = filterIndex
        }
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    /**
     * 清空贴纸
     */
    fun clearSticker() {
        fuRenderKit.propContainer.removeAllProps()
        currentProp = null
    }

    /**
     * 下载贴纸成功
     */
    fun downloadStickerSuccess(sticker: StickerInfo) {
        faceUnityConfigure.apply {
            // A download is applied only when it matches the sticker already saved in the
            // configure by both id and URL; any other download is ignored.
            val matchedInfo = this.stickerInfo?.takeIf { it.id == sticker.id && it.stickerUrl == sticker.stickerUrl }
            matchedInfo?.let {
                this.stickerInfo = sticker
                // Updates the configure in memory only; it reaches DemoCache on the next call that
                // saves the configure.
                this.stickerBundlePath = sticker.localFilePath
                fuRenderKit.propContainer.removeAllProps()
                // localFilePath must be non-null here, otherwise the !! throws a
                // NullPointerException.
                val prop = StickerProp(BundleSource(sticker.localFilePath!!))
                //加载道具
                fuRenderKit.propContainer.replaceProp(currentProp, prop)
                currentProp = prop
            }
        }
    }

    fun saveStickerConfig(sticker: StickerInfo, stickerPosition: Int) {
        // Empties the container before loading the new bundle, then records its position, path and
        // info so initSticker and startPreviousSticker can restore it later.
        fuRenderKit.propContainer.removeAllProps()
        val prop = StickerProp(BundleSource(sticker.localFilePath!!))
        //加载道具
        fuRenderKit.propContainer.replaceProp(currentProp, prop)
        currentProp = prop

        faceUnityConfigure.apply {
            this.stickerPosition = stickerPosition
            this.stickerBundlePath = sticker.localFilePath
            this.stickerInfo = sticker
        }
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    fun saveFaceUnityConfigure() {
        DemoCache.saveFaceUnityConfigure(faceUnityConfigure)
    }

    /**
     * 是否处于PK惩罚贴纸状态
     */
    private var inPkPenaltyState = false

    /**
     * PK惩罚贴纸是否已经设置
     */
    fun isInPkPenaltyState(): Boolean {
        val inPkState = AvRoomDataManager.get().hasMemberInPk()
        LogUtil.i("room_log ---> IM", "isInPkPenaltyState --> hasMemberInPk : $inPkState.")
        LogUtil.i("room_log ---> IM", "isInPkPenaltyState --> inPkPenaltyState : $inPkPenaltyState.")
        // Reports true only while the room still has a member in PK and a penalty sticker has been
        // set, so the flag alone is not enough.
        return inPkState && inPkPenaltyState
    }

    /**
     * 清除惩罚贴纸
     */
    @JvmStatic
    fun clearPenaltySticker() {
        // The flag is dropped first, then the penalty prop is removed, and the sticker saved in
        // the configure is loaded again, or nothing is loaded if none was saved.
        inPkPenaltyState = false
        clearSticker()
        startPreviousSticker()
    }

    /**
     * 开启之前的贴纸
     */
    fun startPreviousSticker() {
        // Uses the persisted path, so a sticker only chosen through onStickerSelected is not what
        // gets restored.
        val stickerBundlePath = faceUnityConfigure.stickerBundlePath
        if (!stickerBundlePath.isNullOrEmpty()) {
            val prop = StickerProp(BundleSource(stickerBundlePath))
            //加载道具
            fuRenderKit.propContainer.replaceProp(currentProp, prop)
            currentProp = prop
        } else {
            fuRenderKit.propContainer.removeAllProps()
            currentProp = null
        }
    }

    private val PK_WINNER = "sticker" + File.separator + "pk_winner_sticker.bundle"
    fun getPK_WINNER(): String = PK_WINNER

    private val PK_LOSER = "sticker" + File.separator + "pk_loser_sticker.bundle"
    fun getPK_LOSER(): String = PK_LOSER

    fun setupPenaltySticker(pkResult: Int) {
        LogUtil.i("room_log ---> IM", "setupPenaltySticker --> pkResult : $pkResult.")
        // A result of 0 changes nothing; 1 loads the winner bundle and any other value, such as 2
        // or -1, loads the loser bundle.
        if (pkResult == 0) {
            return
        }
        // Set before loading, so isInPkPenaltyState reports true as long as a PK member remains,
        // until clearPenaltySticker runs.
        inPkPenaltyState = true
        clearSticker()
        val prop = StickerProp(BundleSource(if (pkResult == 1) PK_WINNER else PK_LOSER))
        //加载道具
        fuRenderKit.propContainer.replaceProp(currentProp, prop)
        currentProp = prop
    }
}

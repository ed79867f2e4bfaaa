/*
 * Supplies startup data cached by DemoCache: the saved init info while it is less than a day old,
 * and the splash screen to show. Splashes are picked in turn from the sorted list, one past the id
 * stored last time. That id is stored again only when the chosen splash can be shown now.
 * Otherwise its images are downloaded and nothing is returned, so the same splash is tried again
 * later.
 */
package com.garnozo.mobile.presenter.init

import billing.BillingReflection
import app.util2.SplashThemeComparator
import com.garnozo.mobile.manager.getCachePath
import com.garnozo.mobile.manager.downloadSplashImages
import com.garnozo.mobile.model.AppInitModel
import com.garnozo.mobile.presenter.login.BaseCertMvpPresenter
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.initial.InitInfo
import com.pelridor.xchat_core.initial.SplashComponent
import java.io.File
import kotlin.LazyThreadSafetyMode

class InitPresenter:BaseCertMvpPresenter<IInitView>() {

    /**
     * A single AppInitModel instance is shared by every presenter; it is created under a lock on
     * its class only if it is still missing.
     */
    private val model: AppInitModel? by lazy(LazyThreadSafetyMode.NONE) {
        if (AppInitModel.instance == null) {
            synchronized(AppInitModel::class.java) {
                if (AppInitModel.instance == null) {
                    AppInitModel.instance = AppInitModel()
                }
            }
        }
        AppInitModel.instance
    }


    suspend fun getLocalInitInfo(): InitInfo? {

        return model?.let {
            val currentTime = System.currentTimeMillis()
            val recordTime = DemoCache.readInitInfoSavingTime()
            // Expires after 86,400,000 ms (24 hours): info saved at time T is still returned at T
            // + 86,400,000 and is null from T + 86,400,001.
            if (currentTime> 24 * 3600 * 1000 + recordTime) {
                // 数据过期
                return null
            }
           return@let DemoCache.readInitInfo()

        }

    }


    /**
     * Holds the splash already picked. A null pick is recomputed on the next call.
     */
    private var currentSplash: SplashComponent? = null

    suspend fun pickSplash(): SplashComponent? {

        if (currentSplash == null) {
            val mDatas = DemoCache.readInitInfo()
            LogUtil.d("SplashManager", "splashVoList : " + mDatas?.splashVoList.toString())
            currentSplash = mDatas?.splashVoList?.sortedWith(SplashThemeComparator(5))?.let {
                if (it.isNotEmpty()) {
                    val performedVersion = DemoCache.readSplashPictureSort()
                    val i = it.indexOfFirst {
                        it.id.toString()== performedVersion
                    }
                    // 取上次展示的下一个，越界则回到第一个
                    var target = it.getOrNull(if (i+1 >= it.size) 0 else i + 1)
                    LogUtil.i("SplashManager", "nextSplash : " + target)
                    val splash = target?.run {
                        val url = bannerSvgaVO?.vggUrl
                        if (isSvga && !url.isNullOrEmpty()) {
                            BillingReflection.playSvga(0, 0, BillingReflection.getImageUrls(url))
                            // 设置本地
                            DemoCache.saveSplashPictureSort(id.toString())
                            LogUtil.d("nextSplash:$this")
                            this
                        } else {
                            val file = File(getCachePath())
                            if (file.exists()) {
                                // 设置本地
                                DemoCache.saveSplashPictureSort(id.toString())
                                this
                            } else {
                                // The stored id is left unchanged, so this splash is picked again
                                // on a later call.
                                downloadSplashImages(BillingReflection.getImageUrls(target))
                                null
                            }
                        }

                    }
                    splash

                } else null
            }

        }
        return currentSplash

    }


}

/*
 * Shows the locale list from LocaleUtils as a list without paging, marks the entry that matches
 * the current language, and on a tap asks MinePresenter to update the language while a progress
 * dialog is shown. When the presenter calls back onLanguageUpdated, the code is saved to shared
 * preferences, the locale is applied, ILanguageClient listeners are notified, the marks are
 * refreshed and the screen closes after a short delay. languageList is one shared list used by
 * loadData, markSelectedLanguage and the adapter, so select flags set on it change what the
 * adapter draws.
 */
package com.garnozo.mobile.ui.me.setting.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.me.setting.adapter.LanguageAdapter
import com.qualerix.androidx.international.utils.LocaleStore
import com.qualerix.androidx.international.utils.LocaleUtils
import com.pelridor.xchat_core.setting.ILanguageClient
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.qualerix.androidx.international.utils.LanguageStorage
import app.language.Language
import mine.MineView
import mvp.PresenterBinding

@PresenterBinding(MinePresenter::class)
class LanguageActivity : BaseMvpListActivity<LanguageAdapter, MineView, MinePresenter>(), MineView {
    /**
     * Built on first access with no locking (NONE mode), so it must only be touched from the main
     * thread; the same instances go to the adapter.
     */
    private val languageList: List<Language> by lazy(LazyThreadSafetyMode.NONE) {

        val languageList = LocaleUtils.getLanguageList(this@LanguageActivity)
        languageList

    }


    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onLanguageUpdated(languageCode: String) {
        // 更新语言

        val prefs = applicationContext.getSharedPreferences("internal_share_data", MODE_PRIVATE)
        prefs.edit().apply {
            putString("userLanguage", languageCode)
            // apply returns at once and writes in the background, while commit blocks until the
            // value is stored.
            val isMainProcess = LocaleStore.instance != null
            if(isMainProcess){
                apply()//异步写入
            }else{
                commit()//同步写入
            }

        }
        LocaleUtils.updateLocale( this, LocaleUtils.getLocaleForCode(languageCode))

        CoreManager.notifyClients(ILanguageClient::class.java, "languageModify")

        BasicConfig.INSTANCE.skipComponentInitState(true)

        // The language is read again, and the whole list is redrawn so every row shows its new
        // select state.
        markSelectedLanguage()
        adapter!!.notifyItemRangeChanged(0, languageList.size)
        // The 200 ms delay lets the redrawn selection be seen before the screen closes.
        recyclerView!!.postDelayed(
            {
                finish()
            }, 200

        )

    }

    override fun loadData() {
        markSelectedLanguage()
        adapter!!.setNewData(languageList)
        adapter!!.disableLoadMoreIfNotFullPage(recyclerView)
    }


    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun isRefreshEnabled(): Boolean = false

    /**
     * Sets select true only on items whose languageCode equals the chosen code and false on all
     * others; with current "en" and list [zh, en] the flags become [false, true], and if no code
     * matches nothing is selected.
     */
    fun markSelectedLanguage() {
        val currentLanguage = LanguageStorage.getSavedLanguage(this@LanguageActivity)
        // An empty saved language falls back to the system language code.
        val languageCode = if (StringUtils.isEmpty(currentLanguage)) {
            LocaleUtils.getSystemLanguageCode()
        } else {
            currentLanguage
        }
        languageList.forEach { item : Language->
            item.select = item.languageCode == languageCode
        }
    }


    /** 点选语言，切换语言  */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // The nullable result is compared with true, so null is treated as not empty.
        if (isAdapterEmpty() == true) {
            return
        }

        // An out-of-range position yields null, so a tap that no longer matches the data is
        // ignored.
        val item = (adapter as LanguageAdapter).data.let {
            if (position < 0 || position >= it.size) {
                null
            } else {
                it[position]
            }
        }

        // Items with a null or empty languageCode are dropped; only a non-empty code shows the
        // dialog and reaches updateLanguage.
        item?.let {
            if (StringUtils.isNotEmpty(it.languageCode)) it else null
        }?.let {
            it.languageCode?.let { code ->
                dialogManager.showProgressDialog()
                mvpPresenter.updateLanguage(code)
            }
        }

    }

    override fun createAdapter(): LanguageAdapter {
        return LanguageAdapter()
    }

    override fun getTitleText(): String {
       return getString(R.string.menu_language)
    }

    override fun onListViewReady() {
        (adapter as LanguageAdapter).setOnItemClickListener(this)
    }
}

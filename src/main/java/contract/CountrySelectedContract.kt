/*
 * Activity-result contract of the country picker. It opens SelectCountryActivity and hands back
 * the CountryInfo that screen returns as "selectedCountry", after saving it as the selected
 * country (whatever the intent holds, null included); backing out with no result intent gives
 * null and saves nothing.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.garnozo.mobile.ui.login.activity.SelectCountryActivity
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.home.CountryInfo

class CountrySelectedContract : ActivityResultContract<String, CountryInfo?>() {

    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, SelectCountryActivity::class.java)

    override fun parseResult(resultCode: Int, intent: Intent?): CountryInfo? {
        if (intent == null) return null
        val info = intent.getParcelableExtra<CountryInfo>("selectedCountry")
        DemoCache.saveSelectCountryInfo(info)
        return info
    }
}

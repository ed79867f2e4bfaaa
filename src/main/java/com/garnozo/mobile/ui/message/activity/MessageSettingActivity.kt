/*
 * Shows the message settings screen in Compose and reports the outcome of each change as a toast.
 * renderContent collects the view model's message config into Compose state, starting from null,
 * and hands that state to w_2.MessageSettingList with a callback sending a changed config back to
 * updateMessageConfig. Results of those updates arrive separately on settingUpdates, which
 * initiate listens to for as long as the activity's lifecycle scope lives. The view model is the
 * only state shared between the two paths.
 */
package com.garnozo.mobile.ui.message.activity

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.garnozo.mobile.R
import com.garnozo.mobile.compose.base.BaseComposeActivity
import com.garnozo.mobile.ui.message.viewmodel.MessageConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.reflect.w_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageSettingActivity : Hilt_MessageSettingActivity() {

    override fun getBackgroundColor(): Color = Color(0xFFF9F9F9)

    override fun getDefaultTitle(): String = getString(R.string.setting)

    /**
     * Created lazily by viewModels and scoped to this activity, so composition and initiate use
     * the same instance.
     */
    private val viewModel by viewModels<MessageConfigViewModel>()

    @Composable
    override fun renderContent(title: MutableState<String>?) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = 12.dp,
                    bottom = 16.dp,
                    start = 16.dp,
                    end = 16.dp
                )
        ) {
            // The null initial value means the first composition runs before the flow has emitted,
            // so whatever reads this state must handle null.
            val config = viewModel.getMessageConfig().collectAsState(initial = null)
            // Edits go out through updateMessageConfig here, and their success or failure comes
            // back on settingUpdates, not through this call.
            w_2.MessageSettingList(config) { viewModel.updateMessageConfig(it) }
        }
    }


    override fun initiate() {
        lifecycleScope.launch {
            // collectLatest drops an older result still being handled when a newer one arrives.
            viewModel.settingUpdates.collectLatest { result ->
                if (result.isSuccess) {
                    toast(R.string.update_success)
                } else {
                    // On failure the result's own message is shown instead of a fixed string.
                    result.message?.let { toast(it) }
                }
            }
        }
    }

}

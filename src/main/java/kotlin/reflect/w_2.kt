/*
 * Two composables the app's screens use. MessageSettingList draws the message settings list: one
 * switch row per MessageSettingEnum entry (icon, title), rows of the same shape code sharing one
 * white card; a row is on when the server's config holds 0 for it, and flipping a switch hands the
 * changed MessageSettingBean to onChange. CustomSvgaAnimation plays a CustomizeSvgaBean's
 * animation in an SVGAImageView (the mall's mic-wave preview layer).
 */
package kotlin.reflect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.user.bean.CustomizeSvgaBean
import kotlin.jvm.internal.loadCustomSvg
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garnozo.mobile.ui.message.activity.MessageSettingBean
import com.garnozo.mobile.ui.message.enumer.MessageSettingEnum
import com.pelridor.xchat_core.bean.MessageSettingDataBean

object w_2 {
    /** The config's value for one setting type (1 follow, 2 fans, 3 friend, 4 stranger, 5 live). */
    private fun openValue(config: MessageSettingDataBean, type: Int): Int? = when (type) {
        1 -> config.openFollow
        2 -> config.openFans
        3 -> config.openFriend
        4 -> config.openStranger
        5 -> config.openAct
        else -> null
    }

    /** Nothing is drawn until the config has loaded, so no switch shows a state the server did not give. */
    @Composable
    @JvmStatic
    fun MessageSettingList(config: State<MessageSettingDataBean?>, onChange: (MessageSettingBean) -> Unit) {
        val loaded = config.value ?: return
        val rows = remember(loaded) {
            MessageSettingEnum.getEntries().map { it to MessageSettingBean(it.type, mutableStateOf(openValue(loaded, it.type) == 0)) }
        }
        rows.groupBy { it.first.shape }.values.forEachIndexed { index, group ->
            if (index > 0) Spacer(Modifier.height(12.dp))
            Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(12.dp))) {
                group.forEach { (item, bean) ->
                    Row(
                        Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
                        Spacer(Modifier.width(12.dp))
                        Text(stringResource(item.title), fontSize = 15.sp, color = Color(0xFF333333), modifier = Modifier.weight(1f))
                        Switch(checked = bean.selected.value, onCheckedChange = {
                            bean.selected.value = it
                            onChange(bean)
                        })
                    }
                }
            }
        }
    }

    @Composable
    fun CustomSvgaAnimation(modifier: Modifier, bean: CustomizeSvgaBean?) {
        AndroidView(
            factory = { context -> SVGAImageView(context) },
            modifier = modifier,
            update = { view -> loadCustomSvg(view, bean) }
        )
    }
}

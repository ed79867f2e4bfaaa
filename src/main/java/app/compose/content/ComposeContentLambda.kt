/*
 * Compose content bodies that Java screens hand to ComposeView.setContent through
 * composableLambdaInstance, told apart by kind. Kind 10: CompleteInfoActivity's gender choice, two
 * options side by side (male = 1, female = 2, the values the screen's confirm button sends); a tap
 * writes the option's value into the screen's genderState and the chosen option shows the check
 * mark. Kind 1: CustomRoomBackgroundActivityV2's validity choice, one box per expireOptions pair
 * (days, or forever for -1, over the coin price), the boxes sharing the row's width; a tap writes
 * the option's index into the screen's expireTypeState and the chosen box is outlined. Other kinds'
 * callers add theirs when they come in.
 */
package app.compose.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.CustomRoomBackgroundActivityV2
import com.garnozo.mobile.ui.login.activity.CompleteInfoActivity

class ComposeContentLambda(val target: Any, val kind: Int) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            10 -> {
                val genderState = (target as CompleteInfoActivity).genderState
                ({ GenderChoice(genderState) })
            }
            1 -> {
                val screen = target as CustomRoomBackgroundActivityV2
                ({ ExpireChoice(screen.expireOptions as List<Pair<Int, Int>>, screen.expireTypeState) })
            }
            else -> throw IllegalArgumentException("ComposeContentLambda kind $kind is not written yet")
        }
        // A composable function type runs as (Composer, Int) -> Unit once compiled.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun GenderChoice(genderState: MutableIntState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        GenderOption(genderState, 1, R.drawable.icon_home_page_male, R.string.male)
        GenderOption(genderState, 2, R.drawable.icon_home_page_female, R.string.female)
    }
}

@Composable
private fun GenderOption(genderState: MutableIntState, gender: Int, iconRes: Int, textRes: Int) {
    Column(
        modifier = Modifier.clickable { genderState.intValue = gender }.padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(72.dp)
            )
            if (genderState.intValue == gender) {
                Image(
                    painter = painterResource(R.drawable.ic_gender_checked),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp).align(Alignment.BottomEnd)
                )
            }
        }
        Text(text = stringResource(textRes), modifier = Modifier.padding(top = 8.dp))
    }
}

@Composable
private fun ExpireChoice(options: List<Pair<Int, Int>>, expireTypeState: MutableIntState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        options.forEachIndexed { index, (days, coin) ->
            val color = if (expireTypeState.intValue == index) Color.Black else Color.LightGray
            Column(
                modifier = Modifier.weight(1f).border(1.dp, color, RoundedCornerShape(8.dp))
                    .clickable { expireTypeState.intValue = index }.padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(text = if (days == -1) stringResource(R.string.ban_time_item_forever)
                    else stringResource(R.string.room_background_d, days.toString()), color = color)
                Text(text = coin.toString(), color = color, modifier = Modifier.padding(top = 4.dp))
            }
        }
    }
}

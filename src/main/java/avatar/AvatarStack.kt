/*
 * Overlapping round avatars (an events card's participants): at most five are drawn, each 18 dp
 * with a 1 dp white ring, every one shifted 10 dp further right than the one before; an empty URL
 * shows the default gift avatar. The box is shown * 10 + 8 dp wide. maxVisible is taken as
 * given; the stack always shows up to five.
 */
package avatar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.garnozo.mobile.R

@Composable
fun AvatarStack(avatarList: List<*>, maxVisible: Int) {
    val shown = minOf(avatarList.size, 5)
    Box(modifier = Modifier.width((shown * 10 + 8).dp)) {
        for (index in 0 until shown) {
            Box(modifier = Modifier.offset(x = (index * 10).dp)) {
                val avatarUrl = avatarList[index] as String
                Image(
                    painter = if (avatarUrl.isEmpty()) painterResource(R.drawable.ic_gift_avatar_default)
                    else rememberAsyncImagePainter(avatarUrl),
                    contentDescription = "avatar",
                    modifier = Modifier.size(18.dp).background(Color.White, CircleShape).padding(1.dp).clip(CircleShape)
                )
            }
        }
    }
}

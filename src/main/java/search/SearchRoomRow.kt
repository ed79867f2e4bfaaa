/*
 * One row of the search screen's lists: optional rank number, round avatar loaded from its URL (the
 * default avatar while loading or missing), a title and a grey second line; a tap calls onClick.
 */
package search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.garnozo.mobile.R
import dimens.scaledDp
import dimens.scaledSp
import org.slf4j.helpers.H

@Composable
fun SearchRoomRow(rank: Int?, avatar: String?, title: String?, subtitle: String?, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 12.scaledDp, vertical = 8.scaledDp)
    ) {
        if (rank != null) {
            Text(text = rank.toString(), color = Color(0xFF7F3DFF), fontSize = 15.scaledSp,
                fontWeight = FontWeight.Bold, modifier = Modifier.width(28.scaledDp))
        }
        Image(
            painter = H(avatar, 44f, 44f, R.drawable.ic_gift_avatar_default, R.drawable.ic_gift_avatar_default),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(44.scaledDp).clip(CircleShape)
        )
        Spacer(modifier = Modifier.width(10.scaledDp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title.orEmpty(), color = Color(0xFF333333), fontSize = 15.scaledSp, maxLines = 1,
                overflow = TextOverflow.Ellipsis)
            if (!subtitle.isNullOrEmpty()) {
                Text(text = subtitle, color = Color(0xFF999999), fontSize = 12.scaledSp, maxLines = 1,
                    overflow = TextOverflow.Ellipsis)
            }
        }
    }
}

/*
 * The body of RoomCustomBgUpdateDialog, the last step before a custom room background is uploaded:
 * the chosen picture, its price in coins and its validity; confirm runs the upload action and closes
 * the dialog, cancel only closes it.
 */
package org.slf4j.helpers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.activity.RoomBgActionCallback
import widget.RoundTextButton
import java.io.File

@Composable
fun b(coin: String, days: String, file: File, listener: RoomBgActionCallback, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 30.dp).background(Color.White, RoundedCornerShape(16.dp)).padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.room_custom_bg_update_tips), color = Color.Black, fontSize = 16.sp)
        Image(
            painter = rememberAsyncImagePainter(file),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(8.dp))
        )
        Text(text = stringResource(R.string.room_custom_bg_validity) + " " + days, color = Color.Gray, fontSize = 14.sp)
        Text(text = coin + " " + stringResource(R.string.coins), color = Color.Black, fontSize = 14.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            RoundTextButton(stringResource(R.string.cancel), onDismiss, Modifier.width(110.dp).height(36.dp), 14.sp, Color.Gray)
            RoundTextButton(stringResource(R.string.confirm), {
                listener.invoke()
                onDismiss()
            }, Modifier.width(110.dp).height(36.dp), 14.sp, Color.Black)
        }
    }
}

/*
 * The add-notice form shown in FullNoticeAddDialog: a title, the message field (the view model's
 * inputText), a picture box that shows the chosen image (selectedImage) or the add hint and runs
 * presenterFactory on a tap (the host's picture picker), and a submit button enabled once there is
 * text. Submit shows loading and then uploads the picture (the activity saves the notice with its
 * URL when the upload reports back) or, with no picture, saves the text at once; then onClose.
 */
package com.garnozo.mobile.ui.full_notice

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import button.GradientButton
import coil.compose.AsyncImage
import com.garnozo.mobile.R
import com.pelridor.xchat_core.file.IFileCore
import com.pelridor.xchat_framework.coremanager.CoreManager
import kotlinx.coroutines.launch
import theme.titleTextStyle

@Composable
fun FullNoticeContent(viewModel: FullNoticeViewModel, presenterFactory: () -> Unit, onClose: () -> Unit) {
    val canSubmit = remember(viewModel) { derivedStateOf { viewModel.inputText.value.isNotBlank() } }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .padding(horizontal = 16.dp.screenWidthFraction(), vertical = 20.dp.screenWidthFraction()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(stringResource(R.string.full_notice_add), style = titleTextStyle)
        Spacer(Modifier.height(16.dp.screenWidthFraction()))
        OutlinedTextField(
            value = viewModel.inputText.value,
            onValueChange = { viewModel.inputText.value = it },
            placeholder = { Text(stringResource(R.string.full_notice_input_msg_hint), fontSize = 13.sp) },
            modifier = Modifier.fillMaxWidth().height(120.dp.screenWidthFraction())
        )
        Spacer(Modifier.height(12.dp.screenWidthFraction()))
        Box(
            modifier = Modifier
                .size(90.dp.screenWidthFraction())
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF5F6F8))
                .clickable { presenterFactory() },
            contentAlignment = Alignment.Center
        ) {
            val image = viewModel.selectedImage.value
            if (image != null) {
                AsyncImage(model = image, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(90.dp.screenWidthFraction()))
            } else {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(painterResource(R.drawable.ic_full_notice_img), contentDescription = null, modifier = Modifier.size(30.dp))
                    Text(stringResource(R.string.full_notice_add_image_tips), fontSize = 10.sp, color = Color(0xFF888888))
                }
            }
        }
        Spacer(Modifier.height(20.dp.screenWidthFraction()))
        GradientButton(
            modifier = Modifier.fillMaxWidth().height(46.dp.screenWidthFraction()),
            text = stringResource(R.string.full_notice_submit),
            onClick = {
                if (canSubmit.value) {
                    viewModel.showLoading()
                    val image = viewModel.selectedImage.value
                    if (image != null) {
                        CoreManager.getCore(IFileCore::class.java).upload(image)
                    } else {
                        viewModel.viewModelScope.launch { viewModel.addFullNotice(null) }
                    }
                    onClose()
                }
            },
            colors = if (canSubmit.value) listOf(Color(0xFFEB52FF), Color(0xFF7F3DFF)) else listOf(Color(0xFFCCCCCC), Color(0xFFCCCCCC))
        )
    }
}

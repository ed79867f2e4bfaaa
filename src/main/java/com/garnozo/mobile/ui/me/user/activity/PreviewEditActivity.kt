/*
 * The screen a profile's add-schedule button opens for a result. The tree has no request that
 * creates a schedule entry, so it shows its title over the empty-list text and returns no
 * RESULT_OK (the profile reloads only on RESULT_OK).
 */
package com.garnozo.mobile.ui.me.user.activity

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.res.stringResource
import com.garnozo.mobile.R

class PreviewEditActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ProfileListScreen(stringResource(R.string.preview_edit_title), ::finish) { ProfileListEmpty() }
        }
    }
}

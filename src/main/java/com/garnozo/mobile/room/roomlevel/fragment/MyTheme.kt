/*
 * The Material 3 theme the room contribution page is drawn in: MaterialTheme's default colours,
 * type and shapes around the page's content.
 */
package com.garnozo.mobile.room.roomlevel.fragment

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun MyTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}

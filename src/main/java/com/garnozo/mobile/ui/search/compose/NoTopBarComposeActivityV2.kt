/*
 * Compose activity without a top bar: the whole screen is one full-size column that subclasses
 * fill through the ColumnScope renderContent, which gets a remembered state seeded with the
 * default title.
 */
package com.garnozo.mobile.ui.search.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.garnozo.mobile.compose.base.BaseComposeActivity

abstract class NoTopBarComposeActivityV2 : BaseComposeActivity() {

    override fun shouldShowTopBar(): Boolean = false

    @Composable
    final override fun renderContent(title: MutableState<String>?) {
        val state = title ?: remember { mutableStateOf(getDefaultTitle()) }
        Column(modifier = Modifier.fillMaxSize()) {
            renderContent(state)
        }
    }

    @Composable
    abstract fun ColumnScope.renderContent(state: State<*>)
}

/*
 * Base activity whose whole screen is a ComposeView. ComposeContent lays out a full-size column;
 * when shouldShowTopBar is true it shows a TopBar with a remembered title state seeded from
 * getDefaultTitle and passes that state to renderContent so subclasses can change the title.
 * Otherwise renderContent gets null. The column is painted with getBackgroundColor. onCreate first
 * zeroes Material3's scrollable-tab minimum width and tab text padding for the tab rows.
 */
package com.garnozo.mobile.compose.base

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelridor.xchat_core.base.BaseMvvmActivity
import topbar.TopBar

abstract class BaseComposeActivity :
    BaseMvvmActivity() {

    /**
     * Empty by default, so the bar shows a blank title until a subclass or renderContent sets one.
     */
    open fun getDefaultTitle(): String = ""

    open fun getBackgroundColor(): Color = Color.White

    final override fun setContentView(): View {
        return ComposeView(this).apply {
            setContent {
                ComposeContent()
            }
        }
    }

    /**
     * Default is an empty 40 dp Spacer, placed in the TopBar slot after the title.
     */
    @Composable
    open fun RowScope.showLoadingPlaceholder() {
        Spacer(Modifier.size(40.dp))
    }

    @Composable
    open fun showEmptyPlaceholder() {
    }

    @Composable
    fun ComposeContent() {
        Column(modifier = Modifier.fillMaxSize().background(getBackgroundColor())) {
            if (shouldShowTopBar()) {
                // remember keeps this state across recompositions, so a title set by renderContent
                // survives redraws.
                val title = remember { mutableStateOf(getDefaultTitle()) }
                TopBar(
                    title,
                    { TopBarTitle(title) },
                    { showLoadingPlaceholder() },
                    lightContent = !blackStatusBar(),
                    onBack = { onBackPressedDispatcher.onBackPressed() }
                )
                renderContent(title)
            } else {
                renderContent(null)
            }
        }
    }

    /**
     * Centered single-line title of the top bar.
     */
    @Composable
    open fun RowScope.TopBarTitle(title: State<String>) {
        Text(
            text = title.value,
            modifier = Modifier.fillMaxWidth().wrapContentSize(Alignment.Center),
            color = if (!blackStatusBar()) Color.White else Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
    }

    /**
     * Composable content; [title] is null when no top bar is shown.
     */
    @Composable
    abstract fun renderContent(title: MutableState<String>?)

    /**
     * Every subclass shows the top bar unless it overrides this (EventSearchActivity does).
     */
    open fun shouldShowTopBar(): Boolean = true

    override fun initiate() {}

    /**
     * Sets the Material3 scrollable tab minimum width and tab text padding to zero through reflection.
     */
    private fun zeroTabRowPadding() {
        // runCatching drops any failure, such as a missing field or a refused access, so the tab
        // row keeps its usual minimum width and padding when the reflection does not succeed. A
        // null receiver in set means both fields are written as statics.
        runCatching {
            val tabWidthField = Class.forName("androidx.compose.material3.TabRowKt").getDeclaredField("ScrollableTabRowMinimumTabWidth")
            tabWidthField.isAccessible = true
            val zero: Float = 0.0f
            tabWidthField.set(null, zero)
            val paddingField = Class.forName("androidx.compose.material3.TabKt").getDeclaredField("HorizontalTextPadding")
            paddingField.isAccessible = true
            paddingField.set(null, zero)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        zeroTabRowPadding()
        super.onCreate(savedInstanceState)
    }

}

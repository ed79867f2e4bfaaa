/*
 * Base activity whose whole screen is a ComposeView. ComposeContent lays out a full-size column;
 * when shouldShowTopBar is true it shows a TopBar with a remembered title state seeded from
 * getDefaultTitle and passes that state to renderContent so subclasses can change the title.
 * Otherwise renderContent gets null. onCreate calls d_2.x before the base onCreate.
 */
package com.garnozo.mobile.compose.base

import android.os.Bundle
import android.view.View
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
import com.garnozo.mobile.ui.live_events.search.EventSearchActivity
import com.pelridor.xchat_core.base.BaseMvvmActivity
import kotlin.reflect.w_2
import org.slf4j.helpers.d_2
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
        Column(modifier = Modifier.fillMaxSize()) {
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
            modifier = w_2.k(Modifier.fillMaxWidth().wrapContentSize(Alignment.Center)),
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
     * Every subclass except EventSearchActivity shows the top bar unless it overrides this.
     */
    open fun shouldShowTopBar(): Boolean = this !is EventSearchActivity

    override fun initiate() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        d_2.x()
        super.onCreate(savedInstanceState)
    }

}

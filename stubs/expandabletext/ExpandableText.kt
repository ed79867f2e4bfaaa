/*
 * Stands in for the expandable-text Compose library the room level card uses (no registry serves
 * it): the text shown up to collapsedMaxLine lines (all of it when that is 0) with showMoreText
 * after it in showMoreStyle when it is cut; a tap shows all of it followed by showLessText, and a
 * tap on that folds it again.
 */
package expandabletext

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

@Composable
fun ExpandableText(
    modifier: Modifier,
    textModifier: Modifier?,
    style: TextStyle,
    text: String,
    collapsedMaxLine: Int,
    showMoreText: String,
    showMoreStyle: SpanStyle,
    showLessText: String,
    showLessStyle: SpanStyle?,
) {
    var expanded by remember { mutableStateOf(false) }
    var cut by remember(text) { mutableStateOf(false) }
    val shown = buildAnnotatedString {
        append(text)
        if (expanded) withStyle(showLessStyle ?: showMoreStyle) { append(showLessText) }
        else if (cut) withStyle(showMoreStyle) { append(showMoreText) }
    }
    Text(
        text = shown,
        modifier = modifier.then(textModifier ?: Modifier).clickable(enabled = cut || expanded) { expanded = !expanded },
        style = style,
        maxLines = if (expanded || collapsedMaxLine <= 0) Int.MAX_VALUE else collapsedMaxLine,
        onTextLayout = { if (!expanded && it.hasVisualOverflow) cut = true },
    )
}

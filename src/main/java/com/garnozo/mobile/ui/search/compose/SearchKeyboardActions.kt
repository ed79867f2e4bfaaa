/*
 * Provides single-line search text fields that write edits into a caller-owned state and report
 * them through onValueChange. Pressing the keyboard's Done action passes the current text to
 * onSearch. Only TopBarSearchAction enforces a length limit.
 */
package com.garnozo.mobile.ui.search.compose

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * Search input that ignores text longer than [maxLength].
 */
@Composable
fun TopBarSearchAction(
    textState: MutableState<String>,
    maxLength: Int,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    TextField(
        value = textState.value,
        onValueChange = {
            if (it.length <= maxLength) {
                // Over-long edits are dropped whole, not truncated. With maxLength 10, pasting 12
                // characters leaves the previous text unchanged.
                textState.value = it
                // Runs after the state update, and only for accepted text.
                onValueChange(it)
            }
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Text
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onSearch(textState.value)
            }
        ),
        maxLines = 1
    )
}

/**
 * Search input without a length limit.
 */
@Composable
fun SearchInputField(
    textState: MutableState<String>,
    onValueChange: (String) -> Unit,
    onSearch: (String) -> Unit
) {
    // The field always shows textState, so every edit is written back before onValueChange is
    // called.
    TextField(
        value = textState.value,
        onValueChange = {
            textState.value = it
            onValueChange(it)
        },
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Text
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                onSearch(textState.value)
            }
        ),
        maxLines = 1
    )
}

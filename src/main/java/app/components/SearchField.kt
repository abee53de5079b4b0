package app.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction

/**
 * A one-line search field: the keyboard's search key (or the trailing icon) hands the text to onSearch; active
 * follows the field's focus, and while active the content shows under it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchField(
    query: String,
    onQueryChange: (String) -> Unit,
    onSearch: (String) -> Unit,
    active: Boolean,
    onActiveChange: (Boolean) -> Unit,
    modifier: Modifier?,
    readOnly: Boolean,
    placeholder: Any,
    trailingIcon: Any,
    content: Any,
) {
    Column(modifier ?: Modifier) {
        TextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused != active) onActiveChange(it.isFocused) },
            readOnly = readOnly,
            singleLine = true,
            placeholder = placeholder as @Composable () -> Unit,
            trailingIcon = {
                IconButton(onClick = { onSearch(query) }, content = trailingIcon as @Composable () -> Unit)
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch(query) }),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
        // A composable lambda implements every FunctionN, so a checked cast to one arity would fail: it passes as it is.
        if (active) compose.composable<@Composable ColumnScope.() -> Unit>(content).invoke(this)
    }
}

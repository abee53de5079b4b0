/*
 * Builds the profile header as a Compose column: the profile summary with an overflow button, then
 * the search field. After that column it composes the action sheet and the block confirmation.
 * State lives in holders typed MutableState<Int> that are cast to String, Boolean or Any? where
 * they are used. Typing stores the text and marks the field active, and the keyboard's Search
 * action hands the query to SearchQueryListener. The overflow button only sets sheetState, which
 * ActionSheet reads on the next recomposition.
 */
@file:Suppress("UNCHECKED_CAST")

package app.feed.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.download3.BlockConfirmDialog
import app.feed.FeedViewModel
import app.feed.FeedViewModel2
import app.profile.LocalProfileArgs
import app.vkfeed.FeedUtils
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * The profile page's header in the collapsing toolbar: avatar, name, status and counters (FeedUtils.FeedScreen),
 * the button of the action sheet, and the wall's search field. [queryState] holds the search text, [activeState]
 * whether the field is in use, [searchingState] whether the list shows the search's results, [sheetState]
 * whether the action sheet (MediaPickerContent kind 0) is open.
 */
@OptIn(ExperimentalMaterial3Api::class)
class CollapsingToolbarHeader(
    private val padding: PaddingValues,
    private val isUser: Boolean,
    private val keyboardController: SoftwareKeyboardController?,
    private val queryState: MutableState<Int>,
    private val activeState: MutableState<Int>,
    private val searchingState: MutableState<Int>,
    private val viewModel: FeedViewModel,
    private val profileId: String,
    private val sheetState: MutableState<Int>,
) {
    @Composable
    operator fun invoke(scope: CollapsingToolbarScope) {
        val args = LocalProfileArgs.current
        // Uses the type from the profile args; when the args or their type are null it falls back
        // on isUser, e.g. isUser false gives "group".
        val type = args?.type ?: if (isUser) "user" else "group"
        // The holder is declared MutableState<Int> but is read and written as String here; the
        // cast is unchecked, so the type is only checked where a value is used.
        val query = queryState as MutableState<String>
        // Remembered per keyboardController, so the same object reaches SearchQueryListener and
        // SearchBarContent across recompositions and onSearch's remember key stays stable.
        val keyboard = remember(keyboardController) { C0.D0(keyboardController) }
        Column(Modifier.fillMaxWidth().padding(top = padding.calculateTopPadding())) {
            Row(verticalAlignment = Alignment.Top) {
                Box(Modifier.weight(1f)) {
                    FeedUtils.FeedScreen(viewModel, profileId, type, args?.navController, currentComposer, 0)
                }
                // Only raises the flag; ActionSheet sees it on the next recomposition and shows
                // the sheet.
                IconButton(onClick = { (sheetState as MutableState<Any?>).value = true }) {
                    Icon(Icons.Filled.MoreVert, "More")
                }
            }
            // Rebuilt only when viewModel, profileId or the keyboard object changes; the state
            // holders are the class's own fields and need no key.
            val onSearch = remember(viewModel, profileId, keyboard) {
                SearchQueryListener(
                    viewModel, profileId, keyboard, query, activeState as MutableState<Boolean>,
                    searchingState as MutableState<Boolean>, 0,
                )
            }
            // Each edit stores the text and sets activeState, even an edit that empties the field.
            OutlinedTextField(
                value = query.value,
                onValueChange = {
                    query.value = it
                    (activeState as MutableState<Any?>).value = true
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
                placeholder = { Text("Search posts") },
                leadingIcon = { Icon(Icons.Filled.Search, "") },
                trailingIcon = if (query.value.isNotEmpty()) {
                    // Only a non-empty query gets a trailing icon; for empty text the slot is null
                    // and nothing is drawn there.
                    compose.composable<@Composable () -> Unit>(
                        SearchBarContent(keyboard, queryState, activeState, searchingState, 0),
                    )
                } else null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = {
                    onSearch(query.value)
                    // The listener keeps the query for the search: the wall's posts that hold it.
                    if (query.value.isNotEmpty()) AlbumActionHandler(viewModel, profileId).invoke()
                }),
            )
        }
        ActionSheet(type)
    }

    /** The action sheet (copy and share the link, the relationship buttons, report, block) and block's confirmation. */
    @Composable
    private fun ActionSheet(type: String) {
        val context = LocalContext.current
        val clipboard = C0.h(LocalClipboardManager.current)
        val actions: FeedViewModel2 = viewModel()
        val sheet = sheetState as MutableState<Any?>
        val report = remember { mutableStateOf<Any?>(false) }
        val blockSheet = remember { mutableStateOf<Any?>(false) }
        val isBlocked = remember { mutableStateOf(false) }
        val isLoading = remember { mutableStateOf(false) }
        // The flag is typed Any?, so the check compares with true: null and false both keep the
        // sheet closed.
        if (sheet.value == true) {
            // Built once per viewModel, type and profileId; the sheet, report and blockSheet
            // holders it gets stay the same objects across recompositions.
            val content = remember(viewModel, type, profileId) {
                MediaPickerContent(clipboard, viewModel, context, type, actions, profileId, sheet, report, blockSheet)
            }
            ModalBottomSheet(onDismissRequest = { sheet.value = false }) {
                compose.widgets.scoped<@Composable ColumnScope.() -> Unit>(content, y.u_2::of).invoke(this)
            }
        }
        // A block that went through ends the confirmation's progress.
        LaunchedEffect(viewModel.isRefreshing.value) {
            // The effect restarts on every change of isRefreshing: false to true clears isLoading,
            // and true to false leaves it as it is.
            if (viewModel.isRefreshing.value) isLoading.value = false
        }
        if (blockSheet.value == true) {
            // Remembered without keys, so BlockConfirmDialog gets one callback object for the life
            // of ActionSheet; its argument is ignored.
            val close = remember {
                object : app.screens.BooleanCallback {
                    override fun invoke(p1: Any?): Any {
                        blockSheet.value = false
                        isBlocked.value = false
                        return Unit
                    }
                }
            }
            ModalBottomSheet(onDismissRequest = { close.invoke(true) }) {
                // blockSheet was created as mutableStateOf<Any?>(false); the cast to Boolean holds
                // as long as only Booleans are written to it.
                BlockConfirmDialog(isBlocked, viewModel, close, profileId, isLoading, blockSheet as MutableState<Boolean>)
                    .render(this, null, 0)
            }
        }
    }
}

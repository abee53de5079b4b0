/*
 * Serves as one callback type for several screens and chooses its behaviour by kind. Kinds 0 and 1
 * fill a lazy list with a header, one row per entry of the state list and a loading footer, for
 * friends or for groups. Kind 2 runs a video search from the text in state, and kind 3 lists an
 * array of strings. Each constructor stores its arguments in untyped fields, and invoke casts them
 * back according to kind, so the constructor used and the kind must match. The first constructor
 * takes kind from the caller; the other two fix it at 2 and 3.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import compose.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.ViewModel
import app.feed.FriendsViewModel
import app.feed.GroupsViewModel
import app.feed.VideoSearchViewModel
import app.screens.AlbumItemsContent
import app.screens.AlbumListItems
import kotlinx.coroutines.CoroutineScope

class FeedListBuilder : (Any?) -> Unit {
    /**
     * The meaning of each field depends on kind: for kind 2, invoke reads state as the query text,
     * query as the active flag and activity as the results flag.
     */
    private val kind: Int
    private val state: MutableState<*>
    private val owner: Any?
    private val repository: Any?
    private val query: Any?
    private val activity: Any?

    constructor(
            state: MutableState<*>,
            owner: ViewModel,
            repository: CoroutineScope,
            query: String,
            activity: Activity,
            kind: Int
    ) {
        // Only 0 and 1 have branches that fit this constructor's argument types; any other value
        // reaches the last branch, where casting the ViewModel to Array<String> throws
        // ClassCastException.
        this.kind = kind
        this.state = state
        this.owner = owner
        this.repository = repository
        this.query = query
        this.activity = activity
    }

    constructor(
            owner: VideoSearchViewModel,
            repository: SoftwareKeyboardController?,
            state: MutableState<*>,
            query: MutableState<*>,
            activity: MutableState<*>
    ) {
        // Here invoke expects p1 to be a String, and owner must be the VideoSearchViewModel that
        // runs the search.
        this.kind = 2
        this.owner = owner
        this.repository = repository
        this.state = state
        this.query = query
        this.activity = activity
    }

    constructor(
            owner: Array<String>,
            query: String,
            state: MutableState<*>,
            repository: MutableState<*>,
            activity: MutableState<*>
    ) {
        // Keeps the string array as owner; state, repository and activity are passed on to each
        // row without being read here.
        this.kind = 3
        this.owner = owner
        this.query = query
        this.state = state
        this.repository = repository
        this.activity = activity
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                val friends = owner as FriendsViewModel

                // A single header row comes first, ahead of all list rows.
                scope.items(1, itemContent = composableLambdaInstance(273476982, true, AlbumItemsContent(4, friends)) as @Composable LazyItemScope.(Int) -> Unit)

                // The row count is read from the state list each time the builder runs. Example:
                // 10 friends while not loading gives 1 + 10 + 1 = 12 rows.
                val size = (state.value as SnapshotStateList<*>).size

                val coroutineScope = repository as CoroutineScope
                val title = query as String
                val hostActivity = activity as Activity

                scope.items(
                        size,
                        itemContent = composableLambdaInstance(
                                536333037,
                                true,
                                compose.Lambda(AlbumListItems(state, friends, coroutineScope, title, hostActivity, 1))
                        ) as @Composable LazyItemScope.(Int) -> Unit
                )

                // The count is 1 when friendsLoading is false and 0 while it is true, so the
                // footer only appears once loading has finished.
                scope.items(
                        friends.friendsLoading.value.let { if (it) 0 else 1 },
                        itemContent = FriendsListComposables.footer
                )
            }
            1 -> {
                val scope = p1 as LazyListScope
                val groups = owner as GroupsViewModel

                // Same layout as kind 0 but for groups: 2 instead of 1 is passed to
                // AlbumListItems, and loadingState controls the footer.
                scope.items(1, itemContent = composableLambdaInstance(1208805167, true, AlbumItemsContent(6, groups)) as @Composable LazyItemScope.(Int) -> Unit)

                val size = (state.value as SnapshotStateList<*>).size

                val coroutineScope = repository as CoroutineScope
                val title = query as String
                val hostActivity = activity as Activity

                scope.items(
                        size,
                        itemContent = composableLambdaInstance(
                                -626469608,
                                true,
                                compose.Lambda(AlbumListItems(state, groups, coroutineScope, title, hostActivity, 2))
                        ) as @Composable LazyItemScope.(Int) -> Unit
                )

                scope.items(
                        groups.loadingState.value.let { if (it) 0 else 1 },
                        itemContent = GroupsListComposables.footer
                )
            }
            2 -> {
                // p1 must be a String, but its value is not used further; the searched text is
                // read from state.
                p1 as String
                val length = (state.value as String).length
                val keyboardController = repository as SoftwareKeyboardController?
                val active = query as MutableState<Boolean>
                val showResults = activity as MutableState<Boolean>

                // Example: state holding "cats" has length 4, so active becomes false, showResults
                // becomes true, searchQuery becomes "cats", search(true) runs and the keyboard
                // hides. With length 0, both flags become false, the keyboard hides and no search
                // starts.
                if (length > 0) {
                    active.value = false
                    showResults.value = true
                    val value = state.value as String
                    val videoSearch = owner as VideoSearchViewModel
                    videoSearch.searchQuery = value
                    videoSearch.search(true)
                    // The safe call skips hiding when no keyboard controller was supplied.
                    keyboardController?.hide()
                } else {
                    active.value = false
                    showResults.value = false
                    keyboardController?.hide()
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, so only the third constructor's
                // arguments pass these casts.
                val scope = p1 as LazyListScope
                val items = owner as Array<String>

                val length = items.size
                val title = query as String
                val first = repository as MutableState<*>
                val second = activity as MutableState<*>

                // One row per array entry; an empty array adds no rows.
                scope.items(
                        length,
                        itemContent = composableLambdaInstance(
                                -1025287887,
                                true,
                                compose.Lambda(AlbumListItems(title, items, state, first, second, 3))
                        ) as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
    }
}

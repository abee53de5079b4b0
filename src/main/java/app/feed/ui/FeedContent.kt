/*
 * Draws a video player page in Compose. Mode 0 lays a black full-width box holding an Android
 * player view, with a row of two accent buttons drawn over it at the top inset. Any other mode
 * wraps that same mode-0 layout in a Surface. tabState is shared by the player factory, the
 * shared-bounds key, the close button content and the action function, so all of them work from
 * one tab index.
 */
package app.feed.ui

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.download.ui.FeedActionFunction
import app.media2.TaggedSlot
import app.navigation.Navigator
import app.screens.ScreenContent
import app.ui.theme.AccentColor

/**
 * The two animation scopes must be the ones active around this call, since sharedBounds uses them
 * directly.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class FeedContent(
    private val items: ArrayList<Any?>,
    private val position: Int,
    private val listState: SharedTransitionScope,
    private val lazyState: AnimatedVisibilityScope,
    private val insets: PaddingValues,
    private val tabState: MutableIntState,
    private val enabled: Boolean,
    private val activity: Activity,
    private val callbacks: Navigator,
    private val actions: TaggedSlot,
    private val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode)
        {
            0 -> {
                // Player page with the top control row laid over it
                Box(Modifier.fillMaxWidth().background(Color.Black)) {
                    // Keyed on items and position only, so a tabState change reuses the same
                    // factory instead of creating a new view.
                    val factory = remember(items, position) {
                        PlayerViewFactory(items, position, tabState)
                    }
                    with(listState) {
                        // The shared key is one below the tab index: tab 3 gives key 2. This page
                        // pairs with any other sharedBounds element that uses the same key.
                        val contentState = rememberSharedContentState(tabState.intValue - 1)
                        AndroidView(
                            factory = factory,
                            modifier = Modifier.fillMaxWidth().sharedBounds(contentState, lazyState)
                        )
                    }
                    // This Row is drawn after the AndroidView inside the Box, so it sits on top of
                    // the player. Its top padding keeps the buttons below the top inset from
                    // insets.
                    Row(
                        Modifier.fillMaxWidth().padding(top = insets.calculateTopPadding()),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Row(
                            Modifier.padding(start = 10.dp).height(40.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The close handler is rebuilt only when enabled, activity or
                            // callbacks change, and the onClick lambda calls it through its invoke
                            // operator.
                            val onBack = remember(enabled, activity, callbacks) {
                                CloseAction(enabled, activity, callbacks)
                            }
                            Button(
                                onClick = { onBack() },
                                colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                            ) {
                                // ScreenContent is built with tag 3 and invoked at once, with the
                                // button's RowScope as its receiver.
                                ScreenContent(items, 3, tabState)(this)
                            }
                        }
                        Box(contentAlignment = Alignment.Center) {
                            val colors = ButtonDefaults.buttonColors(containerColor = AccentColor)
                            // Not keyed on tabState, but the function receives the MutableIntState
                            // object itself rather than its current value.
                            val onAction = remember(items, actions) {
                                FeedActionFunction(items, actions, tabState, 6)
                            }
                            Button(
                                onClick = { onAction() },
                                modifier = Modifier.padding(end = 10.dp),
                                colors = colors,
                                content = FeedContentParts.trailingButton
                            )
                        }
                    }
                }
            }
            else -> {
                // Wraps the player page in a Surface
                Surface(Modifier.fillMaxWidth()) {
                    // A new mode-0 instance is made and invoked on every composition of this
                    // Surface, with all other arguments passed through unchanged, so both modes
                    // draw the same page.
                    FeedContent(items,
                        position,
                        listState,
                        lazyState,
                        insets,
                        tabState,
                        enabled,
                        activity,
                        callbacks,
                        actions,
                        0)()
                }
            }
        }
    }
}

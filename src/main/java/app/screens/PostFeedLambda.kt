/*
 * Builds either a configured WebView from a Context or the rows of a lazy list, as one
 * single-argument function object whose branch is chosen by caseIndex. The five stored fields are
 * shared slots whose meaning depends on the branch: the same field may hold a Context, a label
 * array, a string, a post or a state object. The list branches each add items drawn by a
 * ListItemContent built from those slots. Case 0 returns the WebView; every other branch returns
 * Unit.
 */
package app.screens

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import compose.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.vk.sdk.api.model.VkFeedPost
import licenses.VideoItem

class PostFeedLambda : (Any?) -> Any? {
    private val caseIndex: Int
    private val urlState: MutableState<*>
    /**
     * The field names fit case 0 only; in the other branches loadingState, context and
     * progressState carry labels, counters, strings, posts or items, as each branch's casts show.
     */
    private val loadingState: Any?
    private val context: Any?
    private val progressState: Any?

    constructor(
        urlState: MutableState<*>,
        loadingState: Any?,
        context: Context?,
        progressState: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.urlState = urlState
        this.loadingState = loadingState
        this.context = context
        this.progressState = progressState
    }

    constructor(
        item: Any?,
        urlState: MutableState<*>,
        loadingState: MutableState<*>,
        progressState: MutableState<*>,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.context = item
        this.urlState = urlState
        this.loadingState = loadingState
        this.progressState = progressState
    }

    /**
     * This constructor fixes caseIndex to 1 and stores labels in the context slot and the counter
     * in the progressState slot, which matches the casts in branch 1.
     */
    constructor(
        labels: Array<String>,
        counter: kotlin.jvm.internal.w,
        urlState: MutableState<*>,
        loadingState: MutableState<*>
    ) {
        caseIndex = 1
        this.context = labels
        this.progressState = counter
        this.urlState = urlState
        this.loadingState = loadingState
    }

    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // The argument is the Context the WebView is created with. The Activity handed to
                // the redirect client is the constructor's context field instead, reached through
                // this@PostFeedLambda because the local name context hides it here.
                val context = (p) as Context

                return WebView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    // The first URL is read from urlState once, when the view is created, so later
                    // changes to urlState do not reload this WebView through this code.
                    settings.javaScriptEnabled = true
                    loadUrl(urlState.value as String)

                    // Page start and finish flip loadingState, and a page start at the redirect
                    // address ends the login flow on the given Activity.
                    this.webViewClient = RedirectWebViewClient(
                        loadingState as MutableState<Boolean>,
                        this@PostFeedLambda.context as Activity
                    )

                    // Progress is copied as a float, so a load at 45 sets the state to 45.0f.
                    this.webChromeClient = ProgressChromeClient(progressState as MutableFloatState)
                }
            }
            1 -> {
                val scope = (p) as LazyListScope
                val labels = context as Array<String>
                val size = labels.size
                val counter = progressState as kotlin.jvm.internal.w
                val selectedState = loadingState as MutableState<*>
                val content = ListItemContent(counter, labels, urlState, selectedState, 4)
                // One lazy item is added per label, so an array of three labels yields rows 0, 1
                // and 2.
                scope.items(
                    size,
                    itemContent = composableLambdaInstance(-1185124948, true, content)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            2 -> {
                val scope = (p) as LazyListScope
                val listState = urlState
                // The row count is the list's size at the moment this builder runs, so a list of
                // 10 entries gives rows 0 to 9.
                val size = (listState.value as SnapshotStateList<*>).size
                // In this branch the slots hold plain strings, and ListItemContent receives the
                // one from loadingState before the one from progressState.
                val second = progressState as String
                val first = loadingState as String
                val ctx = context as Context
                val content = ListItemContent(listState, first, ctx, second, 5)
                scope.items(
                    size,
                    itemContent = composableLambdaInstance(1903554525, true, content)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            3 -> {
                val scope = (p) as LazyListScope
                val firstState = loadingState as MutableState<*>
                val secondState = progressState as MutableState<*>
                val post = context as VkFeedPost
                val content = ListItemContent(post, urlState, firstState, secondState, 6)
                // The post branch always adds exactly 8 rows and the video branch exactly 7,
                // whatever the post or item contains.
                scope.items(
                    8,
                    itemContent = composableLambdaInstance(329091689, true, content)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
            else -> {
                val scope = (p) as LazyListScope
                val videoItem = context as VideoItem
                val firstState = loadingState as MutableState<*>
                val secondState = progressState as MutableState<*>
                val content = ListItemContent(videoItem, urlState, firstState, secondState, 7)
                scope.items(
                    7,
                    itemContent = composableLambdaInstance(-1749162984, true, content)
                        as @Composable LazyItemScope.(Int) -> Unit
                )
            }
        }
        return Unit
    }
}

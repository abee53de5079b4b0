/*
 * Builds two parts of the download progress screen around one shared ProgressListAdapter, chosen
 * by caseIndex. One part is a lazy-list body with a header and a button row; the other is an
 * inflated RecyclerView layout bound to that same adapter.
 */
package app.screens

import android.content.Context
import android.view.LayoutInflater
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import compose.composableLambdaInstance
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.download.ui.ProgressListAdapter
import mm.vkvideofeeddownload.R

class RecyclerViewContent(
    private val adapter: ProgressListAdapter,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = (receiver) as LazyListScope
                // The header row is added before the button row, each as a single item, so the
                // button always sits directly under the header.
                scope.items(1, itemContent = ComposableSingletons.queueHeader)
                val composable = composableLambdaInstance(-767904652, true, ButtonLambda(1, adapter))
                scope.items(1, itemContent = composable as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            else -> {
                val context = (receiver) as Context
                val view = LayoutInflater.from(context).inflate(R.layout.fragment_download_progress, null)
                val recycler: RecyclerView = view.findViewById(R.id.download_progress_recyclerview)
                recycler.adapter = adapter
                // Turning off change animations lets frequent progress updates redraw rows in
                // place instead of cross-fading. When the animator is not a SimpleItemAnimator,
                // the as? cast yields null and this step is skipped.
                val animator = recycler.itemAnimator as? SimpleItemAnimator
                animator?.supportsChangeAnimations = false
                recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                // The inflated layout root is returned rather than the RecyclerView, so the caller
                // gets the whole layout.
                return view
            }
        }
    }
}

/*
 * Supplies the pieces that show a DownloadListAdapter inside Compose. In mode 0 it fills a lazy
 * list with a leading item and one item drawn by AlbumItemsContent kind 0. That kind creates this
 * class in mode 1 as the AndroidView factory, which inflates the recycler layout and binds the
 * adapter.
 */
package app.screens

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.download.ui.DownloadListAdapter
import lambdas.ComposableBlock
import lazy.ItemListScope

class AlbumRecyclerFactory(
    val adapter: DownloadListAdapter,
    val mode: Int
) : (Any?) -> Any {
    override fun invoke(scope: Any?): Any {
        when (mode) {
            0 -> {
                val listScope = scope as ItemListScope
                ItemListScope.items(listScope, 1, AlbumListSingletons.leadingItem)
                val kind = AlbumItemsContent(0, adapter)
                ItemListScope.items(listScope, 1, ComposableBlock(1995574323, kind, true))
                return Unit
            }

            else -> {
                val context = scope as Context
                val inflater = LayoutInflater.from(context)
                val view: View = inflater.inflate(mm.vkvideofeeddownload.R.layout.content_recycler, null)
                val recycler: RecyclerView = view.findViewById(mm.vkvideofeeddownload.R.id.content_recycler)

                recycler.adapter = this.adapter

                // Change animations are switched off only when the animator is a
                // SimpleItemAnimator. Any other animator is left as it is.
                val animator = recycler.itemAnimator as? SimpleItemAnimator
                animator?.supportsChangeAnimations = false
                recycler.layoutManager = LinearLayoutManager(context)
                recycler.addItemDecoration(androidx.recyclerview.widget.w(context))

                return view
            }
        }
    }
}

/*
 * Supplies the content of one lazy-list item and picks what to draw from a kind fixed at
 * construction. The c entry point takes untyped scope, index and composer arguments and routes
 * them through compose.call into invoke. The companion holds nine shared instances, one for each
 * kind from 0 to 8. Kinds 0 through 7 all draw the same Divider, so their names make no difference
 * to the output. Only kind 8 draws the image-and-title column.
 */
package app.feed.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.download3.Divider

class FeedItemContent(private val kind: Int) : h6.g_2 {
    /** As a lazy list's item content (the ComposableHolder lambdas): scope, index, composer, changed. */
    override fun c(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        // The casts require the first argument to be a LazyItemScope and the second an Int;
        // anything else throws ClassCastException.
        compose.call(p3) { invoke(p1 as LazyItemScope, p2 as Int) }
        return Unit
    }

    @Composable
    fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index is ignored, so one instance draws the same thing at every position, and any
        // kind above 7 falls to the else branch.
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 -> {
                Divider()
            }

            else -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 0.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        modifier = Modifier.size(100.dp).padding(bottom = 10.dp),
                        contentDescription = "",
                        painter = painterResource(R.drawable.ic_bbb_movie)
                    )
                    Text(
                        text = "VK Video Feed",
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "Version 2.5",
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val emptyState = FeedItemContent(0)
        @JvmField
        val loadingState = FeedItemContent(1)
        @JvmField
        val errorState = FeedItemContent(2)
        @JvmField
        val footer = FeedItemContent(3)
        @JvmField
        val spacer = FeedItemContent(4)
        @JvmField
        val divider = FeedItemContent(5)
        @JvmField
        val header = FeedItemContent(6)
        @JvmField
        val versionLabel = FeedItemContent(7)
        @JvmField
        val defaultItem = FeedItemContent(8)
    }
}

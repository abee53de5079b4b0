// R8 name of a merged small FlowCollector, built as (kind, target). Kind 2 hands each list of finished downloads to
// the downloads screen's finished list (DownloadActivity.finishedAdapter).
@file:Suppress("ClassName")

package C0

import kotlinx.coroutines.flow.FlowCollector
import mm.vkvideofeeddownload.activity.DownloadActivity

class A1_2(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as DownloadActivity).finishedAdapter?.submitList(value as List<Any>)
    }
}

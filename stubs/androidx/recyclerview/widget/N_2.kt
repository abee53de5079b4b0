// R8 name of RecyclerView's ListAdapter: c(holder, position) is onBindViewHolder, d(parent) is onCreateViewHolder,
// and d.f is the differ's current list.
@file:Suppress("ClassName")

package androidx.recyclerview.widget

import android.view.ViewGroup

abstract class N_2(diffCallback: DiffUtil.ItemCallback<Any>) : ListAdapter<Any, w0_2>(diffCallback) {
    abstract fun c(holder: w0_2, position: Int)

    abstract fun d(parent: ViewGroup): w0_2

    override fun onBindViewHolder(holder: w0_2, position: Int) = c(holder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): w0_2 = d(parent)

    /** The list differ (AsyncListDiffer) as the code reads it: f is its current list. */
    val d: Differ get() = Differ(currentList)

    class Differ(@JvmField val f: List<Any>)
}

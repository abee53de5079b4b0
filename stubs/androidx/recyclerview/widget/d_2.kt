// R8 name of DiffUtil.ItemCallback: a(old, new) is areContentsTheSame and b(old, new) is areItemsTheSame.
@file:Suppress("ClassName")

package androidx.recyclerview.widget

abstract class d_2 : DiffUtil.ItemCallback<Any>() {
    abstract fun a(oldItem: Any, newItem: Any): Boolean

    abstract fun b(oldItem: Any, newItem: Any): Boolean

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = a(oldItem, newItem)

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = b(oldItem, newItem)
}

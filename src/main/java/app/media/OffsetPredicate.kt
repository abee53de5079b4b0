package app.media

import callbacks.BooleanCallback
import kotlin.jvm.internal.Lambda
import tree.TreeNode
import tree.TreeNodes

// Several single-argument lambdas over one offset merged into one class; `kind` picks the body.
class OffsetPredicate(@JvmField val offset: Int, @JvmField val kind: Int) : Lambda<Any?>(1), BooleanCallback {
    /**
     * Kind 0 measures an index from `offset`; other kinds read a missing flag as false.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as IndexedItem).index - offset
        else -> TreeNodes.flagAt(p1 as TreeNode, offset) ?: false
    }
}

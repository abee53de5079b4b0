/*
 * Provides five node-visitor lambdas that share Ref d, with c choosing the body. One gathers each
 * traversable node's n value into a list. One tests whether a key is absent from a Bundle. Three
 * choose a hovered HoverIconNode into d, each with a different rule for nodes that override
 * descendants.
 */
package androidx.compose.foundation.lazy.layout

import android.os.Bundle
import input.HoverIconNode
import node.TraversalDecision
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class Y_2(
    @JvmField val d: Ref.ObjectRef<Any?>,
    @JvmField val c: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(node: Any?): Any? {
        when (c) {
            0 -> {
                val prefetchState = (node as TraversablePrefetchStateNode).n
                val holder = this.d
                // The list is created on the first visit and appended to afterwards; skipping the
                // subtree means nodes nested below a visited node are not collected.
                var nodes = holder.element as MutableList<K>?
                if (nodes != null) {
                    nodes.add(prefetchState)
                } else {
                    nodes = mutableListOf(prefetchState)
                }
                holder.element = nodes
                return TraversalDecision.SkipSubtreeAndContinueTraversal
            }
            1 -> {
                val key = node as String
                val bundle = this.d.element
                // Returns true when there is no bundle or the key is missing from it.
                return bundle == null || !(bundle as Bundle).containsKey(key)
            }
            2 -> {
                val hoverNode = node as HoverIconNode
                val holder = this.d
                val current = holder.element
                // Takes the first hovered node; after that, only a hovered node that overrides
                // descendants replaces it. Returning true always continues the visit.
                if (current == null && hoverNode.isHovered) {
                    holder.element = hoverNode
                } else if (current != null && hoverNode.overridesDescendants && hoverNode.isHovered) {
                    holder.element = hoverNode
                }
                return true
            }
            3 -> {
                val hoverNode = node as HoverIconNode
                var decision = TraversalDecision.ContinueTraversal
                // Keeps the last hovered node visited and stops descending below a hovered node
                // that overrides descendants.
                if (hoverNode.isHovered) {
                    this.d.element = hoverNode
                    if (hoverNode.overridesDescendants) {
                        decision = TraversalDecision.SkipSubtreeAndContinueTraversal
                    }
                }
                return decision
            }
            else -> {
                val hoverNode = node as HoverIconNode
                // Keeps the last visited node that is both hovered and overriding descendants, and
                // always continues.
                if (hoverNode.overridesDescendants && hoverNode.isHovered) {
                    this.d.element = hoverNode
                }
                return true
            }
        }
    }
}

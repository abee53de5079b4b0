// Invented name for foundation's LazyListScope (= z.f): items(scope, count, content) = z.f.p.
package lazy

interface ItemListScope : z.f {
    companion object {
        @JvmStatic
        fun items(scope: ItemListScope, count: Int, content: Any?) = z.f.p(scope, count, content)
    }
}

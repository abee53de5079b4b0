// Invented name for foundation's LazyListScope (= z.f): items(scope, count, content) = z.f.p.
package lazylist

interface LazyListScope : z.f {
    companion object {
        @JvmStatic
        fun items(scope: LazyListScope, count: Int, content: Any?) = z.f.p(scope, count, content)
    }
}

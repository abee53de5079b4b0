// R8 name of Guava's TrustedListenableFutureTask / Futures callback holder, as the merged runnable
// (app.dispatch2.DispatchRunnable) reads it: a is the future whose result it hands on.
package Y4

open class w<V>(@JvmField val a: Any?)

// R8 name of Guava's ListenableFuture.
@file:Suppress("ClassName")

package Y4

typealias y_2<V> = com.google.common.util.concurrent.ListenableFuture<V>

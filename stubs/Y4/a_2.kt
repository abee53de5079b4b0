// R8 name of Guava's AbstractFuture.Cancellation (the value of a cancelled future).
@file:Suppress("ClassName")

package Y4

class a_2(@JvmField val wasInterrupted: Boolean, @JvmField val cause: Throwable?)

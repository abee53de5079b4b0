// R8 name of WorkManager's AbstractFuture.Cancellation (the value of a cancelled future).
@file:Suppress("ClassName")

package O3

class a_2(@JvmField val interrupted: Boolean, @JvmField val cause: Throwable?)

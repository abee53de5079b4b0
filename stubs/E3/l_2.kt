// R8 name of WorkManager's StartStopToken (the token a work run is started and stopped with). Stand-in for the merged
// runnable (app.dispatch2.DispatchRunnable).
@file:Suppress("ClassName")

package E3

open class l_2(@JvmField val id: M3.h? = null)

// R8 name of WorkManager's ConstraintController: c(value) is isConstrained, a() the reason code it reports.
// Stand-in for dispatch/ValueDispatcher.
@file:Suppress("ClassName")

package J3

interface d_2 {
    fun a(): Int

    fun c(value: Any?): Boolean
}

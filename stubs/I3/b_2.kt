// R8 name of WorkManager's ConstraintsState.ConstraintsNotMet(reason).
@file:Suppress("ClassName")

package I3

class b_2(@JvmField val reason: Int) : c_2()

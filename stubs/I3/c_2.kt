// R8 name of WorkManager's ConstraintsState (sealed: met, or not met with a reason). Stand-in for
// dispatch/ValueDispatcher.
@file:Suppress("ClassName")

package I3

abstract class c_2

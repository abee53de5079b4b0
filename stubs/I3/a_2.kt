// R8 name of WorkManager's ConstraintsState.ConstraintsMet: a is the instance.
@file:Suppress("ClassName")

package I3

class a_2 private constructor() : c_2() {
    companion object {
        @JvmField
        val a = a_2()
    }
}

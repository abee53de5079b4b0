// R8 name of an activity callback the merged runnable (app.dispatch2.DispatchRunnable) posts to a ComponentActivity
// (an activity-result / back-dispatch callback). Stand-in: the real activity runs its own.
@file:Suppress("ClassName")

package b

fun interface B_2 {
    fun invoke()
}

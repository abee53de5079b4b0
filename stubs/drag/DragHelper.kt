// Invented name of customview's ViewDragHelper, as the merged runnable (app.dispatch.TaskRunnable) that holds its settle
// runnable drives it: setState(state) is setDragState. Stand-in: the real helper keeps its own state.
package drag

open class DragHelper {
    @JvmField
    var state = 0

    fun setState(state: Int) {
        this.state = state
    }
}

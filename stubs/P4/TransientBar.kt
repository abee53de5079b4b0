// Invented name of Material's BaseTransientBottomBar, as the code holds a snackbar: dismiss(event) dismisses it.
package P4

abstract class TransientBar {
    abstract fun dismiss(event: Int)
}

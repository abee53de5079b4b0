// Invented name of Material's SnackbarManager.Callback: show(duration) shows the snackbar for that duration,
// dismiss(event) dismisses it.
package noticebar

interface NoticeCallback {
    fun show(duration: Int)

    fun dismiss(event: Int)
}

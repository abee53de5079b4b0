// Invented name of Material's BaseTransientBottomBar: managerCallback is the callback its SnackbarManager calls.
package noticebar

abstract class NoticeBar(@JvmField val managerCallback: NoticeCallback) : P4.TransientBar()

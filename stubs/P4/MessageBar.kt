// Invented name of Material's Snackbar.
package P4

abstract class MessageBar(managerCallback: noticebar.NoticeCallback) : noticebar.NoticeBar(managerCallback)

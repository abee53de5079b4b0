// R8 name of Material's SnackbarManager.Callback.
@file:Suppress("ClassName")

package P4

interface g_2 : noticebar.NoticeCallback

package app.dispatch

/** The clipboard a post's menu copies its link to. */
typealias ScreenHostState = androidx.compose.ui.platform.ClipboardManager

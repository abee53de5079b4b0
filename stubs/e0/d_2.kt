// R8 name of Compose UI's AndroidContentCaptureManager (Kotlin callers).
@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package e0

internal typealias d_2 = androidx.compose.ui.contentcapture.AndroidContentCaptureManager

// R8 name of ClipboardManager (LocalClipboardManager.current). The decompiled code casts it to C0.h to call
// setText as a(), so the manager it is handed must be a C0.h around the real one.
@file:Suppress("ClassName")

package C0

interface z0_2 : androidx.compose.ui.platform.ClipboardManager

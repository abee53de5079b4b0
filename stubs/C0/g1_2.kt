// R8 name of SoftwareKeyboardController (LocalSoftwareKeyboardController.current). The decompiled code casts it to
// C0.D0 to call hide() as a(), so the controller it is handed must be a C0.D0 around the real one.
@file:Suppress("ClassName")

package C0

interface g1_2 : androidx.compose.ui.platform.SoftwareKeyboardController

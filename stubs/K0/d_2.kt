// R8 name of Compose's AnnotatedString.Range.
@file:Suppress("ClassName")

package K0

typealias d_2 = androidx.compose.ui.text.AnnotatedString.Range<*>

// R8 name of Compose's AnnotatedString: f(mask, text, marker) is its defaults constructor (mask 6: no span or
// paragraph styles), and c(start, end, tag) is getStringAnnotations(tag, start, end).
package K0

import androidx.compose.ui.text.AnnotatedString

typealias f = AnnotatedString

@Suppress("UNUSED_PARAMETER")
fun f(mask: Int, text: String, marker: Any?): AnnotatedString = AnnotatedString(text)

fun AnnotatedString.c(start: Int, end: Int, tag: String): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag, start, end)

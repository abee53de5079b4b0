package headers

import app.download3.CountRow

/** List headers for callers that hand over their composer. */
object ExpandableText {
    /** A list header: title and count (CountRow). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun countHeader(title: String, count: Int, composer: Any?, changed: Int) =
        compose.call(composer) { CountRow(title, count) }
}

// What the library roles R8 merged into app.media2.TaggedSlot read under their own names: Material's
// SwipeDismissBehavior.swipeDirection (package-private there) and TextFieldValue.annotatedString (R8 name annotated).
package app.media2

import com.google.android.material.behavior.SwipeDismissAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val SwipeDismissBehavior<*>.swipeDirection: Int
    get() = SwipeDismissAccess.swipeDirection(this)

val TextFieldValue.annotated: AnnotatedString
    get() = annotatedString

// AndroidView as decompiled Kotlin calls it by its real name with the composer arguments (factory, modifier, update,
// composer, changed, default): the same call as a_2.a.
@file:JvmName("AndroidViewCalls")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.ui.Modifier

fun AndroidView(factory: (Context) -> View, modifier: Modifier?, update: ((View) -> Unit)?, composer: Any?, changed: Int, default: Int) =
    a_2.a(factory, modifier, update, composer, changed, default)

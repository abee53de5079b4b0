package app.download3

import androidx.compose.ui.Modifier

/** R8's name of Modifier.then, as this package's decompiled files call it on real modifiers. */
fun Modifier.j(other: Modifier): Modifier = then(other)

// The decompiled Kotlin of app.screens reads Compose int states Java-style, getIntValue(); this hands on to the
// state's intValue property.
package app.screens

import androidx.compose.runtime.IntState

fun IntState.getIntValue(): Int = intValue

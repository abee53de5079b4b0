// The decompiled Kotlin of app.screens reads and writes Compose states Java-style, getValue() / setValue(v); these
// hand on to the state's value property.
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun <T> State<T>.getValue(): T = value

fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

package app.download3

import androidx.compose.runtime.MutableState

/** Shows what [this] guards (the download sheet's "already downloaded" panel). */
fun MutableState<Boolean?>.markVisible() {
    value = true
}

/** Counts one more chosen quality in [counter]. */
fun incrementCounter(counter: MutableState<Int>) {
    counter.value = counter.value + 1
}

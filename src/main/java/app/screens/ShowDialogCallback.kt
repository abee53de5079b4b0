/*
 * Acts as a one-argument callback tied to a single Compose state, with caseIndex choosing how the
 * argument is cast and what is stored: the Boolean itself, a fixed false or true, a String, or a
 * TextFieldValue. Some branches go through helper setters. Case 0 reads the state instead, loading
 * its current URL into the WebView it is given. Every branch returns Unit.
 */
package app.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.collect.CardKt
import app.state.ToggleUtils
import app.vkfeed.FeedUtils

class ShowDialogCallback(
    private val state: MutableState<Any?>,
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val webView = (p) as WebView
                webView.loadUrl(state.value as String)
            }
            1, 2 -> {
                val flag = (p) as Boolean
                state.value = flag
            }
            3, 7 -> {
                val flag = (p) as Boolean
                state.value = flag
            }
            4, 5, 6, 14, 18 -> {
                // The argument is still cast, so a non-Boolean throws ClassCastException, but the
                // state is always set to false.
                p as Boolean
                state.value = false
            }
            8, 10, 15 -> {
                val text = (p) as String
                state.value = text
            }
            9, 11 -> {
                p as Boolean
                // The Boolean argument is ignored, and true is always passed to the helper.
                FeedUtils.setRememberedToggle(state as MutableState<Boolean>, true)
            }
            12 -> {
                CardKt.setLoading(state as MutableState<Boolean>, p as Boolean)
            }
            13 -> {
                CardKt.setRememberedFlag(state as MutableState<Boolean>, p as Boolean)
            }
            16 -> {
                p as Boolean
                ToggleUtils.setRememberedFlag(state as MutableState<Boolean>, true)
            }
            17, 19 -> {
                val flag = (p) as Boolean
                state.value = flag
            }
            else -> {
                val fieldValue = (p) as TextFieldValue
                state.value = fieldValue
            }
        }
        return Unit
    }
}

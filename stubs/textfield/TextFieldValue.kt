// Invented name of androidx.compose.ui.text.input.TextFieldValue.
package textfield

typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

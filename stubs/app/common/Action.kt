// Invented name of kotlin.jvm.functions.Function0: the same interface as h6.Action, so a row menu's opener built as an
// h6.Action (app.download.ui.StateSetter) passes where the queue row casts it to this name.
package app.common

typealias Action = h6.Action

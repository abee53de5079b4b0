// Invented name of kotlin.jvm.functions.Function3 (implemented with non-null parameters).
package app.common

interface ComposeContent : Function3<Any, Any, Any, Any>

// Invented name of kotlin.jvm.functions.Function2 (implemented with non-null parameters).
package app.common

interface ItemHolder : Function2<Any, Any, Any>

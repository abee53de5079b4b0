// Invented name of kotlin.jvm.functions.Function0.
package app.common

interface Action : Function0<Any?>

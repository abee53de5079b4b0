// Invented name of kotlin.jvm.functions.Function0 (the same as h6.a_2).
package functions

interface Action : Function0<Any?>

// Invented name of kotlin.jvm.functions.Function0 (the same as h6.a_2).
package h6

interface Action : Function0<Any?>

// Invented name of kotlin.jvm.functions.Function1 (the same as h6.c_2).
package functions

interface BooleanCallback : Function1<Any?, Any?>

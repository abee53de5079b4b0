// Invented name of kotlin.jvm.functions.Function1 (the same as h6.c_2, so one is taken for the other).
package functions

interface BooleanCallback : h6.c_2

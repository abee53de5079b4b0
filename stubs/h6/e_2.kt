// R8 name of kotlin.jvm.functions.Function2.
package h6

interface e_2 : Function2<Any?, Any?, Any?>

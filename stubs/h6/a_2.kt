// R8 name of kotlin.jvm.functions.Function0.
package h6

interface a_2 : Function0<Any?>

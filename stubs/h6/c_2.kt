// R8 name of kotlin.jvm.functions.Function1.
package h6

interface c_2 : Function1<Any?, Any?>

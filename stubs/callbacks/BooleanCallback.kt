// Invented name of kotlin.jvm.functions.Function1.
package callbacks

interface BooleanCallback : Function1<Any?, Any?>

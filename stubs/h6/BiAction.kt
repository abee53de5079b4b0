// Invented name of kotlin.jvm.functions.Function2 (the same as h6.e_2).
package h6

interface BiAction : Function2<Any?, Any?, Any?>

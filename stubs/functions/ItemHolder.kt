// Invented name of kotlin.jvm.functions.Function2 (the same as h6.e_2), implemented by composable lambdas and
// SuspendLambdas.
package functions

interface ItemHolder : Function2<Any?, Any?, Any?>

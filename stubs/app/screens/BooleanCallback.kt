// Invented name of kotlin.jvm.functions.Function1.
package app.screens

interface BooleanCallback : Function1<Any?, Any?>

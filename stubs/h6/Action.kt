// Invented name of kotlin.jvm.functions.Function0 (the same as h6.a_2, so an Action passes where the code casts to a_2).
package h6

interface Action : a_2

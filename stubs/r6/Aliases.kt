// R8 name of kotlinx.coroutines.CoroutineScope (w: the receiver of a SuspendLambda's create).
@file:Suppress("ClassName")

package r6

typealias w = kotlinx.coroutines.CoroutineScope

// R8 name of kotlinx.coroutines.internal.ContextScope, which the decompiled code uses as a scope type (the
// scope of rememberCoroutineScope / viewModelScope); every CoroutineScope passes.
@file:Suppress("ClassName")

package w6

typealias e_2 = kotlinx.coroutines.CoroutineScope

// R8 name of lifecycle's LifecycleCoroutineScope: the owner's real lifecycleScope, whose context (bound to the
// lifecycle) is this scope's context.
@file:Suppress("ClassName")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class q_2(@JvmField val real: LifecycleCoroutineScope) : CoroutineScope by real

// R8 name of lifecycle-runtime's LifecycleOwnerKt / RepeatOnLifecycleKt: h(owner) is owner.lifecycleScope and
// j(owner, block) is owner.repeatOnLifecycle(Lifecycle.State.STARTED, block).
@file:Suppress("ClassName")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object U_2 {
    @JvmStatic
    fun h(owner: LifecycleOwner): q_2 = q_2(owner.lifecycleScope)

    @JvmStatic
    suspend fun j(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}

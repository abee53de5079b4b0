// R8-merged runtime facade: X = Updater.set (node setters), Q = mutableStateOf, O = mutableIntStateOf,
// b0 = updateChangedFlags, x = collectAsState. Q and O return the state as whatever type the caller holds it in
// (the Java view models keep ParcelableSnapshotMutableState fields; Kotlin callers see MutableState).
@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import compose.isDefault
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object d_2 {
    @JvmStatic
    fun X(composer: Any?, setter: Function2<*, *, *>, value: Any?) = compose.updaterSet(composer, setter, value)

    @JvmStatic
    fun <T, S : MutableState<T>> Q(value: T, policy: SnapshotMutationPolicy<in T>): S =
        mutableStateOf(value, policy as SnapshotMutationPolicy<T>) as S

    @JvmStatic
    fun <S : MutableIntState> O(value: Int): S = mutableIntStateOf(value) as S

    @JvmStatic
    fun b0(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun x(flow: Any?, initial: Any?, context: CoroutineContext?, composer: Any?, changed: Int, default: Int): State<Any?> =
        compose.call(composer) {
            (flow as Flow<Any?>).collectAsState(initial, if (default.isDefault(1)) EmptyCoroutineContext else context!!)
        }
}

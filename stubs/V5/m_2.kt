// R8-merged static facade (several libraries' functions in one class): e(...) is LazyColumn and f(...) LazyRow (a
// default mask bit or a null takes the function's own default), b(...) is the collapsing toolbar's
// CollapsingToolbarScaffold and U(composer) rememberCollapsingToolbarScaffoldState, O(array) is listOf, o(array)
// arrayListOf, y(a, b) Intrinsics.areEqual, k/l(state, value) set a MutableState.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package V5

import casts.composableOf
import casts.unchecked
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import compose.isDefault
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

object m_2 {
    /**
     * The changed argument is ignored here, unlike compiled Compose code, which reads its $changed
     * bits to tell which arguments are known unchanged and so may skip work; only the default mask
     * is honoured, one bit per argument.
     */
    @JvmStatic
    fun e(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, verticalArrangement: Any?,
        horizontalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        val reverse = if (default.isDefault(3)) false else reverseLayout
        LazyColumn(
            modifier = (if (default.isDefault(0)) null else modifier) as Modifier? ?: Modifier,
            state = (if (default.isDefault(1)) null else state) as LazyListState? ?: rememberLazyListState(),
            contentPadding = (if (default.isDefault(2)) null else contentPadding) as PaddingValues? ?: PaddingValues(0.dp),
            reverseLayout = reverse,
            verticalArrangement = (if (default.isDefault(4)) null else verticalArrangement) as Arrangement.Vertical?
                ?: if (!reverse) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment = (if (default.isDefault(5)) null else horizontalAlignment) as Alignment.Horizontal? ?: Alignment.Start,
            flingBehavior = (if (default.isDefault(6)) null else flingBehavior) as FlingBehavior? ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = if (default.isDefault(7)) true else userScrollEnabled,
            content = { (content as Function1<Any?, Any?>).invoke(z.f.of(this)) },
        )
    }

    /**
     * As in e, changed goes unused, so LazyRow gets no hint from the caller about unchanged
     * arguments.
     */
    @JvmStatic
    fun f(
        modifier: Any?, state: Any?, contentPadding: Any?, reverseLayout: Boolean, horizontalArrangement: Any?,
        verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Any, composer: Any?, changed: Int, default: Int,
    ) = compose.call(composer) {
        val reverse = if (default.isDefault(3)) false else reverseLayout
        LazyRow(
            modifier = (if (default.isDefault(0)) null else modifier) as Modifier? ?: Modifier,
            state = (if (default.isDefault(1)) null else state) as LazyListState? ?: rememberLazyListState(),
            contentPadding = (if (default.isDefault(2)) null else contentPadding) as PaddingValues? ?: PaddingValues(0.dp),
            reverseLayout = reverse,
            horizontalArrangement = (if (default.isDefault(4)) null else horizontalArrangement) as Arrangement.Horizontal?
                ?: if (!reverse) Arrangement.Start else Arrangement.End,
            verticalAlignment = (if (default.isDefault(5)) null else verticalAlignment) as Alignment.Vertical? ?: Alignment.Top,
            flingBehavior = (if (default.isDefault(6)) null else flingBehavior) as FlingBehavior? ?: ScrollableDefaults.flingBehavior(),
            userScrollEnabled = if (default.isDefault(7)) true else userScrollEnabled,
            content = { (content as Function1<Any?, Any?>).invoke(z.f.of(this)) },
        )
    }

    /**
     * changed is ignored here too, so CollapsingToolbarScaffold gets no hint from the caller about
     * unchanged arguments.
     */
    @JvmStatic
    fun b(
        modifier: Any?, state: CollapsingToolbarScaffoldState, scrollStrategy: ScrollStrategy, enabled: Boolean,
        snapConfig: Any?, toolbar: Any, body: Any, composer: Any?, changed: Int,
    ) = compose.call(composer) {
        CollapsingToolbarScaffold(
            modifier as Modifier? ?: Modifier, state, scrollStrategy, enabled, snapConfig,
            toolbar = composableOf(toolbar), body = composableOf(body),
        )
    }

    @JvmStatic
    fun U(composer: Any?): CollapsingToolbarScaffoldState = compose.call(composer) { rememberCollapsingToolbarScaffoldState() }

    @JvmStatic
    fun <T> O(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun <T> o(elements: Array<out T>): ArrayList<T> = arrayListOf(*elements)

    @JvmStatic
    fun y(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun k(state: MutableState<Any?>, value: Any?) {
        state.value = value
    }

    @JvmStatic
    fun l(state: MutableState<Any?>, value: Any?) {
        state.value = value
    }

    /** The app's bookmarks screen (members.FaveScreen), merged into this class by R8; its restart lambda calls it. */
    @JvmStatic
    fun d(insets: PaddingValues, viewModel: app.feed.FaveViewModel, activity: android.app.Activity, composer: Any?, changed: Int) =
        members.LthInterceptor.faveScreen(insets, viewModel, activity, composer, changed)
}

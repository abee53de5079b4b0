// R8 names of real library members that the merged runnable (TaskRunnable) reads in its library-internal kinds (the
// libraries post their own runnables; these only hand on to the real members): BottomSheetBehavior M/L/C (kind 19),
// ViewPager's end-scroll steps (15), Toolbar's menu view and its overflow (12), SearchAutoComplete's pending
// soft-input flag (11), Worker's doWork and result future (1), TextInputLayout's end layout (20).
@file:Suppress("FunctionName", "ObjectPropertyName")

package app.dispatch

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ToolbarAccess
import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPagerAccess
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkerAccess
import androidx.work.impl.utils.futures.SettableFuture
import com.google.android.material.bottomsheet.BehaviorAccess
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.EndLayoutView
import com.google.android.material.textfield.TextInputLayout

/** viewDragHelper */
val BottomSheetBehavior<*>.M: ViewDragHelper?
    get() = BehaviorAccess.dragHelper(this)

/** state */
val BottomSheetBehavior<*>.L: Int
    get() = getState()

/** setStateInternal(state) */
fun BottomSheetBehavior<*>.C(state: Int) = BehaviorAccess.setStateInternal(this, state)

/** continueSettling(true) */
fun ViewDragHelper.settle(): Boolean = continueSettling(true)

fun ViewPager.setScrollState(state: Int) = ViewPagerAccess.setScrollState(this, state)

/** populate() */
fun ViewPager.p() = ViewPagerAccess.populate(this)

/** mMenuView */
val Toolbar.a: ActionMenuView?
    get() = ToolbarAccess.menuView(this)

/** The presenter (private to ActionMenuView): its showOverflowMenu is the menu view's, which hands on to it. */
val ActionMenuView.t: ActionMenuView?
    get() = this

/** showOverflowMenu() */
fun ActionMenuView.l(): Boolean = showOverflowMenu()

private val pendingSoftInput by lazy { SearchAutoComplete::class.java.getDeclaredField("mHasPendingShowSoftInputRequest").apply { isAccessible = true } }

/** mHasPendingShowSoftInputRequest (private) */
var SearchAutoComplete.f: Boolean
    get() = pendingSoftInput.getBoolean(this)
    set(value) = pendingSoftInput.setBoolean(this, value)

/** doWork() */
fun Worker.f(): ListenableWorker.Result = doWork()

/** mFuture */
val Worker.e: SettableFuture<ListenableWorker.Result>
    get() = WorkerAccess.future(this)

/** set(value) */
fun <V> SettableFuture<V>.j(value: V): Boolean = set(value)

/** setException(throwable) */
fun SettableFuture<*>.k(throwable: Throwable): Boolean = setException(throwable)

/** endLayout */
val TextInputLayout.c: EndLayoutView
    get() = EndLayoutView(this)

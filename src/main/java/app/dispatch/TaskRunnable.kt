/*
 * Runs one of many unrelated jobs, chosen by the integer kind given at construction, on the object
 * held in target. run() branches on kind. Most branches cast target to one type and call into it,
 * so pairing a kind with a target of another type fails with ClassCastException. Several branches
 * use this class again: kind 8 posts new instances of kind 5 and kind 6, kind 13 reposts itself
 * for the next animation frame, kind 9 resubmits itself to an executor when a task throws, and
 * kind 22 calls readInvalidatedTables inside its transaction.
 */
package app.dispatch

import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.preference.PreferenceManager
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView.SearchAutoComplete
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import animation.AnimatorCallback
import api.ApiRequest
import app.api.LoadError
import appstate.AppContextHolder
import background.PendingAction
import callback.OperationCallback
import codec.ApiRequestCodec
import collections.IntList
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import app.collect.Checks
import common.TaskLogging
import continuation.FetchContinuation
import drag.DragHelper
import app.media.MixedHelper
import http.HttpOperation
import installations.InstallationsClient
import java.io.Closeable
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import measurement.BackgroundEvent
import measurement.Flags
import measurement.HostTask
import measurement.MeasurementHost
import measurement.MeasurementStore
import measurement.ServiceTask
import measurement.SessionStore
import measurement.SessionTimeout
import measurement.SessionTracker
import measurement.UploadChecker
import measurement.UploadController
import measurement.UploadHelper
import measurement.UploadMonitor
import measurement.UploadSettings
import measurement.UploadTrigger
import mm.vkvideofeeddownload.R
import mm.vkvideofeeddownload.activity.LoginActivity
import mm.vkvideofeeddownload.player.dtpv.youtube.YouTubeOverlay
import mm.vkvideofeeddownload.player.dtpv.youtube.views.SecondsView
import org.json.JSONException
import org.json.JSONObject
import remoteconfig.ConfigFetcher
import room.InvalidationObserver
import room.InvalidationTracker
import sdk.Sdk
import sdk.SessionCache
import session.LifecycleListener
import shared.BinderRegistration
import shared.ValueHolder
import support.InitMarker
import support.SqlQuery
import tap.TapTracker
import tasks.TaskRunner
import app.media2.TaggedSlot

/**
 * Runnable whose behaviour is selected by [kind]; [target] holds the object it acts on.
 */
class TaskRunnable(@JvmField val kind: Int, @JvmField var target: Any?) : Runnable {
    /**
     * Leaves target null. Kind 5 reads target and treats null as the case that opens the login
     * screen; branches that cast target to a type throw on null.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * Reads column 0 of every log row whose invalidated flag is 1, builds a result from those
     * ints, and runs the tracker's reset statement only if that result is non-empty. Kind 22 calls
     * this inside a write transaction, so the read and the reset commit or roll back together. If
     * the result is non-empty while the reset statement is null, it throws IllegalStateException.
     */
    fun readInvalidatedTables(): IntList {
        val intList = IntList()
        // The closeable from this query is closed on both paths: with the thrown error attached
        // when the loop fails, and with null after the loop finishes.
        val closeable = (target as InvalidationTracker).database.query(SqlQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 3), null) as Closeable
        try {
            val cursor = closeable as Cursor
            while (cursor.moveToNext()) {
                intList.add(cursor.getInt(0))
            }
        } catch (e: Throwable) {
            // Rethrowing inside try/finally runs closeFinally before the exception leaves the
            // method, so the cursor does not stay open after a failure.
            try {
                throw e
            } finally {
                Checks.closeFinally(closeable, e)
            }
        }
        Checks.closeFinally(closeable, null)
        // AppContextHolder.build converts the collected ints, and the emptiness check below reads
        // its backing collection.
        val tables = AppContextHolder.build(intList)
        if (!tables.backing.isEmpty()) {
            if ((target as InvalidationTracker).resetStatement == null) {
                throw IllegalStateException("Required value was null.")
            }
            val statement = (target as InvalidationTracker).resetStatement ?: throw IllegalArgumentException("Required value was null.")
            statement.execute()
        }
        return tables
    }

    override fun run() {
        when (kind) {
            // Removes the entry keyed by the client's messenger binder from the registry's
            // binders.
            7 -> {
                (target as BinderRegistration).let { registration ->
                    registration.registry.binders.remove(registration.client.messenger.binder)
                }
            }
            // The pending field is read and overwritten with C_2.k in one block synchronized on
            // liveData.a. d gets the read value only after the lock is released, so a value
            // another thread stores in the meantime is not overwritten by this run.
            14 -> {
                (target as androidx.lifecycle.C_2<*>).let { liveData ->
                    val pendingValue: Any?
                    synchronized(liveData.a) {
                        pendingValue = liveData.f
                        liveData.f = androidx.lifecycle.C_2.k
                    }
                    @Suppress("UNCHECKED_CAST")
                    (liveData as androidx.lifecycle.C_2<Any>).d(pendingValue)
                }
            }
            // Delegates to the wrapped runnable; toString delegates for this same kind.
            21 -> {
                (target as Runnable).run()
            }
            18 -> {
                throw NullPointerException()
            }
            17 -> {
                (target as ValueHolder).let { holder ->
                    (holder.value as com.google.android.gms.common.api.internal.k_2).let { apiManager ->
                        apiManager.f.let { client ->
                            val name = client.javaClass.name
                            // The message starts with the client's class name: for a class
                            // com.example.Client it reads "com.example.Client disconnecting
                            // because it was signed out."
                            client.c(name + " disconnecting because it was signed out.")
                        }
                    }
                }
            }
            // After the thread check, an eligibility value of exactly 1 starts a new thread
            // running HostTask(3) with the host's client as subject. Any other value only logs a
            // warning and starts nothing.
            27 -> {
                (target as MeasurementHost).let { host ->
                    val utils = host.utils
                    MeasurementHost.verifyUtils(utils)
                    utils.checkThread()
                    if (utils.eligibilityFlag() == 1L) {
                        val client = host.client
                        MeasurementHost.verifyClient(client)
                        val task = HostTask(3)
                        task.subject = client
                        Thread(task).start()
                    } else {
                        val logger = host.logger
                        MeasurementHost.verifyLog(logger)
                        logger.warning.log("registerTrigger called but app not eligible")
                    }
                }
            }
            // Builds the upload components in a fixed order. Each one is constructed with the
            // controller, initialized, and then stored on it, all before initialized is set.
            26 -> {
                (target as UploadController).let { controller ->
                    controller.worker().checkThread()
                    controller.monitor = UploadMonitor(controller)
                    val store = MeasurementStore(controller)
                    store.initialize()
                    controller.store = store
                    val config = controller.config()
                    val delegate = controller.delegate
                    com.google.android.gms.common.internal.q_2.i(delegate)
                    config.delegate = delegate
                    val settings = UploadSettings(controller)
                    settings.initialize()
                    controller.settings = settings
                    val checker = UploadChecker(controller)
                    checker.initialize()
                    controller.checker = checker
                    val helper = UploadHelper(controller, 1)
                    helper.initialize()
                    controller.helper = helper
                    val sessionStore = SessionStore(controller)
                    sessionStore.initialize()
                    controller.sessionStore = sessionStore
                    controller.trigger = UploadTrigger(controller)
                    // A mismatch between registeredCount and initializedCount is only logged;
                    // start-up still continues and initialized becomes true.
                    if (controller.registeredCount != controller.initializedCount) {
                        controller.log().error.logValues(controller.registeredCount, controller.initializedCount, "Not all upload components initialized")
                    }
                    controller.initialized = true
                    controller.worker().checkThread()
                    val preparedStore = controller.store
                    // The store is read from the controller again after prepare(), and its thread
                    // and initialized checks run before the database is touched.
                    UploadController.ensureRegistered(preparedStore)
                    preparedStore.prepare()
                    val currentStore = controller.store
                    UploadController.ensureRegistered(currentStore)
                    currentStore.checkThread()
                    currentStore.checkInitialized()
                    if (currentStore.databaseExists()) {
                        val maxAge = Flags.TRIGGER_URI_MAX_AGE
                        // A max age of 0 turns the cleanup off. Because of abs(), rows dated in
                        // the future go too: with now at 10,000,000 and max age 3,600,000, rows
                        // stamped 6,000,000 or 14,000,000 differ by 4,000,000 and are deleted,
                        // while one stamped 9,000,000 stays.
                        if ((maxAge.get(null) as Long) != 0L) {
                            val database = currentStore.database()
                            // Both arguments are bound as strings, which is why the SQL casts the
                            // max age to integer before comparing.
                            val rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", arrayOf(System.currentTimeMillis().toString(), maxAge.get(null).toString()))
                            if (rowsDeleted > 0) {
                                currentStore.log().debug.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted")
                            }
                        }
                    }
                    // firstOpenTime is written only while it is still 0, so later runs keep the
                    // first recorded time.
                    if (controller.settings.firstOpenTime.get() == 0L) {
                        val firstOpenTime = controller.settings.firstOpenTime
                        controller.clock()
                        firstOpenTime.set(System.currentTimeMillis())
                    }
                    // refresh runs last, after every component is stored and stale trigger rows
                    // are removed.
                    controller.refresh()
                }
            }
            // The backgrounded preference and the tracker's inBackground field are set before the
            // restriction check, so both change even when config is restricted.
            25 -> {
                (target as BackgroundEvent).let { event ->
                    event.tracker.let { ref ->
                        (ref.referent as SessionTracker).checkThread()
                        val sessionTracker = ref.referent as SessionTracker
                        sessionTracker.log().info.log("Application going to the background")
                        sessionTracker.preferences().backgrounded.set(true)
                        sessionTracker.checkThread()
                        sessionTracker.inBackground = true
                        val host = sessionTracker.host as MeasurementHost
                        if (!host.config.isRestricted()) {
                            val recordFirst = host.config.isEnabled(null, Flags.RECORD_BEFORE_CANCEL)
                            val eventTime = event.eventTime
                            val timer = sessionTracker.timer
                            // The flag only swaps the order of two steps. With it, the timer
                            // records at the event time before its timeout is cancelled; without
                            // it, the cancel comes first.
                            if (recordFirst) {
                                timer.record(false, eventTime, false)
                                (timer.timeout as SessionTimeout).cancel()
                            } else {
                                (timer.timeout as SessionTimeout).cancel()
                                timer.record(false, eventTime, false)
                            }
                        }
                        sessionTracker.log().verbose.logValue(event.timestampMillis, "Application backgrounded at: timestamp_millis")
                        val sendFlag = Flags.SEND_ON_BACKGROUND
                        // The send flag is checked on the tracker's host and again on the service
                        // client's host. A request is built and enqueued only when both checks
                        // pass and the service is either not connected or reports a serviceVersion
                        // of at least 242600.
                        if (host.config.isEnabled(null, sendFlag)) {
                            val client = sessionTracker.serviceClient()
                            client.checkThread()
                            client.checkInitialized()
                            val clientHost = client.host as MeasurementHost
                            if (clientHost.config.isEnabled(null, sendFlag)) {
                                val service = com.ironsource.F_2.m(clientHost)
                                if (!service.isConnected() || service.environment().serviceVersion() >= 242600) {
                                    val requestService = com.ironsource.F_2.m(clientHost)
                                    val request = requestService.buildRequest(true)
                                    requestService.enqueue(ServiceTask(requestService, request, 2))
                                }
                            }
                        }
                    }
                }
            }
            // Created by the UploadTrigger constructor below; it just refreshes the trigger's
            // controller.
            24 -> {
                (target as UploadTrigger).controller.refresh()
            }
            23 -> {
                (target as PendingAction).perform()
            }
            22 -> {
                // Collects the invalidated tables under the read lock and notifies the observers.
                val lock = (target as InvalidationTracker).database.readWriteLock.readLock()
                // The read lock is taken before the checks, and the finally block below releases
                // it on every exit, including the early return.
                lock.lock()
                val invalidatedTables: Set<*> = try {
                    // All three checks must pass, in this order. The tracker must be ready.
                    // compareAndSet then clears pendingRefresh, so each request that set it to
                    // true is handled by one run only. Finally, no transaction may be open on the
                    // writable database. Any failed check returns without notifying observers.
                    if ((target as InvalidationTracker).isReady() && (target as InvalidationTracker).pendingRefresh.compareAndSet(true, false) &&
                        !(target as InvalidationTracker).database.openHelper().writableDatabase().inTransaction()) {
                        val writableDatabase = (target as InvalidationTracker).database.openHelper().writableDatabase()
                        // setTransactionSuccessful is reached only if readInvalidatedTables
                        // returns normally, so a throw leaves the transaction uncommitted when
                        // endTransaction runs.
                        writableDatabase.beginTransaction()
                        try {
                            val tables = readInvalidatedTables()
                            writableDatabase.setTransactionSuccessful()
                            tables
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    } else {
                        return
                    }
                } catch (e: IllegalStateException) {
                    // Both caught exception types are logged and yield an empty set, so no
                    // observer is called.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                    emptySet<Any>()
                } catch (e2: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2)
                    emptySet<Any>()
                } finally {
                    lock.unlock()
                }
                // Observers are notified after the read lock is released and while the observerMap
                // monitor is held; each one receives the same set.
                if (!invalidatedTables.isEmpty()) {
                    val tracker = target as InvalidationTracker
                    synchronized(tracker.observerMap) {
                        val iterator = tracker.observerMap.iterator()
                        while (iterator.hasNext()) {
                            ((iterator.next() as Map.Entry<*, *>).value as InvalidationObserver).onInvalidated(invalidatedTables)
                        }
                    }
                }
            }
            19 -> {
                (target as com.google.android.material.bottomsheet.c_2).let { settleTask ->
                    settleTask.c = false
                    (settleTask.e as BottomSheetBehavior<*>).let { bottomSheetBehavior ->
                        if (bottomSheetBehavior.M == null || !bottomSheetBehavior.M!!.settle()) {
                            if (bottomSheetBehavior.L == BottomSheetBehavior.STATE_SETTLING) {
                                bottomSheetBehavior.C(settleTask.b)
                            }
                        } else {
                            settleTask.a(settleTask.b)
                        }
                    }
                }
            }
            15 -> {
                (target as ViewPager).let { viewPager ->
                    viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE)
                    viewPager.p()
                }
            }
            16 -> {
                (target as com.google.android.gms.common.api.internal.k_2).f()
            }
            // Works as a frame loop. A pass that scrolls posts this same instance again; a pass
            // that clears o, or returns without posting, ends the loop.
            13 -> {
                (target as androidx.core.widget.g_2).let { helper ->
                    if (helper.o) {
                        // When m is set, the timing fields are reset and f is set to the current
                        // time, so the first elapsed value starts from this pass.
                        if (helper.m) {
                            helper.m = false
                            helper.a.e = AnimationUtils.currentAnimationTimeMillis()
                            helper.a.g = -1
                            helper.a.f = helper.a.e
                            helper.a.h = 0.5f
                        }
                        // The reset above sets g to -1, so the first pass after a reset always
                        // gets past this check. Later passes continue only while the current time
                        // has not passed g + i; otherwise o is cleared and no frame is posted.
                        if (helper.a.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= helper.a.g + helper.a.i) {
                            if (helper.e()) {
                                if (helper.n) {
                                    helper.n = false
                                    val uptimeMillis = SystemClock.uptimeMillis()
                                    // ACTION_CANCEL ends the view's own touch gesture once,
                                    // before scrolling by code begins.
                                    val cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                                    helper.c.onTouchEvent(cancelEvent)
                                    cancelEvent.recycle()
                                }
                                if (helper.a.f == 0L) {
                                    throw RuntimeException("Cannot compute scroll delta before calling start()")
                                }
                                val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                                val ramp = helper.a.a(currentAnimationTimeMillis)
                                // f is moved to the current time on every pass, so elapsed covers
                                // only the time since the previous pass.
                                val elapsed = currentAnimationTimeMillis - helper.a.f
                                helper.a.f = currentAnimationTimeMillis
                                // The factor 4r - 4r² (r = ramp) peaks at 1.0 when r = 0.5. So 16 ms
                                // elapsed with d = 2 scrolls 32 pixels, and r at 0 or 1 scrolls nothing.
                                val scrollDelta = (elapsed * (ramp * 4.0f + -4.0f * ramp * ramp) * helper.a.d).toInt()
                                helper.q.scrollListBy(scrollDelta)
                                // Posting this same instance keeps the scroll going one frame at a
                                // time until e() returns false or the time check fails.
                                helper.c.postOnAnimation(this)
                                return
                            }
                            helper.o = false
                            return
                        }
                        helper.o = false
                    }
                }
            }
            // Kind 8 posts this kind with a null target. A null target starts LoginActivity once
            // from each listener's context.
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = Sdk.listeners as CopyOnWriteArrayList<LifecycleListener>
                for (listener in listeners) {
                    if ((target as SessionCache?) == null) {
                        val context = listener.context
                        val intent = Intent(context, LoginActivity::class.java)
                        // NEW_TASK lets the start work from a context that is not an activity;
                        // CLEAR_TOP closes activities above an existing LoginActivity in the task.
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                        context.startActivity(intent)
                    }
                }
            }
            12 -> {
                (target as Toolbar).let { toolbar ->
                    toolbar.a?.let { actionMenuView ->
                        actionMenuView.t?.l()
                    }
                }
            }
            // showSoftInput runs only while f is set. Clearing f afterwards makes later runs do
            // nothing until f is set again.
            11 -> {
                (target as SearchAutoComplete).let { autoComplete ->
                    if (autoComplete.f) {
                        (autoComplete.context.getSystemService("input_method") as InputMethodManager).showSoftInput(autoComplete, 0)
                        autoComplete.f = false
                    }
                }
            }
            2 -> {
                (target as DragHelper).setState(0)
            }
            10 -> {
                (target as androidx.appcompat.widget.u0_2).let { tintedView ->
                    tintedView.l = null
                    tintedView.drawableStateChanged()
                }
            }
            // Posted by the retry path of kind 8 with the request's slot; it restarts the request
            // held in that slot.
            6 -> {
                ((target as TaggedSlot).target as ApiRequest).start()
            }
            // When a callback is set, its host's fadeView fades to alpha 0 over 300 ms with
            // AnimatorCallback(2, callback) as listener. The seconds view below is reset whether
            // or not a callback is set.
            4 -> {
                (target as YouTubeOverlay).let { overlay ->
                    overlay.callback?.let { callback ->
                        callback.host.fadeView.animate().alpha(0.0f).setDuration(300L).setListener(AnimatorCallback(2, callback))
                    }
                    val secondsView = overlay.findViewById<SecondsView>(R.id.seconds_view)
                    // INVISIBLE: the view keeps its layout space and its counter is reset to 0.
                    secondsView.setVisibility(View.INVISIBLE)
                    secondsView.setSeconds(0)
                    secondsView.stop()
                }
            }
            // The result of f() is passed to e.j. A Throwable from f() or from j is passed to e.k
            // instead of leaving run().
            1 -> {
                (target as Worker).let { worker ->
                    try {
                        val result = worker.f()
                        worker.e.j(result)
                    } catch (e: Throwable) {
                        worker.e.k(e)
                    }
                }
            }
            // First removes any queued posts of this runnable. It then replays the last motion
            // event as a move, unless that event already ended the gesture: for a mouse,
            // HOVER_EXIT and UP end it; for other tools, only UP does.
            0 -> {
                (target as TouchView).let { touchView ->
                    touchView.removeCallbacks(this)
                    touchView.previousMotionEvent?.let { motionEvent ->
                        val isMouseEvent = motionEvent.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE
                        val actionMasked = motionEvent.actionMasked
                        val shouldDispatch = if (isMouseEvent) actionMasked != MotionEvent.ACTION_HOVER_EXIT && actionMasked != MotionEvent.ACTION_UP else actionMasked != MotionEvent.ACTION_UP
                        if (shouldDispatch) {
                            // A mouse HOVER_ENTER or HOVER_MOVE is replayed as HOVER_MOVE. Any
                            // other event, such as a finger DOWN or MOVE, is replayed as MOVE
                            // stamped with lastEventTime.
                            val action = if (actionMasked == MotionEvent.ACTION_HOVER_MOVE || actionMasked == MotionEvent.ACTION_HOVER_ENTER) MotionEvent.ACTION_HOVER_MOVE else MotionEvent.ACTION_MOVE
                            touchView.dispatchTouchOrHover(motionEvent, action, touchView.lastEventTime, false)
                        }
                    }
                }
            }
            3 -> {
                (target as TapTracker).let { tracker ->
                    tracker.active = false
                    tracker.active = false
                }
            }
            // jumpDrawablesToCurrentState after the click makes the drawables show their end state
            // at once instead of animating to it.
            20 -> {
                (target as TextInputLayout).c.g.let { editText ->
                    editText.performClick()
                    editText.jumpDrawablesToCurrentState()
                }
            }
            // Handles the end of an HTTP operation for the request held in the callback's slot; a
            // null listener does nothing. A finished operation whose JSON has no "error" key
            // completes the request. Every other outcome fails the request, restarts it, or
            // schedules a retry.
            8 -> {
                val listener = (target as HttpOperation).listener as OperationCallback?
                if (listener != null) {
                    val operation = listener.operation as HttpOperation
                    val state = operation.state
                    val slot = listener.slot as TaggedSlot
                    val request = slot.target as ApiRequest
                    if (state == HttpOperation.FINISHED && operation.error == null) {
                        val responseJson = operation.responseJson as JSONObject
                        if (responseJson.has("error")) {
                            try {
                                val loadError = LoadError(responseJson.getJSONObject("error"))
                                if (loadError.code == LoadError.API_ERROR) {
                                    val apiError = loadError.apiError
                                    // For API error code 5 with a stored session, a kind 5
                                    // runnable with a null target is posted. Handling then carries
                                    // on through the checks below, so the request still reaches
                                    // fail().
                                    if (apiError.code == 5 && SessionCache.load(AppContextHolder.context, null) != null) {
                                        Sdk.handler.post(TaskRunnable(5, null))
                                    }
                                    val errorCode = apiError.code
                                    // Code 16 marks the current session expired and saves it,
                                    // re-encoded, under the preference key. It then restarts the
                                    // request from scratch with attempts, result and operation
                                    // cleared, without failing it.
                                    if (errorCode == 16) {
                                        val current = SessionCache.current()
                                        if (current != null) {
                                            current.expired = true
                                            val context = AppContextHolder.context
                                            if (context != null) {
                                                val preferences = PreferenceManager.getDefaultSharedPreferences(context).edit()
                                                preferences.putString("VK_SDK_ACCESS_TOKEN_PLEASE_DONT_TOUCH", ApiRequestCodec.encode(current.toParams()))
                                                preferences.apply()
                                            }
                                        }
                                        request.attempts = 0
                                        request.result = null
                                        request.operation = null
                                        request.start()
                                        return
                                    }
                                    // For interactive requests, code 14 only clears the operation
                                    // and code 17 returns with the operation kept. Neither fails
                                    // the request here.
                                    if (request.interactive) {
                                        if (errorCode == 14) {
                                            request.operation = null
                                            return
                                        }
                                        if (errorCode == 17) {
                                            return
                                        }
                                    }
                                }
                                request.fail(loadError)
                            } catch (e: JSONException) {
                                // An error object that cannot be read still fails the request.
                                val error = LoadError(LoadError.HTTP_FAILED)
                                error.message = e.message
                                request.fail(error)
                            }
                        } else {
                            ApiRequest.complete(request, responseJson, null)
                        }
                    } else {
                        val requestError = operation.error
                        // The state chooses the code: CANCELED when the state is CANCELED,
                        // otherwise HTTP_FAILED. If the operation's error has no message, the
                        // message falls back to that error's toString().
                        val error = if (state == HttpOperation.CANCELED) LoadError(LoadError.CANCELED) else LoadError(LoadError.HTTP_FAILED)
                        if (requestError != null) {
                            error.message = requestError.message
                            if (error.message == null) {
                                error.message = requestError.toString()
                            }
                        }
                        if (error.code != LoadError.CANCELED && error.code != LoadError.API_ERROR) {
                            val response = operation.response
                            // A non-cancelled failure whose response still has status 200 counts
                            // as success: the body is parsed and the request is completed.
                            if (response != null && response.statusCode == 200) {
                                ApiRequest.complete(request, operation.parseJson(), null)
                                return
                            }
                        }
                        val maxAttempts = request.maxAttempts
                        // A maxAttempts of 0 retries without limit. With maxAttempts 3 and
                        // attempts starting at 0, the first two failures raise attempts to 1 and 2
                        // and schedule a kind 6 retry after 300. The third failure raises it to 3
                        // and fails the request.
                        if (maxAttempts != 0 && ++request.attempts >= maxAttempts) {
                            request.fail(error)
                        } else {
                            request.schedule(TaskRunnable(6, slot), 300)
                        }
                    }
                }
            }
            9 -> {
                // Runs queued tasks until none is left.
                while (true) {
                    val runner = target as TaskRunner
                    val task = synchronized(runner) {
                        // awaitTaskToRun is called while holding the runner's monitor; a null
                        // result ends the loop and returns from run().
                        runner.awaitTaskToRun()
                    } ?: return
                    val queue = task.queue!!
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startNs: Long
                    if (loggable) {
                        startNs = System.nanoTime()
                        TaskLogging.log(task, queue, "starting")
                    } else {
                        // -1 is not read afterwards, because durations are logged only when
                        // loggable is true.
                        startNs = -1L
                    }
                    try {
                        TaskRunner.runTask(runner, task)
                    } catch (e: Throwable) {
                        // A throwing task first hands this runnable to the backend's executor and
                        // then rethrows, so another pool thread keeps draining the queue while
                        // this one ends with the error.
                        try {
                            (runner.backend.value as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (loggable) {
                                TaskLogging.log(task, queue, "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNs))
                            }
                        }
                    }
                    if (loggable) {
                        TaskLogging.log(task, queue, "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNs))
                    }
                }
            }
            else -> {
                (target as ConfigFetcher).let { fetcher ->
                    if (fetcher.canFetch()) {
                        // Applies only when canFetch() is true. If the current time is before
                        // retryAfter, retryLater is called; otherwise the fetch starts once both
                        // installation tasks are done.
                        fetcher.metadata.current().let { metadata ->
                            Date(System.currentTimeMillis()).let { date ->
                                if (date.before(metadata.retryAfter)) {
                                    fetcher.retryLater()
                                } else {
                                    val installations = fetcher.installations as InstallationsClient
                                    val idTask = installations.idTask()
                                    val tokenTask = installations.tokenTask()
                                    val executor = fetcher.executor
                                    // whenAllComplete completes after both tasks finish, whether
                                    // they succeed or fail, so a failure of either one still
                                    // reaches the continuation. The final continuation runs on the
                                    // same executor once fetchTask finishes.
                                    Tasks.whenAllComplete(idTask, tokenTask).continueWithTask(executor, androidx.media3.session.c0_2(fetcher, idTask, tokenTask, 4)).let { fetchTask ->
                                        Tasks.whenAllComplete(fetchTask).continueWith(executor, FetchContinuation(fetcher, 16, fetchTask))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For kind 21 this returns the wrapped runnable's string; every other kind uses the default
     * toString.
     */
    override fun toString(): String {
        if (kind != 21) {
            return super.toString()
        }
        return (target as Runnable).toString()
    }

    /**
     * Pairs an UploadTrigger with kind 24; the Boolean is not read.
     */
    constructor(trigger: UploadTrigger, unused: Boolean) : this(24, trigger)

    /**
     * Only helper is kept as target. client is not stored.
     */
    constructor(client: com.google.android.gms.common.api.internal.i, helper: MixedHelper) : this(18, helper)

    /**
     * Pairs the controller with kind 26, the upload start-up branch; the marker is not stored.
     */
    constructor(controller: UploadController, marker: InitMarker) : this(26, controller)
}

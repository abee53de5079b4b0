/*
 * Defines a single Runnable that carries many unrelated callbacks, picking one by the integer
 * type. Construction only stores target, type and payload. run() reads type and casts target and
 * payload to the classes that branch expects. The caller must pair each type with matching object
 * types; a mismatch fails with ClassCastException when run() executes, not when the object is
 * built. Branches cover ad callbacks, futures, media session setup, player updates, messages, and
 * a date picker error.
 */
package app.dispatch2

import D3.n_2

import E3.c_2
import E3.g_2
import E3.u_2

import F3.d_2

import K3.e_2

import M3.h

import O3.k_2

import U1.X_2

import Y4.E_2
import Y4.w
import Y4.y_2

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.os.ResultReceiver
import android.util.LongSparseArray

import androidx.activity.ComponentActivity
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.session.F_2
import androidx.media3.session.J
import androidx.media3.session.J0_2
import androidx.media3.session.S0_2
import androidx.media3.session.S_2
import androidx.media3.session.U_2
import androidx.media3.session.Y0_2
import androidx.media3.session.legacy.Z_2
import androidx.media3.session.t_2
import androidx.recyclerview.widget.H_2
import androidx.work.impl.workers.ConstraintTrackingWorker

import b.B_2

import b2.W_2
import b2.Y_2
import b2.v_2

import com.google.android.material.R
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.logger.IronSourceError

import d2.G_2

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

@Suppress("FINAL_UPPER_BOUND", "INCOMPATIBLE_CLASS_CHANGE_HINT", "OVERRIDE_DEPRECATION", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "CAST_TO_NULLABLE_PRIMITIVE", "NULL_FOR_NONNULL_TYPE", "WRONG_NULLABILITY_FOR_JAVA_OVERRIDE", "UNREACHABLE_CODE", "UPPER_BOUND_VIOLATED")
class DispatchRunnable (val target : Any?, val type : Int, val payload : Any?) : Runnable {

    /**
     * Stores key as target and extras as payload with type 11; source and listener are accepted
     * but not kept.
     */
    constructor(source: F_2?, listener: t_2?, key: String?, extras: Bundle?) : this(key, 11, extras)

    /**
     * Stores target and command with type 13; branch 13 runs only the command, so target is kept
     * but not read there, and info is dropped.
     */
    constructor(target: U_2?, info: J?, command: Runnable?) : this(target, 13, command)

    /**
     * Types 0 to 28 have their own branches; any other value goes to the else branch, which casts
     * target to g2.e_2.
     */
    override fun run() {
        when (type) {
            0 -> {
                // Forwards the ad and the error to a static helper; the error may be null because
                // the cast is to a nullable type.
                LevelPlayNativeAd.e((target as LevelPlayNativeAd), payload as IronSourceError?)
            }

            1 -> {
                target as g_2
                val id = payload as h?
                synchronized(target.k) {
                    for (listener in target.j as ArrayList<c_2>) {
                        listener.c(id, false)
                    }
                }
            }

            2 -> {
                target as u_2
                val future = payload as k_2<*>
                // The future is cancelled with interruption only when target.p.a is an O3.a_2;
                // otherwise the branch does nothing.
                if (target.p.a is O3.a_2) {
                    future.cancel(true)
                }
            }

            3 -> {
                target as d_2
                val token = payload as E3.l_2
                (target.c as M3.t_2).G(token, 3)
            }

            4 -> {
                val tracker = payload as e_2<*>
                // Each listener in the target list receives tracker.d in list order; an empty list
                // does nothing.
                for (listener in target as List<J3.b_2<Any?>>) {
                    listener.a(tracker.d)
                }
            }

            5 -> {
                target as N3.t_2
                val future = payload as k_2<Any?>
                // Uses the same test as branch 2, but when it fails the future is given
                // target.d.a() through l.
                if (target.a.a is O3.a_2) {
                    future.cancel(true)
                } else {
                    future.l(target.d.a())
                }
            }

            6 -> {
                target as ConstraintTrackingWorker
                val innerFuture = payload as y_2<Nothing>
                // The check of target.g and the hand-off to target.h happen under target.f's lock,
                // so they cannot interleave with other holders of that lock.
                synchronized(target.f) {
                    if (target.g) {
                        target.h.j(n_2())
                    } else {
                        target.h.l(innerFuture)
                    }
                }
            }

            7 -> {
                target as R5.d_2
                // With a null target.j the safe call skips the argument, so payload is not cast in
                // that case.
                target.j?.v(payload as u5.c_2)
            }

            8 -> {
                val value = (target as X1.p_2).c()
                (payload as u2.f).a(value)
            }

            9 -> {
                target as E_2<*>
                val innerFuture = payload as y_2<*>
                // Cancels without interruption (false), unlike branches 2 and 5.
                if (target.a is Y4.a_2) {
                    innerFuture.cancel(false)
                }
            }

            10 -> {
                val command = payload as Runnable
                target as N3.o_2
                // The finally block runs target.a() even when command throws; the exception still
                // propagates afterward.
                try {
                    command.run()
                } finally {
                    target.a()
                }
            }

            11 -> {
                throw java.lang.NullPointerException()
            }

            12 -> {
                val value = (target as U_2).n()
                (payload as E_2<Boolean?>).l(value)
            }

            13 -> {
                (payload as Runnable).run()
            }

            14 -> {
                target as U_2
                val sessionImpl = target.h
                val sessionLegacyStub = payload as S0_2
                // The stub is stored in target.s before the callback is created and registered;
                // the callback is then kept in target.t.
                target.s = sessionLegacyStub
                val callback = S_2(target, sessionLegacyStub)
                sessionLegacyStub.T(callback)
                target.t = callback
                try {
                    // A RemoteException here is only logged, so activation and the remaining setup
                    // still run.
                    sessionImpl.i.m(0, sessionLegacyStub)
                } catch (e: RemoteException) {
                    X1.b_2.r("MediaSessionImpl", "Exception in using media1 API", e)
                }
                val mediaSessionCompat = sessionImpl.k
                mediaSessionCompat.a.a.setActive(true)
                val iterator = mediaSessionCompat.c.iterator()
                // no element of this collection can be handled here
                if (iterator.hasNext()) {
                    iterator.next()!!
                    throw java.lang.ClassCastException()
                }
                // target.r and the value passed to target.e both come from the stub, after the
                // session is marked active.
                target.r = sessionLegacyStub.X0()

                target.e(sessionLegacyStub.b1())
            }

            15 -> {
                target as w<*>
                val result = payload as ResultReceiver

                // get() blocks this thread until the future finishes. Cancellation maps to
                // Y0_2(1), and execution failure or interruption maps to Y0_2(-1).
                val sessionResult= try {
                    ((target.a as java.util.concurrent.Future<*>).get() as Y0_2).also { message ->
                        X1.b_2.i(message, "SessionResult must not be null")
                    }
                } catch (e: CancellationException) {
                    X1.b_2.G("MediaSessionLegacyStub", "Custom command cancelled", e)
                    Y0_2(1)
                } catch (e: ExecutionException) {
                    X1.b_2.G("MediaSessionLegacyStub", "Custom command failed", e)
                    Y0_2(-1)
                } catch (e: InterruptedException) {
                    X1.b_2.G("MediaSessionLegacyStub", "Custom command failed", e)
                    Y0_2(-1)
                }
                // The receiver gets the result's a and b fields, whether they came from success or
                // from an error code.
                result.send(sessionResult.a, sessionResult.b)
            }

            16 -> {
                target as U_2
                var controllerInfo = target.d()
                val intent = payload as Intent
                // When target.d() gives no controller, a fallback J is built. Its package comes
                // from the intent's component, or the fixed service class name when the intent has
                // none.
                if (controllerInfo == null) {
                    var sessionPackageName: String =
                        intent.component?.packageName ?: "androidx.media3.session.MediaSessionService"
                    controllerInfo =
                        J(
                            Z_2(
                                sessionPackageName,
                                -1,
                                -1
                            ),
                            1004000300,
                            6,
                            false,
                            null,
                            Bundle.EMPTY
                        )
                }
                // A false result from m only logs a warning; the intent is otherwise dropped.
                if (!target.m(controllerInfo, intent)) {
                    X1.b_2.o("MSessionService", "Ignored unrecognized media button intent.")
                }
            }

            17 -> {
                target as J0_2
                val binder = (payload as androidx.media3.session.o_2).asBinder()
                val info = target.g.l(binder)
                // An unknown binder yields null and is ignored.
                if (info != null) {
                    target.g.C(info)
                }
            }

            18 -> {
                (target as J0_2).g.i(payload as J?)
            }

            19 -> {
                target as ComponentActivity
                val callback = payload as B_2
                // Wraps the callback with the activity and hands the runner to target.a_5.d0.
                val runner = b.f(callback, target)
                target.a_5.d0(runner)
            }

            20 -> {
                val eventMessage = payload as H_2
                (target as b2.w).let { player ->
                    player.I -= eventMessage.c
                    val pendingOperationAcks = player.I
                    // J and K_2 are set here and persist across messages until a zero-count
                    // message consumes them.
                    if (eventMessage.d) {
                        player.J = eventMessage.e
                        player.K_2 = true
                    }
                    if (pendingOperationAcks == 0) {
                        val newTimeline: X_2 = (eventMessage.f as b2.T_2).a
                        // n0 becomes -1 and o0 becomes 0 only when the old timeline's p() is false
                        // and the new one's p() is true.
                        if (!player.m0.a.p() && newTimeline.p()) {
                            player.n0 = -1
                            player.o0 = 0L
                        }
                        if (!newTimeline.p()) {
                            val timelines = (newTimeline as Y_2).k.toList()
                            // The child timeline count must equal player.p's size; each
                            // player.p[i].c then receives the timeline at the same index.
                            X1.b_2.k(timelines.size == player.p.size)
                            for (i in timelines.indices) {
                                (player.p[i] as v_2).c = timelines[i] as X_2
                            }
                        }
                        var positionDiscontinuity = true
                        var discontinuityPositionUs: Long
                        if (player.K_2) {
                            val playbackInfo: b2.T_2 = eventMessage.f as b2.T_2
                            // No discontinuity is reported when the new period id and position
                            // equal m0.b and m0.s.
                            if (playbackInfo.b == player.m0.b && playbackInfo.d == player.m0.s) {
                                positionDiscontinuity = false
                            }
                            if (positionDiscontinuity) {
                                if (newTimeline.p() || (eventMessage.f as b2.T_2).b.b()) {
                                    discontinuityPositionUs = (eventMessage.f as b2.T_2).d
                                } else {
                                    val mediaPeriodId: q2.y_2 = playbackInfo.b
                                    val periodPositionUs = playbackInfo.d
                                    newTimeline.g(
                                        mediaPeriodId.a, player.o
                                    )
                                    // g fills player.o first, then its offset e is added. Example:
                                    // a period position of 5,000,000 µs plus e of 1,000,000 gives
                                    // 6,000,000.
                                    discontinuityPositionUs = periodPositionUs + player.o.e
                                }
                            } else {
                                // C.TIME_UNSET is passed when no discontinuity position applies.
                                discontinuityPositionUs = C.TIME_UNSET
                            }
                        } else {
                            discontinuityPositionUs = C.TIME_UNSET
                            positionDiscontinuity = false
                        }
                        // Clearing K_2 before C1 means the next batch starts without a pending
                        // discontinuity unless a message sets it again.
                        player.K_2 = false
                        player.C1(
                            eventMessage.f as b2.T_2,
                            1,
                            positionDiscontinuity,
                            player.J,
                            discontinuityPositionUs,
                            -1, false
                        )
                    }
                }
            }

            21 -> {
                val message = payload as W_2
                try {
                    synchronized(message) { }
                    try {
                        // message.b(true) runs in the finally block even when delivery throws.
                        message.a.d(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    X1.b_2.r(
                        "ExoPlayerImplInternal", "Unexpected error delivering message on external thread.",
                        e
                    )
                    // The checked ExoPlaybackException is logged and rethrown wrapped in a
                    // RuntimeException on this thread.
                    throw RuntimeException(e)
                }
            }

            22 -> {
                target as com.google.android.material.datepicker.h
                val inputError = payload as String
                val context = target.a.getContext()

                val invalid = context.getString(R.string.mtrl_picker_invalid_format)
                // Spaces become non-breaking spaces so the pattern and the example cannot wrap
                // partway through.
                val use =
                    String.format(
                        context.getString(R.string.mtrl_picker_invalid_format_use),
                        inputError.replace(' ', '\u00a0')
                    )
                val exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example)
                // The example is the current date from J.f(), formatted by target.c.
                val date = Date(com.google.android.material.datepicker.J.f().timeInMillis)
                var example =
                    target.c.format(date).replace(' ', '\u00a0')

                example =  String.format(
                    exampleFormat,example
                )
                // The error text has three lines: the invalid-format notice, the usage line and
                // the example.
                target.a.error = "$invalid\n$use\n$example"

                target.a()
            }

            23 -> {
                val latch = payload as CountDownLatch?
                IronSourceThreadManager.b(target as Runnable?, latch)
            }

            24 -> {
                com.ironsource.sdk.controller.v_2.i(target as com.ironsource.sdk.controller.v_2?, payload as String?)
            }

            25 -> {
                com.ironsource.sdk.controller.v_2.r_2.a(target as com.ironsource.sdk.controller.v_2.r_2?, payload as String?)
            }
            26 -> {
                target as M3.b_2
                val playerEvents = payload as b2.e_2
                synchronized(playerEvents) {

                }

                val listener = target.b as b2.t_2
                val ignoredValue = X1.y_2.a
                val collector = listener.a.s
                // Calls U with the id from R, the fixed code 1013 and a c2.c_2 built from 16.
                collector.U(collector.R(collector.d.f as q2.y_2), 1013, c2.c_2(16))
            }
            27 -> {
                val eventTime = payload as d2.E_2?
                val owner = ((target as G_2).b as d2.H_2).F0
                val handler = owner.a as Handler?
                if (handler != null) {
                    handler.post(d2.l_2(owner, eventTime, 2))
                }
            }
            28 -> {
                e0.b_2.a(target as e0.d_2?, payload as LongSparseArray<*>?)
            }

            else -> {
                target as g2.e_2
                val manager = target.d
                // Runs only when manager.p is nonzero and target.c is false. The looper must be
                // non-null or !! throws, and target.b is set before target joins manager.n.
                if (manager.p != 0 && !target.c) {
                    val looper = manager.t!!
                    target.b = manager.e(looper, target.a, payload as androidx.media3.common.b_2?, false)
                    manager.n.add(target)
                }
            }
        }
    }
}

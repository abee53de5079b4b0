// An R8-named playback-info update message that landed in this package (ExoPlayer's PlaybackInfoUpdate, as the merged
// runnable app.dispatch2.DispatchRunnable reads it): c operation acks, d whether a discontinuity is set, e its reason,
// f the playback info. Stand-in.
@file:Suppress("ClassName")

package androidx.recyclerview.widget

class H_2(@JvmField val c: Int, @JvmField val d: Boolean, @JvmField val e: Int, @JvmField val f: Any?)

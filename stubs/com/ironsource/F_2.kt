// R8-outlined helpers that R8 placed in an ironSource class: p(hash, composer, hash, setter) is the tail of the Layout
// inline's Updater.set(compositeKeyHash, SetCompositeKeyHash) (the caller already checked inserting / the remembered
// value); h(a, b) is string concatenation; m(host) is the measurement host's service (app.dispatch.TaskRunnable kind 25).
@file:Suppress("ClassName", "UNCHECKED_CAST")

package com.ironsource

object F_2 {
    @JvmStatic
    fun p(hash: Int, composer: Any?, value: Int, setter: Function2<*, *, *>) {
        val c = compose.wrap(composer)
        c.updateRememberedValue(hash)
        c.apply(value, setter as Function2<Any?, Int, Unit>)
    }

    @JvmStatic
    fun h(a: String?, b: Any?): String = a + b

    @JvmStatic
    fun m(host: measurement.MeasurementHost): measurement.MeasurementHost.Service = host.service
}

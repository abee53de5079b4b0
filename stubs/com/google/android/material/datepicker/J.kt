// R8 name of Material's datepicker UtcDates: f() is today's calendar in UTC at midnight.
package com.google.android.material.datepicker

import java.util.Calendar
import java.util.TimeZone

object J {
    @JvmStatic
    fun f(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}

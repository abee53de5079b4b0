// R8 name of Material's datepicker DateFormatTextWatcher, as the merged runnable (app.dispatch2.DispatchRunnable)
// uses it: a is the text field's layout, c the date format, a() the hook run after an invalid date is reported
// (nothing here). Stand-in: the real date picker keeps its own.
package com.google.android.material.datepicker

import com.google.android.material.textfield.TextInputLayout
import java.text.DateFormat

open class h(@JvmField val a: TextInputLayout, @JvmField val c: DateFormat) {
    open fun a() {}
}

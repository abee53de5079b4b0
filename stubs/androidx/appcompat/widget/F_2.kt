// R8 name of appcompat's AppCompatCheckBox.
@file:Suppress("ClassName")

package androidx.appcompat.widget

import android.content.Context
import android.util.AttributeSet

open class F_2(context: Context, attrs: AttributeSet?) : AppCompatCheckBox(context, attrs)

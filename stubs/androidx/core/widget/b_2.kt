// R8 name of core's CompoundButtonCompat: a is getButtonTintList, c is setButtonTintList.
@file:Suppress("ClassName")

package androidx.core.widget

import android.content.res.ColorStateList
import android.widget.CompoundButton

object b_2 {
    @JvmStatic
    fun a(button: CompoundButton): ColorStateList? = CompoundButtonCompat.getButtonTintList(button)

    @JvmStatic
    fun c(button: CompoundButton, tint: ColorStateList?) = CompoundButtonCompat.setButtonTintList(button, tint)
}

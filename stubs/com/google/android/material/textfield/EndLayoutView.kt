// TextInputLayout's end layout (its EndCompoundLayout class is package-private) as the merged runnable
// (app.dispatch.TaskRunnable kind 20, the layout's check-end-icon runnable) reads it: g is the real end icon view.
package com.google.android.material.textfield

import com.google.android.material.internal.CheckableImageButton

class EndLayoutView(layout: TextInputLayout) {
    @JvmField
    val g: CheckableImageButton = layout.getEndIconView()
}

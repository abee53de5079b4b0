package app.feed.ui

import androidx.compose.material3.Text

/** An option button's label: the photo size in pixels. */
class PxValueButton(@JvmField val labels: Array<String>, @JvmField val index: Int, @JvmField val kind: Int) : h6.f {
    override fun a(p1: Any?, p2: Any?, p3: Any?): Any {
        compose.call(p2) { Text(labels[index] + " px") }
        return Unit
    }
}

package app.feed.ui

import android.content.Context

/** A tap that runs the menu entry kind (MenuActionLambda): 2, the avatar's, opens the own profile. */
class ContextAction(@JvmField val context: Context, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        MenuActionLambda(context, kind).invoke()
    }
}

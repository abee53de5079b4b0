// Reaches Toolbar's package-private menu view for the merged runnable (app.dispatch.TaskRunnable kind 12, the
// toolbar's show-overflow runnable; see app.dispatch's LibraryMembers.kt).
package androidx.appcompat.widget

object ToolbarAccess {
    @JvmStatic
    fun menuView(toolbar: Toolbar): ActionMenuView? = toolbar.mMenuView
}

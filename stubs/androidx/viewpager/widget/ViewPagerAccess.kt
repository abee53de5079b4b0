// Reaches ViewPager's package-private setScrollState and populate for the merged runnable (app.dispatch.TaskRunnable
// kind 15, the pager's end-scroll runnable; see app.dispatch's LibraryMembers.kt).
package androidx.viewpager.widget

object ViewPagerAccess {
    @JvmStatic
    fun setScrollState(pager: ViewPager, state: Int) = pager.setScrollState(state)

    @JvmStatic
    fun populate(pager: ViewPager) = pager.populate()
}

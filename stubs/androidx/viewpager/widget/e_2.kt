// R8 name of ViewPager.OnPageChangeListener, each callback doing nothing unless overridden.
@file:Suppress("ClassName")

package androidx.viewpager.widget

interface e_2 : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}

package app.feed.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.runtime.MutableIntState
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import coil.load
import com.vk.sdk.api.model.VKApiPhoto

/**
 * The photo viewer's page view: a ViewPager with one full-width image per photo, opened at [position] (0-based).
 * Swiping keeps [page] (1-based, the "n of N" counter and the download button's photo) on the shown photo.
 */
class PlayerViewFactory(
    @JvmField val items: ArrayList<Any?>,
    @JvmField val position: Int,
    @JvmField val page: MutableIntState,
) : (Context) -> ViewPager {
    override fun invoke(context: Context): ViewPager {
        val pager = ViewPager(context)
        pager.adapter = PhotoPages(items)
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                page.intValue = position + 1
            }
        })
        pager.currentItem = position
        page.intValue = pager.currentItem + 1
        return pager
    }

    /** One ImageView per photo, loaded by Coil from the largest size the photo has. */
    class PhotoPages(@JvmField val items: ArrayList<Any?>) : PagerAdapter() {
        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, value: Any): Boolean = view === value

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            val photo = items[position] as VKApiPhoto
            image.load(
                photo.photo_1280 ?: photo.photo_810 ?: photo.photo_605 ?: photo.photo_510 ?: photo.photo_320
                    ?: photo.photo_200
            )
            container.addView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, value: Any) {
            container.removeView(value as View)
        }
    }
}

/*
 * Casts its argument to z.f and makes five calls on it in a fixed order, passing either a count or
 * content wrapped by Y.a_2, plus one shared footer object. The header, picker, bookmarks and item
 * contents each receive a different subset of the same eight MutableState fields. A single state
 * therefore reaches several contents: for example, sectionTwo goes to the header, the picker and
 * the item content.
 */
package app.feed.ui

import android.app.Activity
import android.content.Context
import app.feed.FaveViewModel
import app.feed.FeedViewModel2
import app.screens.BookmarksScreenContent
import app.screens.VideoFeedItemsContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.vk.sdk.api.model.VKApiVideo

/** Fills the lazy column: header, picker card, bookmarks, one entry per list item and an optional footer. */
class ListBuilder(
    @JvmField val sectionOne: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionTwo: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionThree: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionFour: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionFive: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionSix: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionSeven: androidx.compose.runtime.MutableState<*>,
    @JvmField val sectionEight: androidx.compose.runtime.MutableState<*>,
    @JvmField val viewModel: FaveViewModel,
    @JvmField val session: FeedViewModel2,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val scope: w6.e_2,
    @JvmField val padding: y.K
) : h6.c_2 {

    override fun invoke(o: Any?): Any? {
        val listScope = o as z.f

        // Only sectionOne is cast to a typed state holding a SnapshotStateList<VKApiVideo>. The
        // next three are cast to MutableState<Any?>. These casts are unchecked, so a wrong element
        // type fails later, at the point where it is read.
        val headerContent = VideoFeedItemsContent(
            padding, viewModel, context, activity,
            sectionOne as MutableState<SnapshotStateList<VKApiVideo>>, sectionTwo as MutableState<Any?>, sectionThree as MutableState<Any?>, sectionFour as MutableState<Any?>
        )
        z.f.p(listScope, 1, Y.a_2(1222281430, headerContent, true))

        // This uses the kind-1 constructor of MediaPickerContent. The arguments land as follows:
        // sectionOne becomes selectedPage, sectionFive showEmpty, sectionTwo sheetVisible,
        // sectionThree query, and sectionFour selection.
        val pickerContent = MediaPickerContent(
            padding, viewModel, context, activity,
            sectionOne, sectionFive, sectionTwo, sectionThree, sectionFour
        )
        z.f.o(listScope, Y.a_2(-1547534195, pickerContent, true))

        val bookmarksContent = BookmarksScreenContent(padding, viewModel, sectionSix, 5)
        z.f.o(listScope, Y.a_2(1741739972, bookmarksContent, true))

        // The count is read again on every invoke from sectionSix.value, cast to a0.r_2. For
        // example, twelve elements pass 12 to the item call. A value of any other type throws
        // ClassCastException.
        val itemCount = (sectionSix.value as a0.r_2).size
        val itemContent = FeedListContent3(
            viewModel, scope, activity, session,
            sectionSix, sectionSeven, sectionEight, sectionTwo, sectionThree, sectionFour
        )
        z.f.p(listScope, itemCount, Y.a_2(654832077, itemContent, true))

        // The footer item is only shown while nothing is loading.
        z.f.p(listScope, if (!viewModel.loading.value) 1 else 0, ComposableHolder.listFooter)
        return Unit
    }
}

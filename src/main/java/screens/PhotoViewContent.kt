package screens

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.screens.PhotoViewContent2
import mm.vkvideofeeddownload.activity.PhotoViewMainActivity

/** PhotoViewMainActivity's content: the photo viewer in the app theme (PhotoViewContent2), at [position]. */
@Composable
fun PhotoViewContent(activity: PhotoViewMainActivity, items: ArrayList<Parcelable>?, position: Int) {
    val content = remember(activity, items, position) { PhotoViewContent2(activity, items, position, 1) }
    content.invoke(compose.wrap(currentComposer), 0)
}

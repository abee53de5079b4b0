/*
 * Opens a full-screen Compose photo viewer. It reads the parcelable list under "array" and the
 * start index under "position" (default 0) from the launch intent, makes both system bars
 * transparent edge-to-edge, and passes the list and index to PhotoViewContent.
 */
package mm.vkvideofeeddownload.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import screens.PhotoViewContent

class PhotoViewMainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The `!!` throws if the activity is started without any extras.
        val args = getIntent().extras!!
        val imageUrls = args.getParcelableArrayList<Parcelable>("array")
        val position = intent.getIntExtra("position", 0)
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        setContent {
            PhotoViewContent(this@PhotoViewMainActivity, imageUrls, position)
        }
    }
}

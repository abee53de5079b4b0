// Stand-in for the NoNonsense file picker's FilePickerActivity (com.nononsenseapps.filepicker, whose build on Maven
// Central needs the old Android support library), R8-named: reads the picker extras into q (start path), r (mode), s
// (allow creating directories), t (allow multiple), u (allow existing file) and v (single click), shows the picker
// fragment that getFragment makes (an s3.n_2), and finishes with RESULT_OK and the picked file's Uri as data, or
// RESULT_CANCELED.
@file:Suppress("ClassName")

package s3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity

open class j_2 : FragmentActivity() {
    @JvmField var q: String? = null
    @JvmField var r: Int = 0
    @JvmField var s: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var u: Boolean = true
    @JvmField var v: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = CONTAINER_ID }
        setContentView(container)
        intent?.let {
            q = it.getStringExtra(EXTRA_START_PATH) ?: q
            r = it.getIntExtra(EXTRA_MODE, r)
            s = it.getBooleanExtra(EXTRA_ALLOW_CREATE_DIR, s)
            t = it.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, t)
            u = it.getBooleanExtra(EXTRA_ALLOW_EXISTING_FILE, u)
            v = it.getBooleanExtra(EXTRA_SINGLE_CLICK, v)
        }
        if (savedInstanceState == null) {
            val fragment = getFragment(q, r, t, s, u, v)
            supportFragmentManager.beginTransaction().replace(CONTAINER_ID, fragment, TAG).commit()
        }
    }

    /** The picker fragment, with its arguments. */
    protected open fun getFragment(
        startPath: String?, mode: Int, allowMultiple: Boolean, allowCreateDir: Boolean, allowExistingFile: Boolean,
        singleClick: Boolean,
    ): n_2 = n_2().apply {
        arguments = Bundle().apply {
            putString(n_2.KEY_START_PATH, startPath ?: Environment.getExternalStorageDirectory().path)
            putInt(n_2.KEY_MODE, mode)
            putBoolean(n_2.KEY_ALLOW_MULTIPLE, allowMultiple)
            putBoolean(n_2.KEY_ALLOW_DIR_CREATE, allowCreateDir)
            putBoolean(n_2.KEY_ALLOW_EXISTING_FILE, allowExistingFile)
            putBoolean(n_2.KEY_SINGLE_CLICK, singleClick)
        }
    }

    open fun onFilePicked(file: Uri) {
        setResult(Activity.RESULT_OK, Intent().setData(file))
        finish()
    }

    open fun onCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_START_PATH = "nononsense.intent.START_PATH"
        const val EXTRA_MODE = "nononsense.intent.MODE"
        const val EXTRA_ALLOW_CREATE_DIR = "nononsense.intent.ALLOW_CREATE_DIR"
        const val EXTRA_ALLOW_EXISTING_FILE = "android.intent.extra.ALLOW_EXISTING_FILE"
        const val EXTRA_SINGLE_CLICK = "nononsense.intent.SINGLE_CLICK"
        private const val TAG = "filepicker_fragment"
        private const val CONTAINER_ID = 0x0f11e
    }
}

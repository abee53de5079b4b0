/*
 * When the completed task succeeds, this builds a changelog text from three stored version values
 * and the formatted version_update string, then stores it in changelog. It sets showChangelog to
 * true only when the stored version code parses above 29; a failed task changes neither state.
 */
package app.feed.ui

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import androidx.compose.runtime.MutableState
import app.config.PreferenceStore

class ChangelogListener(
    private val prefs: PreferenceStore,
    private val activity: Activity,
    private val changelog: MutableState<String?>,
    private val showChangelog: MutableState<Boolean?>
) : OnCompleteListener<Void?> {
    override fun onComplete(task: Task<Void?>) {
        if (task.isSuccessful) {
            val versionCode = prefs.getString("version_code")
            val versionName = prefs.getString("version_name")
            val versionDescription = prefs.getString("version_description")
            val string = activity.resources.getString(R.string.version_update)
            val sb = StringBuilder()
            sb.append(String.format(string, versionName))
            sb.append("\n")
            sb.append(versionDescription)
            changelog.value = sb.toString()
            // A code of 30 sets the flag, while 29 or less leaves showChangelog as it was rather
            // than setting it false.
            if (29 < versionCode.toInt()) {
                showChangelog.value = true
            }
        }
    }
}

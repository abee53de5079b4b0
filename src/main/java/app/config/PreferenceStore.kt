package app.config

import android.app.Activity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The app's remote settings (Firebase Remote Config): the newest version's code, name and description, which the
 * update notice (ChangelogListener) reads. Until a fetch brings other values they are the app's own defaults
 * (this version, 29 / "2.5"), so no notice shows.
 */
class PreferenceStore(@JvmField val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()) {
    init {
        config.setDefaultsAsync(DEFAULTS)
    }

    fun getString(key: String): String = config.getString(key)

    /** Fetches the values, makes them the active ones, then hands the outcome to [listener] on [activity]. */
    fun fetch(activity: Activity, listener: OnCompleteListener<Void?>) {
        val fetched: Task<Void?> = config.fetch(0L)
            .onSuccessTask { config.activate() }
            .onSuccessTask { Tasks.forResult<Void?>(null) }
        fetched.addOnCompleteListener(activity, listener)
    }

    companion object {
        @JvmField
        val DEFAULTS: Map<String, Any> = mapOf(
            "version_code" to "29",
            "version_name" to "2.5",
            "version_description" to "",
        )
    }
}

package netconfig

import app.model.FeedListState

/**
 * The download engine's notification settings as the app gives them: [smallIcon] is the drawable
 * shown in the status bar, [defaults] the mask of settings left at their default (all but the icon
 * and the switch), [enabled] whether downloads show notifications at all.
 */
class ApiConfig(
    @JvmField val smallIcon: Int,
    @JvmField val defaults: Int,
    @JvmField val enabled: Boolean,
) {
    /** The form the worker receives. */
    fun toNotificationConfig(): FeedListState = FeedListState(enabled = enabled, smallIcon = smallIcon)
}

package app.screens

import mm.vkvideofeeddownload.activity.OpenSourceActivity

/**
 * The licences screen's toolbar (kind 0) and list (kind 1) under the name ScreenContent gives them:
 * OpenSourceLicensesContent.
 */
fun OpenSourceContent(scrollState: y.K, activity: OpenSourceActivity, kind: Int) =
    OpenSourceLicensesContent(scrollState, activity, kind)
